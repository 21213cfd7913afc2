/*
 * A dialog that takes an invite code and posts it, together with the user's id, to the bind
 * endpoint. Its verify button is enabled only while the input holds non-blank text. On success it
 * shows a confirmation toast, invokes the constructor callback with true and dismisses itself. On
 * failure it only shows the server's message and stays open, and the close button dismisses it
 * without calling the callback.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.InviteInputDialogBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.data.CommonData
import cn.peldarel.utils.BdUtilHelper
import com.jakewharton.rxbinding2.view.RxView

class InviteInputDialog : BaseDialogFragment {
    /**
     * The shown code invokes this only with true, and only after a successful bind.
     */
    private var mCallback: ((Boolean) -> Unit)
    lateinit var mBinding: InviteInputDialogBinding

    constructor(callback: (Boolean) -> Unit) : super() {
        mCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.invite_input_dialog,
            container,
            false
        )
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_520))
        setWindowAnimationStyle(R.style.dialog_center_style)
        setCancel(true);
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER);
        RxView.clicks(mBinding.btnVerify).subscribe {
            onBindinvitecode()
        }
        RxView.clicks(mBinding.close).subscribe {
            dismiss()
        }
        mBinding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, so typing only spaces keeps the button
                // disabled, and a null Editable also disables it.
                if (s?.toString()?.isNullOrBlank() == false) {
                    mBinding.btnVerify.isEnabled = true
                } else {
                    mBinding.btnVerify.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        return mBinding.root
    }

    private fun onBindinvitecode() {
        val mReq =
            RequestFactory.createRequest(AvalonApplication.inst, CommonData::class.java)
        mReq.setUrl(Config.getServerAddress() + "u/bindinvitecode");

        mReq.addParam("uId", AccountManager.getInst().uId);
        // The code is trimmed, so leading and trailing spaces the user types are not sent.
        mReq.addParam("inviteCode", mBinding.inputText.text.toString().trim())
        mReq.send {
            if (!it.isSuccess()) {
                // The application context is used because the dialog may no longer be attached
                // when the response arrives.
                BdUtilHelper.showToast(AvalonApplication.inst, it.mError.usermsg)
                return@send
            }
            BdUtilHelper.showToast(
                AvalonApplication.inst,
                AvalonApplication.inst.getString(R.string.invite_success)
            )
            // The callback runs before dismiss, while the dialog is still showing.
            mCallback.invoke(true)
            dismiss()
        }
    }

}
