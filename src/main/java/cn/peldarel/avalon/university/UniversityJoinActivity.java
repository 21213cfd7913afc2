/*
 * Lets a user who has just joined a group type a note and send it. onCreate reads the GroupData
 * from the intent and binds it, then the title bar's right text checks the note and posts it to
 * group/update. The screen closes once the server accepts the note. The info page's doJoin opens
 * this screen after a successful join.
 */
package cn.peldarel.avalon.university;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.databinding.ActivityUniversityJoinBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.StringHelper;

public class UniversityJoinActivity extends BaseStatusBarActivity {

    private ActivityUniversityJoinBinding mBinding;
    private GroupData mData;

    public static void startActivity(Context context, GroupData data) {
        Intent intent = new Intent(context, UniversityJoinActivity.class);
        intent.putExtra(KEY_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_university_join);
        mBinding.setHandler(this);
        initData();
        initView();
    }

    private void initData() {
        mData = (GroupData) getIntent().getSerializableExtra(KEY_DATA);
        // The activity finishes at once when the intent carries no group, and nothing is bound.
        if (mData == null) {
            finish();
            return;
        }
        mBinding.setData(mData);
    }

    private void initView() {
        mBinding.titleBar.getRightTextView().setOnClickListener(v -> {
            String note = mBinding.etNote.getText().toString();
            // A note rejected by checkString shows a hint toast and sends nothing.
            if (!StringHelper.checkString(note)) {
                BdUtilHelper.showToast(this, R.string.university_joined_hint);
                return;
            }
            CommonHttpRequest request = RequestFactory.createRequest(this, null);
            request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
            request.setUrl(Config.getServerAddress() + "group/update");
            request.addParam("gId", mData.getGId());
            request.addParam("uId", AccountManager.getInst().getUId());
            request.addParam("note", note);
            // Success closes the screen; a failure shows the server's message and keeps the typed
            // note so the user can send it again.
            request.send(response -> {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(this, response.mError.usermsg);
                    return;
                }
                finish();
            });
        });
    }
}
