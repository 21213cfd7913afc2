/*
 * Test screen that configures OauthManager and wires buttons to login flows. Setup runs in
 * onCreate before any click can arrive. Each click on the first three buttons starts a new WeChat,
 * QQ or Weibo login and logs the status it gets back.
 */
package cn.peldarel.oauth.debug

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import cn.peldarel.oauth.OauthConfig
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.R
import cn.peldarel.oauth.databinding.ActivityMainBinding
import cn.peldarel.oauth.login.LoginResult
import cn.peldarel.oauth.login.RxLogin
import com.jakewharton.rxbinding2.view.RxView

class DebugActivity : FragmentActivity() {
    lateinit var mBinding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_main)
        // Must come before any login or bind, since WxBindInstance reads OauthManager.config
        // through !!.
        OauthManager.init(OauthConfig.Builder.setQqId("YOUR_QQ_APP_ID")
                .setWxId("YOUR_WX_APP_ID")
                .setWeiboId("YOUR_WEIBO_APP_ID")
                .setWxSecret("YOUR_WX_APP_SECRET")
                .build(), DebugActivity@ applicationContext)
        RxView.clicks(mBinding.button).subscribe{
            RxLogin.loginWx(this,false).subscribe {
                // The cast expects every emission to be a LoginResult; any other type throws
                // ClassCastException.
                Log.e("hhhha ",""+ (it as LoginResult).status)
            }
        }
        RxView.clicks(mBinding.button2).subscribe {
            RxLogin.loginQQ(this,false).subscribe {
                Log.e("hhhha ",""+ (it as LoginResult).status)
            }
        }

        RxView.clicks(mBinding.button3).subscribe {
            RxLogin.loginWeibo(this,false).subscribe {
                Log.e("hhhha ",""+(it as LoginResult).status)
            }
        }

        RxView.clicks(mBinding.button4).subscribe {
        }

    }
}
