/*
 * Shows a user's profile by hosting a ProfileFragment for a user id. The id comes from the
 * injected mYuid, or from mUser's uId when mYuid is blank; with neither, the activity finishes
 * before any content is set. The status bar is made transparent and the navigation bar white
 * before that check.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ActivityProfileBinding
import cn.peldarel.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class ProfileActivity : BaseActivity() {
    private lateinit var mBinding: ActivityProfileBinding

    @JvmField
    var mUser: User? = null

    @JvmField
    var mYuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .init()
        if (mYuid.isNullOrBlank()) {
            mYuid = mUser?.userBase?.uId
        }
        if (mYuid.isNullOrBlank()) {
            finish()
            return
        }
        val profileFragment = ProfileFragment.getInstance(mYuid!!, false)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.profile_fragment, profileFragment)
        // commit is asynchronous, so the fragment attaches after onCreate returns.
        transaction.commit()
    }

}
