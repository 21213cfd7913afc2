/*
 * Collects a university name, a person's name, a phone number and a wx contact, and submits them
 * as an application to create a university group. The title bar's right text acts as the submit
 * button: its click checks the four fields in order, posts them with the current uId to
 * group/apply, and closes the screen on success.
 */
package cn.peldarel.avalon.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ActivityUniversityApplyCreateBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;

public class UniversityApplyCreateActivity extends BaseStatusBarActivity {
    private ActivityUniversityApplyCreateBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(UniversityApplyCreateActivity.this, R.layout.activity_university_apply_create);
        initView();
    }

    /**
     * 启动当前界面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // The context is cast to Activity, so callers must pass one; UniversityEmptyView passes
        // the context it stored.
        Intent intent = new Intent(context, UniversityApplyCreateActivity.class);
        ((Activity) context).startActivity(intent);
    }

    private void initView() {
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String universityName = mBinding.etUniversity.getText().toString();
                String userName = mBinding.etName.getText().toString();
                String phone = mBinding.etPhone.getText().toString();
                String wxNumber = mBinding.etWeixin.getText().toString();

                // Each field is checked in order and only the first empty one is reported. Text
                // made only of spaces passes, since only an exact empty string is rejected.
                if(universityName.equals("")){
                    BdUtilHelper.showToast(UniversityApplyCreateActivity.this,"请输入学校名称");
                    return;
                }

                if(userName.equals("")){
                    BdUtilHelper.showToast(UniversityApplyCreateActivity.this,"请输入姓名");
                    return;
                }
                if(phone.equals("")){
                    BdUtilHelper.showToast(UniversityApplyCreateActivity.this,"请输入手机号码");
                    return;
                }
                if(wxNumber.equals("")){
                    BdUtilHelper.showToast(UniversityApplyCreateActivity.this,"请输入微信");
                    return;
                }

                // The response class is null and the body is never read; only isSuccess decides
                // the outcome.
                CommonHttpRequest<Object> httpRequest = new CommonHttpRequest<>(null);
                httpRequest.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
                httpRequest.setUrl(Config.getServerAddress() + "group/apply");
                httpRequest.addParam("uId", AccountManager.getInst().getUId());
                httpRequest.addParam("university", universityName);
                httpRequest.addParam("name", userName);
                httpRequest.addParam("phone", phone);
                httpRequest.addParam("wx", wxNumber);
                httpRequest.send(new ZXHttpCallback<Object>() {
                    @Override
                    public void onResponse(ZXHttpResponse<Object> response) {
                        // On failure the form stays open with its input, so the user can submit
                        // again; success closes it with finish().
                        if(!response.isSuccess()){
                            BdUtilHelper.showToast(UniversityApplyCreateActivity.this,response.mError.usermsg);
                            return;
                        }
                        finish();
                    }
                });
            }
        });
    }

}
