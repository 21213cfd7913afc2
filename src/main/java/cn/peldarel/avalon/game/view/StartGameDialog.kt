/*
 * Shows a centered confirmation dialog that cannot be cancelled and whose title is the text passed
 * in. A confirm is reported through the callback. onCreateView inflates the data-binding layout
 * and applies window settings from the base class. It then wires three click streams: the cancel
 * button and the close view only dismiss, while the confirm button calls the callback with true
 * and then dismisses.
 */
package cn.peldarel.avalon.game.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.OpenGameDialogBinding
import cn.peldarel.base.BaseDialogFragment
import com.jakewharton.rxbinding2.view.RxView

class StartGameDialog(
    private val mContent: String,
    private val mCallback: (isYes: Boolean) -> Unit
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var mBinding: OpenGameDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.open_game_dialog, container, false)
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_550))
        setWindowAnimationStyle(R.style.dialog_center_style)
        setCancel(false)
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        mBinding.title.text = mContent
        RxView.clicks(mBinding.cancelBtn).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.close).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.confirmBtn).subscribe {
            mCallback(true)
            dismiss()
        }
        return mBinding.root
    }
}
