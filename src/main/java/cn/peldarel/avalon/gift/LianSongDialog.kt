/*
 * Bottom-anchored dialog in which the user types a number; the number is passed to the callback.
 * The dialog shows itself from its constructor, so creating it is enough. A text watcher enables
 * the confirm button only while the text parses to an integer above zero. Confirming reports the
 * value and dismisses the dialog, and any dismissal hides the soft keyboard.
 */
package cn.peldarel.avalon.gift

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.DialogLiansongBinding
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.SoftInputUtil

import com.jakewharton.rxbinding2.view.RxView

class LianSongDialog(context: Context, callback: ICommonCallback<Int>) :
    Dialog(context, R.style.wheelDialog) {

    lateinit var mBinding: DialogLiansongBinding
    var mCallback: ICommonCallback<Int>? = null

    /**
     * initView must run first because setContentView reads the lateinit mBinding. The window's
     * layout, gravity and animation are set after show().
     */
    init {
        mCallback = callback
        setCanceledOnTouchOutside(true)
        initView()
        window?.setContentView(mBinding.root)
        show()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The attributes object is read before the gravity and animation changes and then assigned
        // back to the window.
        val wlp = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.popup_dialog)
        window?.attributes = wlp
        BdUtilHelper.showSoftKeyPadDelay(context, mBinding.number)
    }

    fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_liansong,
            null,
            false
        )
        // Only checks for non-empty text; the watcher below keeps confirm disabled after any edit
        // that does not parse to a positive integer.
        RxView.clicks(mBinding.confirm).subscribe {
            if (!mBinding.number.text.isNullOrEmpty()) {
                mCallback?.onResponse(mBinding.number.text.toString().toInt())
                dismiss()
            }
        }
        mBinding.number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val num = s.toString().toIntOrNull()
                // Examples: "" gives null, treated as -1, so disabled; "0" gives 0, disabled; "12"
                // gives 12, enabled.
                mBinding.confirm.isEnabled = (num ?: -1) > 0
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Runs on every dismissal, including a touch outside the dialog.
        setOnDismissListener {
            SoftInputUtil.hide(mBinding.number)
        }
    }
}
