/*
 * Wraps the title_bar_layout binding in a FrameLayout and exposes its parts through setters and
 * getters. init runs from every constructor: it inflates the layout into this view, wires the
 * default back action, hides the right box and then applies the layout attributes, so values from
 * the layout override those defaults. After that, callers may replace the back listener, set the
 * right listener or change texts at any time.
 */
package cn.peldarel.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.base.databinding.TitleBarLayoutBinding;

/**
 * Screen title bar (layout title_bar_layout): a back button on the left, the title in the middle
 * and an optional right action (text in a clickable box). The back button closes the hosting
 * activity unless another listener is set; the right action is hidden until it gets a text or
 * showRight() is called. In a layout the title can be given as android:text, the right action's
 * text as app:rightText; app:showBack="false" hides the back button (a screen with nothing to go
 * back to).
 */
public class TitleBar extends FrameLayout {

    private TitleBarLayoutBinding mBinding;
    /**
     * Kept only so getRightClickListener can return it; the box itself holds the same listener.
     */
    private View.OnClickListener mRightClickListener;

    public TitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot true adds the inflated layout as this view's child.
        mBinding = TitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context may be a wrapper around the activity, so findActivity unwraps
                // it; onBackPressed lets the activity's own back handling run. With no activity
                // found the tap does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Hidden before the attributes are read, so only a non-empty rightText in the layout shows
        // the box.
        mBinding.rightBox.setVisibility(View.GONE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            // Recycled before the second obtainStyledAttributes call; the title is copied out
            // first.
            a.recycle();
            if (title != null) {
                mBinding.title.setText(title);
            }
            TypedArray own = context.obtainStyledAttributes(attrs, cn.peldarel.base.R.styleable.TitleBar);
            CharSequence right = own.getText(cn.peldarel.base.R.styleable.TitleBar_rightText);
            // showBack defaults to true, so the back button stays unless the layout sets it false.
            if (!own.getBoolean(cn.peldarel.base.R.styleable.TitleBar_showBack, true)) {
                mBinding.back.setVisibility(View.GONE);
            }
            own.recycle();
            // Applied after recycling; setRightText makes the box visible when the text is
            // non-empty.
            if (right != null) {
                setRightText(right.toString());
            }
        }
    }

    public View getBackView() {
        return mBinding.back;
    }

    public View getRightView() {
        return mBinding.rightBox;
    }

    public TextView getRightTextView() {
        return mBinding.rightText;
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // Replaces the default back action entirely.
        mBinding.back.setOnClickListener(listener);
    }

    public View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        mRightClickListener = listener;
        mBinding.rightBox.setOnClickListener(listener);
    }

    /**
     * Sets the right action's text and shows it; an empty text hides it.
     */
    public void setRightText(String text) {
        mBinding.rightText.setText(text);
        // A null text hides the box as well; e.g. "" or null gives GONE, "Save" gives VISIBLE.
        mBinding.rightBox.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getContext().getString(resId));
    }

    /**
     * Enables or disables the right action (a disabled one shows its disabled state and ignores
     * taps).
     */
    public void setRightTextEnable(boolean enable) {
        mBinding.rightText.setEnabled(enable);
        mBinding.rightBox.setEnabled(enable);
    }

    public void showRight() {
        mBinding.rightBox.setVisibility(View.VISIBLE);
    }

    public void hideRight() {
        mBinding.rightBox.setVisibility(View.GONE);
    }

    public void setText(String text) {
        mBinding.title.setText(text);
    }

    public void setText(CharSequence text) {
        mBinding.title.setText(text);
    }

    public void setText(int resId) {
        mBinding.title.setText(resId);
    }

    /**
     * The title text ("" when none is set).
     */
    public String getText() {
        CharSequence text = mBinding.title.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity; reaching a
     * context that isn't a wrapper, or a null base, ends the walk with null.
     */
    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
