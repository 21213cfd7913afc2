/*
 * Keeps every page view in mViews for the adapter's whole life. The pager only attaches and
 * detaches them, so a page keeps its state when it scrolls out and back.
 */
package cn.peldarel.avalon.post.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over a fixed list of views, one per face group (recent, classic, ...). addView appends a
 * group's view and returns its page index.
 */
public class FaceGroupPagerAdapter extends PagerAdapter {

    private final List<View> mViews = new ArrayList<>();

    public int addView(View view) {
        mViews.add(view);
        notifyDataSetChanged();
        // The returned index is the list position of the view just added; e.g. the third addView
        // returns 2, which can go to setCurrentItem.
        return mViews.size() - 1;
    }

    public View getItem(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity is enough to match
        // them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // Adding a view that still has a parent throws, so it is detached from any other parent
        // first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
