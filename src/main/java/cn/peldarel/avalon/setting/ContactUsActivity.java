/*
 * Shows the app name with its version and the contact text from the system init data, and opens a
 * chat with the customer service user on request. Each part is skipped when the init data or its
 * app config has not been loaded, so the layout then keeps its own content.
 */
package cn.peldarel.avalon.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.PackageInfoMananger;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SysInitData;
import cn.peldarel.avalon.databinding.ActivityContactUsBinding;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.avalon.sync.SysInitManager;
import cn.peldarel.base.BaseStatusBarActivity;

public class ContactUsActivity extends BaseStatusBarActivity {

    private ActivityContactUsBinding mBinding;
    private TextView mTvAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        mTvAppVersion = findViewById(R.id.version);
        // Name and version are joined with no separator, so a name "App" and version "1.2" would
        // display as "App1.2".
        mTvAppVersion.setText(getString(R.string.app_name)+ PackageInfoMananger.getInst().getVersionInfo().getVersionName());
        SysInitData initData = SysInitManager.getInst().getSysInitData();
        if (initData != null && initData.getAppConfig() != null) {
            mBinding.content.setText(initData.getAppConfig().getContactContent());
        }

    }

    /**
     * Does nothing unless the init data, the app config and the service user are all present.
     */
    public void onServiceChat(View v) {
        SysInitData initData = SysInitManager.getInst().getSysInitData();
        if (initData != null && initData.getAppConfig() != null && initData.getAppConfig().getCsUser() != null) {
            MainRouter.INSTANCE.gotoChat(this, initData.getAppConfig().getCsUser());
        }
    }
}
