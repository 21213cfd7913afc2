/*
 * Two-page flow that binds a phone number to the account: page 0 takes the area code and number,
 * page 1 takes the verification code. onCreate builds the view with this activity as its click
 * listener, creates a model tagged with the activity's unique id, then opens the keypad after 300
 * ms. onClick chooses its action from the clicked view and the current page; the two callbacks
 * hide progress and either show the server's message or advance the flow. A code sent sets mState
 * to 2 and moves to page 1; a successful bind sets 3, stores the number in AccountManager and
 * finishes.
 */
package cn.peldarel.avalon.profile.phonenum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CountryData;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.utils.StringHelper;

public class PhoneNumActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private PhoneNumView mView = null;
    private PhoneNumModel mModel = null;

    /**
     * Only an Activity can receive a result; any other context starts the screen in a new task and
     * the request code is not used.
     */
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, PhoneNumActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startActivityForResult(Context context, boolean forceBind, int requestCode) {
        Intent intent = new Intent(context, PhoneNumActivity.class);
        // Writes the flag under the key force_bind before launching.
        intent.putExtra("force_bind", forceBind);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = new PhoneNumView(this, this);
        mModel = new PhoneNumModel();
        // Set before any request is built, so getRequest can tag requests with this id.
        mModel.setUniqueId(getUniqueId());
        setContentView(mView.getRootView());
        initData();
    }

    @Override
    public void onClick(View view) {
        // The page is read once, so each branch below tests the page that was showing when the
        // click arrived.
        int page = mView.getCurrentPage();
        if (view == mView.getTitleRightView() && page == 0) {
            // Area and number are copied into the model before the dialog, so getPhoneShow in the
            // message reflects them: area 86 with number 123 shows 86123.
            mModel.setAera(mView.mSelectView.getAreaNum());
            mModel.setPhoneNum(mView.mSelectView.getPhoneNum());
            DialogHelper.showCustomDialog(this, String.format(getString(R.string.phonenum_verify_remind), mModel.getPhoneShow()), new Runnable() {
                @Override
                public void run() {
                    // The Runnable is the dialog's confirm action, so progress and the request
                    // start only after confirmation.
                    showProgressBar();
                    mModel.sendBindCodeMessage(mBindcodeCallback);
                }
            }, null, true);
        } else if (view == mView.mVcodeView.getReSendView()) {
            // Resending reuses the area and number already stored in the model rather than reading
            // the fields again.
            mModel.sendBindCodeMessage(mBindcodeCallback);
            showProgressBar();
        } else if (view == mView.mVcodeView.getVerifyView()) {
            mModel.setVCode(mView.mVcodeView.getVcode());
            mModel.sendBindMessage(mPhonenumBindCallback);
            showProgressBar();
        } else if (view == mView.getTitleBackView()) {
            // Back on page 1 returns to page 0 instead of closing the screen.
            if (page == 0) {
                finish();
            } else {
                mView.setTab(0, true);
            }
        }
    }

    private ZXHttpCallback mPhonenumBindCallback = new ZXHttpCallback() {
        @Override
        public void onResponse(ZXHttpResponse response) {
            hideProgressBar();
            // A toast appears only when the server message passes StringHelper.checkString;
            // otherwise the failure is silent.
            if (!response.isSuccess()) {
                if (StringHelper.checkString(response.mError.usermsg)) {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg);
                }
                return;
            }
            mModel.mState = 3;
            mView.hideSoftKeyboard();
            AccountManager.getInst().setPhoneNum(mModel.getPhone());
            finish();
        }
    };

    private void initData() {
        // Created on the main thread inside onCreate, so the delayed task runs on the main looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BdUtilHelper.showSoftKeyPad(PhoneNumActivity.this, mView.mSelectView.getPhoneNumView());
            }
        }, 300);
    }

    private ZXHttpCallback mBindcodeCallback = new ZXHttpCallback() {
        @Override
        public void onResponse(ZXHttpResponse response) {
            hideProgressBar();
            if (!response.isSuccess()) {
                // Unlike the bind callback, this shows the message without checking it first.
                BdUtilHelper.showToast(PhoneNumActivity.this, response.mError.usermsg);
                return;
            }
            mModel.mState = 2;
            // Switching to page 1 triggers onPageSelected in the view, which updates the title and
            // right button.
            mView.setTab(1, true);
            mView.mVcodeView.setPhone(mModel.getPhoneShow());
            BdUtilHelper.showShortToast(PhoneNumActivity.this, "已发送");
            // Clears the number field on page 0 after the model has kept its copy.
            mView.clearTelNum();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either request code are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 10000:
                if (data == null) return;
                // Code 10000 delivers a CountryData under the data extra, which updates both the
                // displayed country and the model's area.
                CountryData country = (CountryData) data.getSerializableExtra("data");
                mView.setCountryCode(country);
                mModel.setAera(country.getCode());
                break;
            case 10006:
                // Code 10006 closes this screen as well; being the last case it needs no break.
                finish();
        }
    }

}
