/*
 * Countdown dialog showing one of two result images. setData picks the yes image for type 2 and
 * the no image for any other value, and it needs initView to have found the image view first.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.widget.ImageView;

import cn.peldarel.avalon.R;

public class SwordResultDialog extends CountDownDialog {


    private ImageView mImage;

    public SwordResultDialog(Context context) {
        super(context, R.layout.sword_result_layout);
    }

    @Override
    public void initView() {
        mImage = findViewById(R.id.result);
    }

    public void setData(int type) {
        if (type == 2) {
            mImage.setImageResource(R.drawable.img_card_renwu_yes);
        } else {
            mImage.setImageResource(R.drawable.img_card_renwu_no);
        }
    }
}
