/*
 * Hosts third-party SDK calls for sharing, login and binding. The int type extra picks which
 * singleton's action() runs in onCreate, and results that return through onActivityResult or
 * onNewIntent are passed to that singleton's handleResult before the activity finishes. An intent
 * with no known type is treated as a returning callback: it goes to both the login and share
 * result handlers, and the activity closes at once.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.RxLogin

class _ShareActivity : Activity() {
    /**
     * Lets onResume skip the first resume after onCreate; any later resume, such as coming back
     * from the other app with no result, finishes the activity.
     */
    private var isNew = false
    private var mType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNew = true
        mType = intent.getIntExtra(TYPE, 0)
        if (mType == RxShare.TYPE) {
            RxShare.action(this)
        } else if (mType == RxLogin.TYPE) {
            RxLogin.action(this)
        } else if (mType == RxBind.TYPE) {
            RxBind.action(this)
        } else {
            RxLogin.handleResult(-1, -1, intent)
            RxShare.handleResult(-1, -1, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNew) {
            isNew = false
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (mType == RxLogin.TYPE) {
            RxLogin.handleResult(0, 0, intent)
        } else if (mType == RxShare.TYPE) {
            RxShare.handleResult(-1, -1, intent)
        } else if (mType == RxBind.TYPE) {
            RxBind.handleResult(intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mType == RxLogin.TYPE) {
            RxLogin.handleResult(requestCode, resultCode, data)
        } else if (mType == RxShare.TYPE) {
            RxShare.handleResult(requestCode, resultCode, data)
        } else if (mType == RxBind.TYPE) {
            RxBind.handleResult(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    companion object {
        private const val TYPE = "share_activity_type"
        fun newInstance(context: Context, type: Int): Intent {
            val intent = Intent(context, _ShareActivity::class.java)
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no calling task to join.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(TYPE, type)
            return intent
        }
    }
}
