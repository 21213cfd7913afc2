// Stand-in for the GeYan one-tap login SDK (com.g.gysdk.EloginActivityParam): the app's own login
// page views handed to eAccountLogin.
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class EloginActivityParam {

    public interface UIErrorListener {
        void onError(String error);
    }

    public interface LoginOnClickListener {
        void onClick(View view);
    }

    Activity activity;
    View loginButton;
    CheckBox privacyCheckbox;
    TextView numberTextview;
    TextView privacyTextview;
    TextView sloganTextview;
    UIErrorListener uiErrorListener;
    LoginOnClickListener loginOnClickListener;

    public EloginActivityParam setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EloginActivityParam setLoginButton(View loginButton) {
        this.loginButton = loginButton;
        return this;
    }

    public EloginActivityParam setPrivacyCheckbox(CheckBox privacyCheckbox) {
        this.privacyCheckbox = privacyCheckbox;
        return this;
    }

    public EloginActivityParam setNumberTextview(TextView numberTextview) {
        this.numberTextview = numberTextview;
        return this;
    }

    public EloginActivityParam setPrivacyTextview(TextView privacyTextview) {
        this.privacyTextview = privacyTextview;
        return this;
    }

    public EloginActivityParam setSloganTextview(TextView sloganTextview) {
        this.sloganTextview = sloganTextview;
        return this;
    }

    public EloginActivityParam setUiErrorListener(UIErrorListener listener) {
        this.uiErrorListener = listener;
        return this;
    }

    public EloginActivityParam setLoginOnClickListener(LoginOnClickListener listener) {
        this.loginOnClickListener = listener;
        return this;
    }
}
