/*
 * Shows a phone number form with a country name, a dialling code and the phone number, and keeps
 * the country name in step with the code. The constructor binds the views and attaches the code
 * watcher. init then builds a map from dialling code to country name and sets the default code.
 * Afterwards each edit of the code field goes through mTextWatcher, which forces a leading '+' and
 * looks the code up in the map. Callers read the entered values back through the getters.
 */
package cn.peldarel.avalon.profile.phonenum;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CountryData;
import cn.peldarel.avalon.login.phonelogin.PhoneNumCountryActivity;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.utils.ZXActivityJumpHelper;
import cn.peldarel.widget.BaseView;

import java.util.HashMap;

/**
 * 选择手机号view
 */

public class PhoneSelectView extends BaseView {

    private EditText mPhoneNum = null;
    private TextView mCountry = null;
    private EditText mCode = null;
    /**
     * Raw entries of the country_code array, each holding a name and a code separated by '!'.
     */
    private String[] mCountryCode = null;
    private TextView mRemind = null;
    /**
     * Maps dialling code, with its '+', to the country name shown in mCountry.
     */
    private HashMap<String, String> mMap = null;
    private View mProtocol;

    public PhoneSelectView(Context context) {
        super(context, R.layout.phonenum_select_layout);
        mCountryCode = context.getResources().getStringArray(R.array.country_code);
        mPhoneNum = (EditText) mRootView.findViewById(R.id.phone_input);

        mCountry = (TextView) mRootView.findViewById(R.id.country);
        mCode = (EditText) mRootView.findViewById(R.id.code);
        mRemind = (TextView) mRootView.findViewById(R.id.select_remind);
        mProtocol = mRootView.findViewById(R.id.protocol);
        // mTextWatcher is a field initializer, so it is already set when the constructor body
        // runs; mMap, however, stays null until init() runs.
        mCode.addTextChangedListener(mTextWatcher);

        mPhoneNum.requestFocus();
        init();

    }

    private void init() {
        // The four fixed entries go in first, so an array entry with the same code replaces their
        // name.
        mMap = new HashMap<>(10);
        mMap.put("+86", "中国大陆");
        mMap.put("+852", "中国香港");
        mMap.put("+853", "中国澳门");
        mMap.put("+886", "中国台湾");

        for (String code : mCountryCode) {
            String[] country = code.split("!");
            mMap.put(country[1], country[0]);
        }

        mCountry.setText("中国大陆");
        // Setting the code goes through the watcher, which looks up "+86" in the map built just
        // above; this is why the map must exist before this line.
        mCode.setText("+86");

        mCountry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Casts mContext to Activity, so this view must be built with an Activity context;
                // 10000 is the request code for the picker result.
                ZXActivityJumpHelper.startActivityForResult((Activity) mContext, 10000, PhoneNumCountryActivity.class, null);

            }
        });

        mRemind.setText(mContext.getResources().getString(R.string.phonenum_remind));

        mProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainRouter.INSTANCE.openWebPage(mContext, "https://app.example/wap/web/protocol.html");
            }
        });

    }

    /**
     * Adds, not replaces, a watcher on the phone number field only; the code field keeps its own
     * watcher.
     */
    public void setTextWatcher(TextWatcher watcher) {
        mPhoneNum.addTextChangedListener(watcher);
    }

    public String getPhoneNum() {
        return mPhoneNum.getText().toString();
    }

    public String getAreaNum() {
        return mCode.getText().toString();
    }

    public EditText getPhoneNumView() {
        return mPhoneNum;
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            String num = s.toString();
            // Rewriting the text re-enters this watcher with a string that now starts with '+'.
            // For example, typing "852" becomes "+852", and the cursor is moved to the end.
            if (s.length() < 1 || s.charAt(0) != '+') {
                mCode.setText("+" + s.toString());
                Editable etable = mCode.getText();
                mCode.setSelection(etable.length());
            }
            // num still holds the pre-rewrite text, so it is prefixed here to look up the same key
            // the field now shows.
            if (!s.toString().startsWith("+")) {
                num = "+" + num;
            }
            String con = mMap.get(num);
            if (con != null) {
                mCountry.setText(con);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    public void setCountryCode(CountryData data) {
        mCountry.setText(data.getName());
        // Setting the code fires the watcher, which can replace the name just set with the map's
        // name for that code.
        mCode.setText(data.getCode());
    }

    public void clearTelNum() {
        mPhoneNum.setText("");

    }
}
