/*
 * Inflates its layout once, in the constructor, without a parent, so the root's own layout params
 * are dropped and the code that adds the root must supply them. setData and getData just store and
 * return mData, which is null before the first setData.
 */
package cn.peldarel.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Controller of a piece of screen inflated from a layout (not a View itself): it keeps the
 * inflated root view and the data last shown.
 */
public class BaseView<T> {

    protected Context mContext;
    protected View mRootView;
    protected T mData;

    public BaseView(Context context, int layoutId) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * Keeps data; subclasses override to show it and call super.
     */
    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }
}
