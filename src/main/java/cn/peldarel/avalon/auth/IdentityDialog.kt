/*
 * Collects a real name and certificate number and submits them for identity certification, in a
 * dialog that tapping outside cannot cancel. showDialog keeps one weakly held instance and does
 * nothing while its dialog is already visible. onCreateDialog inflates the view, and
 * onActivityCreated then applies window settings and click handlers. On confirm, the checkbox,
 * name and number are validated before the request. A successful response updates the adult flag,
 * reruns system init and closes the dialog, while a back press finishes every app task.
 */
package cn.peldarel.avalon.auth

import android.app.ActivityManager
import android.app.Dialog
import android.app.Service
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.IdentityRsp
import cn.peldarel.avalon.databinding.IdentityDialogLayoutBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.oauth.util.ToastUtils

import java.lang.ref.WeakReference

class IdentityDialog : DialogFragment() {
    private lateinit var binding: IdentityDialogLayoutBinding

    companion object {
        /**
         * Held weakly, so the instance is created at most once while it stays reachable. If it is
         * collected, showDialog creates a new one.
         */
        var identDialog: WeakReference<IdentityDialog>? = null

        /**
         * 此弹框不能被手动消失
         */
        fun showDialog(manager: FragmentManager) {
            // Reuses the cached instance while it is still reachable; otherwise it creates and
            // caches a new one, so repeated calls share one fragment.
            val current = identDialog?.get() ?: IdentityDialog().also {
                identDialog = WeakReference(it)
            }
            // dialog is null until the fragment builds it, so a fresh instance counts as not
            // showing.
            val show = current.dialog?.isShowing == true
            if (show) return

            current.show(manager, "IdentityDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.comment_dialog_style)

        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding is assigned here, so initView and initDialog only work after onCreateDialog.
        // onActivityCreated calls them at that point.
        binding = IdentityDialogLayoutBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity()).apply {
            setView(binding.root)
        }
        return builder.create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDialog()
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any earlier transaction of this fragment is removed before it is added again.
            // Exceptions from either step are printed and swallowed.
            manager.beginTransaction()?.remove(this)?.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        binding.tvCheckbox.setOnClickListener {
            // Tapping the label toggles the checkbox as well, so the text acts as part of its
            // touch target.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        binding.tvProtol.setOnClickListener {
            MainRouter.openWebPage(requireContext(), "https://app.example/wap/web/certProcotol.html")
        }
        binding.confirm.setOnClickListener {
            // Both fields are trimmed, so input made only of spaces counts as empty below.
            val name = binding.etName.text.toString().trim()
            val num = binding.etNum.text.toString().trim()
            // Checks run in the order checkbox, name, number. The first failure shows its toast
            // and ends the click, so an empty name with an unchecked box only warns about the
            // checkbox.
            if (!binding.checkbox.isChecked) {
                context?.run {
                    ToastUtils.showToast(this, getString(R.string.identity_check_warning))
                }
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(name)) {
                context?.run {
                    ToastUtils.showToast(this, getString(R.string.identity_name_blank))
                }
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(num)) {
                context?.run {
                    ToastUtils.showToast(this, getString(R.string.identity_num_blank))
                }
                return@setOnClickListener
            }
            request(name, num)
        }
    }

    private fun initDialog() {
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0.6f)//背景透明度
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(false) //空白处不能取消掉这个dialog
        // Only the first back key event (repeatCount 0) calls exitApp. Returning false leaves the
        // key to the dialog's default handling.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.repeatCount == 0
            ) {
                // 处理返回逻辑
                exitApp()
            }
            false
        }
    }


    /**
     * Finishes and removes every task of this app, closing its activities rather than only this
     * dialog.
     */
    private fun exitApp() {
        val activityManager: ActivityManager? =
            requireContext().applicationContext.getSystemService(Service.ACTIVITY_SERVICE) as ActivityManager?
        val appTaskList: List<ActivityManager.AppTask>? = activityManager?.appTasks
        for (task in appTaskList!!) {
            task.finishAndRemoveTask()
        }
    }


    private fun request(name: String, num: String) {
        val request = RequestFactory.createRequest(context, IdentityRsp::class.java)
        request.url = Config.getServerAddress() + "u/certificate"
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("realName", name)
        request.addParam("certNum", num)
        request.send { response ->
            if (!response.isSuccess) {
                context?.run {
                    ToastUtils.showToast(this, response.mError.usermsg)
                }
                return@send
            }
            context?.run {
                ToastUtils.showToast(this, getString(R.string.oauth_success))
            }
            // 更新用户信息
            val data = response.mData as IdentityRsp

            // A bolYouth of 0 marks the user as adult, and any other value marks them as not
            // adult. System init then reruns before the dialog is dismissed.
            AccountManager.getInst().setBolAdult(data.bolYouth == 0)
            SysInitManager.getInst().sysInit()

            dismiss()
        }
    }
}
