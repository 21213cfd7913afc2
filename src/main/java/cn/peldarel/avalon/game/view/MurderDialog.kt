/*
 * Shows a fixed-width popup with one user's portrait, animated portrait frame and numbered title,
 * plus close, cancel and confirm controls. The constructor inflates the bound layout and sizes the
 * window. setData fills the views from a User, and setListener wires the three buttons to two
 * callbacks. Every later access uses !! on the binding, so both methods rely on the inflation in
 * init.
 */
package cn.peldarel.avalon.game.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.CardBindingUtil
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.MurderDialogLayoutBinding
import cn.peldarel.imageloader.BBImageLoader

class MurderDialog(context: Context) : Dialog(context, R.style.role_dialog_style){

    private var mMurdialogBinding: MurderDialogLayoutBinding? = null

    init {
        mMurdialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.murder_dialog_layout,
            null,
            false
        )
        setContentView(mMurdialogBinding!!.root)

        // Clears the window background and fixes the width to the default_gap_550 dimension; the
        // height wraps the content.
        val window: Window? = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(
                getContext().resources.getDimensionPixelOffset(R.dimen.default_gap_550),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The close icon and the cancel button both run closeRun, and the murder button runs okRun. A
     * null callback leaves its buttons doing nothing, and no button dismisses the dialog here.
     */
    fun setListener(closeRun: Runnable?, okRun: Runnable?) {
        mMurdialogBinding!!.close.setOnClickListener { v: View? ->
            if (closeRun != null) {
                closeRun.run()
            }
        }
        mMurdialogBinding!!.cancelBtn.setOnClickListener { v: View? ->
            if (closeRun != null) {
                closeRun.run()
            }
        }

        mMurdialogBinding!!.murderBtn.setOnClickListener { v: View? ->
            if (okRun != null) {
                okRun.run()
            }
        }
    }

    fun setData(data: User) {
        mMurdialogBinding!!.setUser(data)
        // userBase must be non-null, or this throws.
        BBImageLoader.loadImage(mMurdialogBinding!!.portrait, data.userBase!!.portraitUrl)

        // The seat is shown one-based: seqId 0 fills the murder_title format with 1.
        if (data.userGame != null) {
            mMurdialogBinding!!.title.setText(
                String.format(
                    getContext().getString(R.string.murder_title),
                    data.userGame!!.seqId + 1
                )
            )
        }


        // The frame animation loads only when asset data exists, sized to default_gap_160 as a
        // float.
        if (data.userAsset != null) {
            CardBindingUtil.loadSvga(
                mMurdialogBinding!!.portraitBg, data.userAsset!!.portraitBgInfo, false, null,
                getContext().resources.getDimensionPixelOffset(R.dimen.default_gap_160).toFloat()
            )
        }


    }

}
