/*
 * Keeps its page views in mViews for the adapter's life, one per step in the order added. The
 * pager attaches and detaches them as pages come and go.
 */
package cn.peldarel.avalon.profile.phonenum;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the phone binding flow, one view a page in the order added.
 */
public class PhoneNumViewAdapter extends PagerAdapter {

    private final List<View> mViews = new ArrayList<>();

    public void addView(View view) {
        mViews.add(view);
        notifyDataSetChanged();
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
        // A view that already has any parent, even another container, is returned as is and not
        // moved. isViewFromObject then matches it by identity.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
