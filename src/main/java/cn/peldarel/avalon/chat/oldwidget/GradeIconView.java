/*
 * Compact grade badge: a LinearLayout that inflates a layout holding one TextView. On setGrade it
 * swaps its own background for the matching small grade icon from UserHelper and prints the
 * number. Both constructors run init, so the text view is bound before setGrade can be called.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.UserHelper;

public class GradeIconView extends LinearLayout {

    private TextView mGradeValue;

    public GradeIconView(Context context) {
        super(context);
        init();
    }

    public GradeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mGradeValue = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.user_grade_icon_layout, this).findViewById(R.id.value);
    }

    public void setGrade(int grade) {
        setBackgroundResource(UserHelper.getSmallGradeBg(grade));
        mGradeValue.setText(Integer.toString(grade));
    }
}
