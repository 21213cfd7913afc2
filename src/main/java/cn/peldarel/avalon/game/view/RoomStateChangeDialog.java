/*
 * Asks the user to confirm switching a room between private and public. The constructor picks the
 * message and confirm-button text from a type flag, and setClickListener routes the cancel and
 * confirm buttons through one id-based dispatcher to a ClickListenerInterface.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.BaseDialog;

public class RoomStateChangeDialog extends BaseDialog {


    private TextView mContent;
    private View mCancel;
    private TextView mConfirm;

    private int mType;


    public RoomStateChangeDialog(Context context, int themeResId, int type) {
        super(context, themeResId);
        mType = type;
        // Type 0 selects the switch-to-private wording; any other value selects the
        // switch-to-public wording.
        if(mType == 0){
            mContent.setText(mContext.getString(R.string.room_change_to_private));
            mConfirm.setText(mContext.getString(R.string.set_private));
        } else{
            mContent.setText(mContext.getString(R.string.room_change_to_public));
            mConfirm.setText(mContext.getString(R.string.set_public));
        }
    }

    @Override
    public void initView() {
        mContent = findViewById(R.id.content);
        mCancel = findViewById(R.id.cancel);
        mConfirm = findViewById(R.id.confirm);
    }

    /**
     * The listener is stored before the buttons get click handlers, so a tap always reaches the
     * interface passed here.
     */
    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.mListener = clickListenerInterface;
        mCancel.setOnClickListener(new ClickListener());
        mConfirm.setOnClickListener(new ClickListener());
    }

    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm();
    }

    private ClickListenerInterface mListener;

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches by view id so both buttons can share this handler class; taps from any
            // other id are ignored.
            int id = v.getId();
            if (id == R.id.cancel) {
                mListener.doCancel();
            } else if (id == R.id.confirm) {
                mListener.doConfirm();
            }
        }
    }
}
