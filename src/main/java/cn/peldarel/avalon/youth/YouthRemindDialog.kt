/*
 * Shows a youth-mode reminder dialog in popup_dialog_style that a tap outside cannot dismiss. The
 * "i know" and close buttons only dismiss it, while btn first opens the youth introduction page
 * through MainRouter and then dismisses.
 */
package cn.peldarel.avalon.youth

import android.content.Context

import cn.peldarel.avalon.R
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.utils.ScreenUtil
import cn.peldarel.widget.BaseDialog

import com.jakewharton.rxbinding2.view.RxView

class YouthRemindDialog(context: Context, layoutId:Int) : BaseDialog(context, layoutId, R.style.popup_dialog_style) {


    override fun initView() {

        setCanceledOnTouchOutside(false)

        RxView.clicks(findViewById(R.id.btn_i_know))
            .subscribe {
                dismiss()
            }

        RxView.clicks(findViewById(R.id.close))
            .subscribe {
                dismiss()
            }

        RxView.clicks(findViewById(R.id.btn))
            .subscribe {
                MainRouter.youthIntroduction(context, false)
                dismiss()
            }

        // mWidth is the device width minus default_gap_120, which getDimensionPixelOffset converts
        // to whole pixels.
        mWidth = ScreenUtil.getEquipmentWidth() - mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_120)

    }
}
