/*
 * Shows the nickname screen by inflating its data-binding layout in onCreate and keeping the
 * binding in mBinding; this class attaches no data or listeners.
 */
package cn.peldarel.avalon.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ActivityProfileNicknameBinding;
import cn.peldarel.base.BaseStatusBarActivity;

public class ProfileNicknameActivity extends BaseStatusBarActivity {
    ActivityProfileNicknameBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_nickname);
    }
}
