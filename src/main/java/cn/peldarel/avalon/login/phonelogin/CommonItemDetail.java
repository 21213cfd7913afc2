/*
 * A vertical row inflated from common_item_detail that shows a key label and a value label, plus
 * an optional right arrow and an optional divider line. init has to run before styled attributes
 * are applied, because it looks up the child views that the attribute code then fills. After
 * construction, the value text can be changed or recoloured and the arrow shown or hidden.
 */
package cn.peldarel.avalon.login.phonelogin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;

public class CommonItemDetail extends LinearLayout {

    private TextView mKeyText = null;
    private TextView mValueText = null;
    private ImageView mArrowImage;
    private View mLine;

    /**
     * Built from code, the row keeps the layout's defaults, since no attributes are read.
     */
    public CommonItemDetail(Context context) {
        super(context);
        init();
    }

    public CommonItemDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // CommonTextItem attributes are read by index: 4 is the key text and 5 the value text.
        // Index 1 is enabled (default true), 2 shows the divider (default true), and 0 shows the
        // arrow (default false).
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTextItem);
        String key = a.getString(4);
        String value = a.getString(5);
        boolean enabled = a.getBoolean(1, true);
        boolean showLine = a.getBoolean(2, true);
        boolean showArrow = a.getBoolean(0, false);
        // Only ever disables; a true value leaves the inherited enabled state untouched.
        if (!enabled) {
            setEnabled(false);
        }
        if (!showLine) {
            mLine.setVisibility(View.GONE);
        }

        if (showArrow) {
            mArrowImage.setVisibility(VISIBLE);
        } else {
            mArrowImage.setVisibility(GONE);
        }

        mKeyText.setText(key);
        mValueText.setText(value);
        // Recycled after the last read; the TypedArray must not be used past this point.
        a.recycle();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.common_item_detail, this);
        mKeyText = (TextView) findViewById(R.id.item_key);
        mValueText = (TextView) findViewById(R.id.item_value);
        mArrowImage = (ImageView) findViewById(R.id.normal_right_image);
        mLine = findViewById(R.id.line);
    }

    public void setTextValue(String text) {
        this.mValueText.setText(text);

    }

    public TextView getTextValue() {
        return this.mValueText;
    }

    public void setValueColor(int color) {
        this.mValueText.setTextColor(color);
    }

    public TextView getValueText() {
        return mValueText;
    }

    /**
     * Hides the arrow, the same as showArrowImage(false).
     */
    public void setSwitchImage() {
        mArrowImage.setVisibility(GONE);
    }

    public void setArrowImage() {
        mArrowImage.setVisibility(VISIBLE);
    }

    public void showArrowImage(boolean isShow) {
        if (isShow) {
            mArrowImage.setVisibility(VISIBLE);
        } else {
            mArrowImage.setVisibility(GONE);
        }
    }

}
