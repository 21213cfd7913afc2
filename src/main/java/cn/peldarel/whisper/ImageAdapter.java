/*
 * Supplies ViewPager pages, one SubmitMultiSelectImgView per image path, each showing the shared
 * content text, typeface, colors and click listener. Every setter except the listener's stores its
 * value and calls notifyDataSetChanged, which records the page count so getItemPosition marks that
 * many pages as removed and they are rebuilt with current settings. Each page view is added to the
 * container directly and serves as its own key.
 */
package cn.peldarel.whisper;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private List<String> mPic;
    private View.OnClickListener mListener = null;
    private String mContent;
    private Typeface mTypeface = null;
    private int mChildCount = 0;

    /**
     * ARGB defaults: opaque black first, opaque white second, applied to every new page.
     */
    private int mColorFirst = 0xFF000000;
    private int mColorSecond = 0xFFFFFFFF;

    public void setData(List<String> pics) {
        mPic = pics;
        notifyDataSetChanged();
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        notifyDataSetChanged();
    }

    public void setContent(String content) {
        mContent = content;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the super call so the countdown is ready when the pager queries
        // getItemPosition; with three pages, three calls return POSITION_NONE.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    // After a data change, report each existing page as gone once so it is rebuilt
    @Override
    public int getItemPosition(Object object)   {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mPic == null ? 0 : mPic.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SubmitMultiSelectImgView view = new SubmitMultiSelectImgView(container.getContext());
        view.setContentText(mContent);
        view.loadImage(mPic.get(position));
        container.addView(view);
        view.setOnClickListener(mListener);
        view.mIndex = position;
        // Without a typeface the view keeps its own font.
        if (mTypeface != null) {
            view.setTypeFace(mTypeface);
        }
        view.setColor(mColorFirst, mColorSecond);
        return view;
    }

    public void setColor(int color, int colorSecond) {
        mColorFirst = color;
        mColorSecond = colorSecond;
        notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 80% of the pager width, leaving part of the next page visible.
        return (0.8f);
    }

}
