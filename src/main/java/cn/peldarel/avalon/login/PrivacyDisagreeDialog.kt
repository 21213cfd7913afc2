/*
 * Shows a centred dialog after privacy consent is refused. Its only button dismisses the dialog
 * and then ends the app by finishing every task the app owns and removing those tasks from the
 * recents list.
 */
package cn.peldarel.avalon.login

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.PrivacyDisagreeDialogBinding
import cn.peldarel.base.BaseDialogFragment

class PrivacyDisagreeDialog: BaseDialogFragment() {
    lateinit var mBinding: PrivacyDisagreeDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.privacy_disagree_dialog, container, false)
        width = resources.getDimensionPixelOffset(R.dimen.default_gap_630)
        windowAnimationStyle = R.style.dialog_center_style
        gravity = Gravity.CENTER
        dimAmount = 0.4f
        // exitApp runs right after dismiss and still calls requireContext. This works because
        // dismiss commits the fragment's removal asynchronously, so the fragment is still attached
        // when exitApp runs.
        mBinding.btn.setOnClickListener {
            dismiss()
            exitApp()
        }
        return mBinding.root
    }

    // Closes every task of this app, which ends it.
    private fun exitApp() {
        val activityManager = requireContext().applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // appTasks lists only this app's own tasks, and if there are none the loop does nothing.
        val appTaskList = activityManager.appTasks
        for (appTask in appTaskList) {
            appTask.finishAndRemoveTask()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyDisagreeDialog {
            return PrivacyDisagreeDialog()
        }
    }
}
