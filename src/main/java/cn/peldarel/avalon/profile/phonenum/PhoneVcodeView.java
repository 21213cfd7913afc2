/*
 * Drives the phone verification-code screen: a code input, resend and verify buttons, and a label
 * for the phone number. A text watcher enables the verify button only while the typed code passes
 * StringHelper.checkString. The two-argument constructor routes clicks on both buttons to one host
 * listener.
 */
package cn.peldarel.avalon.profile.phonenum;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BaseView;

public class PhoneVcodeView extends BaseView {

    public EditText mVcode;
    public View mReSend;
    public View mVerify;

    public TextView mPhone;
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so the verify button's enabled state tracks the current text
            // from the first keystroke on.
            if (StringHelper.checkString(s.toString())) {
                mVerify.setEnabled(true);
            } else {
                mVerify.setEnabled(false);
            }
        }
    };

    public PhoneVcodeView(Context context) {
        super(context, R.layout.phonenum_vcode_layout);
        mVcode = mRootView.findViewById(R.id.vcode);
        mReSend = mRootView.findViewById(R.id.resend);
        mVerify = mRootView.findViewById(R.id.verify);
        mPhone = mRootView.findViewById(R.id.phone_num);
        // The watcher is attached only after all views are looked up, because it touches mVerify.
        mVcode.addTextChangedListener(mTextWatcher);
    }

    // resend and verify report to the host's listener
    public PhoneVcodeView(Context context, View.OnClickListener listener) {
        this(context);
        mReSend.setOnClickListener(listener);
        mVerify.setOnClickListener(listener);
    }

    public View getReSendView() {
        return mReSend;
    }

    /**
     * Trims whitespace and parses the text as an int; a blank or non-numeric entry throws
     * NumberFormatException, and leading zeros are dropped, e.g. "0123" gives 123.
     */
    public int getVcode() {
        return Integer.parseInt(mVcode.getText().toString().trim());
    }

    public View getVerifyView() {
        return mVerify;
    }

    public void setPhone(String phone) {
        mPhone.setText(phone);
    }

    public void hideSoftKeyboard() {
        BdUtilHelper.hideSoftKeyPad(mContext, mVcode);
    }
}
