/*
 * Decides the first screen once, in onCreate, then calls finish() so this screen does not stay in
 * the back stack beneath the one it opens.
 */
package cn.peldarel.avalon

import android.os.Bundle
import cn.peldarel.avalon.login.LoginActivity
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.push.data.PushData
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseActivity

/**
 * The launcher: a signed-in user goes on to the main screen with the push data the launch carried,
 * anyone else to sign-in.
 */
class LaunchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AccountManager.getInst().isLogin) {
            // The nullable cast lets a launch without a "data" extra fall through to the plain
            // main page.
            val data = intent.getSerializableExtra("data") as PushData?
            if (data != null) MainRouter.gotoMainPage(this, data) else MainRouter.gotoMainPage(this)
        } else {
            LoginActivity.startActivity(this, false)
        }
        finish()
    }
}
