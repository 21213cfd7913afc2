/*
 * Looks up a user as the search box text changes. Each edit cancels any pending request and, for
 * text that passes the check, sends a new one carrying the typed id and the current account's uId.
 * A successful response binds the returned User into the layout, while a failed one shows the
 * server's user message as a toast.
 */
package cn.peldarel.avalon.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.ActivitySearchBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.StringHelper;

public class SearchActivity extends BaseStatusBarActivity {
    private ActivitySearchBinding mBinding = null;
    /**
     * Holds the single in-flight lookup so the next keystroke can cancel it; null when none is
     * pending.
     */
    private CommonHttpRequest<User> mSearchRequest = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        BdUtilHelper.showSoftKeyPadDelay(this, mBinding.search);
        // initView reads mBinding, so it must run after the content view is bound.
        initView();
    }

    private void initView() {
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                search(str);
            }
        });
    }

    /**
     * Cancelling first keeps only the request for the newest text pending. Text that
     * StringHelper.checkString rejects ends with no request pending at all.
     */
    public void search(String id) {
        if (mSearchRequest != null) {
            mSearchRequest.cancel();
            mSearchRequest = null;
        }
        if (!StringHelper.checkString(id)) {
            return;
        }
        mSearchRequest = RequestFactory.createRequest(this, User.class);
        mSearchRequest.setUrl(Config.getServerAddress() + SearchHttpConfig.SE_AVALONID);
        mSearchRequest.setJsonKey("user");
        mSearchRequest.addParam("avalonId", id);
        mSearchRequest.addParam("uId", AccountManager.getInst().getUId());
        mSearchRequest.send(new ZXHttpCallback<User>() {
            @Override
            public void onResponse(ZXHttpResponse<User> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(SearchActivity.this, response.mError.usermsg);
                    return;
                }
                mBinding.setUser(response.mData);
            }
        });
    }
}
