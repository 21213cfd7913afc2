/*
 * A full-screen dialog base class that holds one data item of type T and reports a finished
 * countdown to a CountDownCallback. It serves as the finish listener of a CountDownView: onFinish
 * marks the time as over and then calls mCallback. Subclasses build their views in initView, which
 * each constructor calls right after setting the content layout.
 */
package cn.peldarel.avalon.game.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.peldarel.avalon.R;

public abstract class CountDownDialog<T> extends Dialog implements CountDownView.onFinishListerner {
    public Context mContext;
    public T mData;
    public CountDownCallback mCallback;
    public boolean isTimeOver;
    /**
     * Uses the shared centered dialog style, and a touch outside does not dismiss the dialog.
     */
    public CountDownDialog(Context context, int layoutResID) {
        super(context, R.style.center_dialog_style);
        this.mContext = context;
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(layoutResID);
        initView();
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Same setup as the other constructor, but the caller chooses the theme id.
     */
    public CountDownDialog(Context context, int layoutResID, int id) {
        super(context, id);
        this.mContext = context;
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(layoutResID);
        initView();
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Runs inside the super constructor, before the subclass's own field initializers. A subclass
     * field that has an initializer would overwrite whatever initView stored in it.
     */
    abstract void initView();

    public void setData(T data) {
        this.mData = data;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the dialog stops before the countdown ends, the callback is dropped and a later
        // onFinish calls nothing. After a timeout the callback is kept.
        if(!isTimeOver){
            mCallback = null;
        }
    }

    @Override
    public void onFinish() {
        isTimeOver = true;
        // Read once into a local so that the null check and the call use the same reference.
        CountDownCallback callback = mCallback;
        if(callback!=null){
            callback.onFinished();
        }
    }
}
