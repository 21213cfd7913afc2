/*
 * Shows a centred dialog inflated through data binding, in which both clickable views only close
 * it.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.PrivacyDisagreeDialogBinding
import cn.peldarel.base.BaseDialogFragment

class PrivacyDisagreeDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PrivacyDisagreeDialogBinding

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyDisagreeDialog {
            return PrivacyDisagreeDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.privacy_disagree_dialog, container,
            false
        )

        // getDimensionPixelOffset turns the shared dimension into whole pixels, truncating any
        // fraction.
        setWidth(resources.getDimensionPixelOffset(cn.peldarel.base.R.dimen.default_gap_630))
        setWindowAnimationStyle(R.style.dialog_center_style)
        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        dimAmount = 0.4f

        // This button and the close view both just call dismiss, with no result passed back.
        mBinding.btn.setOnClickListener {
            dismiss()
        }

        mBinding.close.setOnClickListener {
            dismiss()
        }

        return mBinding.root
    }

}
