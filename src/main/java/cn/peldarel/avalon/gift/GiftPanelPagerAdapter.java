/*
 * Holds the tab views in mViews. setNewData replaces them all and, because getItemPosition always
 * returns POSITION_NONE, makes the pager rebuild every page. reset sends a clear to one tab's view
 * according to its type.
 */
package cn.peldarel.avalon.gift;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel's tabs (classic, fight, cp, pack): one ClassicView or PackView a page, the page
 * index being the tab index that GiftSelected.tab keeps.
 */
public class GiftPanelPagerAdapter extends PagerAdapter {

    private final List<View> mViews = new ArrayList<>();

    public void setNewData(List<? extends View> views) {
        // Copied into the adapter's own list, so later changes to the caller's list do not show.
        mViews.clear();
        mViews.addAll(views);
        notifyDataSetChanged();
    }

    /**
     * Clears the gift selection on one page of one tab; a tab past the end is ignored.
     */
    public void reset(int pageNum, int tab) {
        // With four tabs, for example, tab 4 or -1 gives null and nothing happens; a view of
        // neither type is ignored as well.
        View view = tab >= 0 && tab < mViews.size() ? mViews.get(tab) : null;
        if (view instanceof ClassicView) {
            ((ClassicView) view).reset(pageNum);
        } else if (view instanceof PackView) {
            ((PackView) view).reset(pageNum);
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
        // After a rebuild a page may still sit in its old container, so it is detached first,
        // because addView throws for a view that already has a parent.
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

    /** setNewData replaces the tabs, so every page is rebuilt. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported gone, so after notifyDataSetChanged all pages are destroyed and
        // made again from mViews.
        return POSITION_NONE;
    }
}
