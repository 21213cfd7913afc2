/*
 * Countdown dialog that shows a task result image and optional message text, filled by setData
 * after initView has found both views.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.utils.StringHelper;

public class TaskResultDialog extends CountDownDialog {

    private ImageView mImage;
    private TextView mContent;

    public TaskResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        mContent = findViewById(R.id.content);
        mImage = findViewById(R.id.result);
    }

    public void setData(int type, String content) {
        // Type 2 shows the yes image; every other value shows the no image.
        if (type == 2) {
            mImage.setImageResource(R.drawable.img_renwu_end_yes);
        } else {
            mImage.setImageResource(R.drawable.img_renwu_end_no);
        }
        // Content that fails checkString leaves the previous text in place.
        if(StringHelper.checkString(content)){
            mContent.setText(content);
        }
    }
}
