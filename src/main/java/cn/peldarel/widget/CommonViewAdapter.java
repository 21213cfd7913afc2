/*
 * Holds its own copy of the views; every change to that list calls notifyDataSetChanged, and
 * getItemPosition then lets the ViewPager keep pages still in the list and drop the rest.
 */
package cn.peldarel.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter over a list of ready-made views, one page per view.
 */
public class CommonViewAdapter extends PagerAdapter {

    private final List<View> mViews = new ArrayList<>();

    public void setViews(List<? extends View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        notifyDataSetChanged();
    }

    public void addView(View view) {
        mViews.add(view);
        notifyDataSetChanged();
    }

    public void removeView(View view) {
        if (mViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, and adding one that still has a parent throws, so it is
        // first taken off any earlier container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Views still in the list report their current index; removed ones return POSITION_NONE so
        // the pager destroys their pages.
        int index = mViews.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
