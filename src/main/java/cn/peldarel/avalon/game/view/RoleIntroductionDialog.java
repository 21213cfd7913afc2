/*
 * Full-window dialog in a transparent style that shows one role picture near the top and closes on
 * a tap outside it.
 */
package cn.peldarel.avalon.game.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.peldarel.avalon.R;

public class RoleIntroductionDialog extends Dialog {


    private ImageView mImage;

    public RoleIntroductionDialog(Context context) {
        super(context, R.style.dialog_trans_style);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        window.setContentView(R.layout.role_introduction_layout);
        mImage = findViewById(R.id.result);
    }

    /**
     * pic is a drawable resource id.
     */
    public void setData(int pic) {
        mImage.setImageResource(pic);
    }

    @Override
    public void show() {
        // The window is attached while not focusable and made focusable again right after, so
        // attaching it does not take input focus at that moment.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
