/*
 * Base for layout-backed dialogs: the constructor does all the setup in a fixed order, so a
 * subclass only implements initView and may set mWidth and mHeight there; onStart applies the size
 * again on every show.
 */
package cn.peldarel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog built from a layout. The constructor inflates the layout (keeping its data binding in
 * mBinding when the layout has one), sets it as the content, calls initView() and sizes the
 * window to mWidth x mHeight (wrap content unless initView changes them).
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;
    protected ViewDataBinding mBinding;
    protected int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BaseDialog(Context context, int layoutId) {
        // Theme 0 lets Dialog pick its default dialog theme.
        this(context, layoutId, 0);
    }

    public BaseDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        View root = mBinding != null ? mBinding.getRoot() : inflater.inflate(layoutId, null);
        setContentView(root);
        // initView runs before the subclass constructor body, so subclass fields assigned there or
        // by field initializers are not yet set inside it.
        initView();
        applySize();
    }

    /**
     * Finds the views and wires them; runs inside the constructor, after the content is set.
     */
    public abstract void initView();

    @Override
    protected void onStart() {
        super.onStart();
        applySize();
    }

    private void applySize() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(mWidth, mHeight);
        }
    }
}
