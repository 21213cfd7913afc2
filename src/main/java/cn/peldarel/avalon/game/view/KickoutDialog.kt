/*
 * A fixed-size dialog that shows one user through data binding and passes its close, cancel and
 * confirm clicks to two Runnables. initView must run first, because setOnClickListener
 * dereferences the binding with !!.
 */
package cn.peldarel.avalon.game.view

import android.content.Context

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.KickoutDialogLayoutBinding
import cn.peldarel.widget.BaseDialog

import com.jakewharton.rxbinding2.view.RxView

class KickoutDialog(context: Context) : BaseDialog(context, R.layout.kickout_dialog_layout) {
    private var mViewBinding: KickoutDialogLayoutBinding? = null

    override fun initView() {
        mWidth = context.resources.getDimensionPixelOffset(R.dimen.default_gap_600)
        mHeight = context.resources.getDimensionPixelOffset(R.dimen.default_gap_450)
        // The base dialog's binding is cast to this layout's generated type, so the layout and the
        // binding class must match.
        mViewBinding = mBinding as KickoutDialogLayoutBinding
    }

    fun setData(user: User?) {
        // Before initView this does nothing, because the binding is still null.
        mViewBinding?.user = user
    }

    fun setOnClickListener(posRun: Runnable?, negRun: Runnable?) {
        // The close and cancel buttons both run negRun, so the caller cannot tell them apart.
        RxView.clicks(mViewBinding!!.close).subscribe{
            negRun?.run()
        }
        RxView.clicks(mViewBinding!!.cancel).subscribe{
            negRun?.run()
        }
        RxView.clicks(mViewBinding!!.confirm).subscribe{
            posRun?.run()
        }
    }
}
