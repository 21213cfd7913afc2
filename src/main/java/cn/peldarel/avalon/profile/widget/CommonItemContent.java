/*
 * Builds one row of a profile page: a key label, plus a value shown either as text or as an image,
 * and an optional arrow. init inflates common_item_content into this vertical LinearLayout and
 * binds the four child views. The XML constructor then fills the texts and the arrow from the
 * CommonTextItem attributes. Setters switch between the text and image forms by toggling
 * visibility.
 */
package cn.peldarel.avalon.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

/**
 * 我的页面 左边显示文字 右边为文字或图片
 */

public class CommonItemContent extends LinearLayout {

    /**
     * Child views are public and are bound by init(), so they are null only until a constructor
     * has run.
     */
    public TextView mKeyText = null;
    public TextView mValueText = null;
    public BBImageView mValueImage = null;

    public ImageView mArrow;

    public CommonItemContent(Context context) {
        super(context);
        init();
    }

    public CommonItemContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CommonTextItem);
        // Index 4 of CommonTextItem gives the key text, index 5 the value text and index 0 the
        // arrow flag, which defaults to shown.
        String key_text = a.getString(4);
        String value_text = a.getString(5);
        boolean arrawIsShow = a.getBoolean(0, true);

        if (arrawIsShow) {
            mArrow.setVisibility(VISIBLE);
        } else {
            // In XML a hidden arrow is GONE and frees its space, whereas setArrowVisible(false)
            // uses INVISIBLE and keeps the space.
            mArrow.setVisibility(GONE);
        }

        mKeyText.setText(key_text);
        mValueText.setText(value_text);
        a.recycle();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.common_item_content, this);

        mKeyText = (TextView) findViewById(R.id.item_key);
        mValueText = (TextView) findViewById(R.id.item_value);
        mValueImage = (BBImageView) findViewById(R.id.item_image);
        mArrow = (ImageView) findViewById(R.id.right_image);
    }

    public void setKeyTextSize(float size) {
        mKeyText.setTextSize(size);

    }

    public void setKeyTextColor(int color) {
        mKeyText.setTextColor(color);
    }

    public void setValueTextSize(float size) {
        mValueText.setTextSize(size);

    }

    public void setValueTextColor(int color) {
        mValueText.setTextColor(color);
    }

    public void setTextValue(int value) {
        mValueText.setVisibility(View.VISIBLE);
        // The int goes to TextView.setText(int), so it must be a string resource id, not a number
        // to display.
        mValueText.setText(value);
        mValueImage.setVisibility(View.GONE);
    }

    public TextView getValueText() {
        return mValueText;
    }

    public void setTextValue(CharSequence value) {
        mValueText.setVisibility(View.VISIBLE);
        mValueText.setText(value);
        mValueImage.setVisibility(View.GONE);
    }

    /**
     * Hides the text and loads the url into the image view, but leaves the image's visibility as
     * it was.
     */
    public void setImageId(String url) {
        mValueText.setVisibility(View.GONE);
        BBImageLoader.loadImage(mValueImage, url);
    }

    public void setImageResource(int res) {
        mValueText.setVisibility(View.GONE);
        mValueImage.setVisibility(View.VISIBLE);
        mValueImage.setImageResource(res);
    }

    public void setArrowVisible(boolean isVisible) {
        if (isVisible) {
            mArrow.setVisibility(View.VISIBLE);
        } else {
            mArrow.setVisibility(View.INVISIBLE);
        }
    }

    public void setDrawableLeft(int drawable) {
        // Places the resource at the start of the value text; the zeros mean no drawable on the
        // other three sides.
        mValueText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }
}
