/*
 * Collects a room password through a 12-key on-screen numeric pad, either to join a room or, when
 * mBolCreate is set, to create one with a matching confirmation. Key taps are routed by
 * SelectorAdapter's view type to doInput, doClear or doDelete, which edit one of two StringBuffers
 * and copy it into its text field. Tapping a field flips mIsConfirmPwd, which picks the buffer the
 * keys edit. Text watchers on both fields enable the submit button. onSubmit either hands the
 * password straight to the InputCallback or first calls GameService.zCreate and passes on the
 * result. setBolCreate must run after initView because it writes to the binding.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.databinding.PasswordRoomDialogBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.BaseDialog

import com.jakewharton.rxbinding2.view.RxView

class PasswordRoomDialog(context: Context) :
    BaseDialog(context, R.layout.password_room_dialog, R.style.popup_dialog_style) {
    /**
     * Height of each keypad cell, read once from the application resources when the dialog is
     * constructed.
     */
    private val KEYBOARD_BOX_SIZE = BBBaseApplication.getInst().resources
        .getDimensionPixelOffset(R.dimen.default_gap_120)
    /**
     * Keypad view types: 0 for digits, 1 for the re-enter key, 2 for delete; only getItemViewType
     * and the click handler use them.
     */
    private var TYPE_COMMON_NUM: Int = 0
    private val TYPE_REINPUT = TYPE_COMMON_NUM + 1
    private val TYPE_DELETE = TYPE_REINPUT + 1
    private var mService: GameService
    private var mPwd: StringBuffer = StringBuffer()
    private var mPwdConfirm: StringBuffer = StringBuffer()
    /**
     * false sends key taps to mPwd and true sends them to mPwdConfirm; it starts on the main
     * password.
     */
    private var mIsConfirmPwd: Boolean = false
    private var mInputCallback: InputCallback? = null
    private lateinit var mViewBinding: PasswordRoomDialogBinding
    /**
     * true means the dialog creates a room and needs a matching confirmation; false means it only
     * gathers a password to join.
     */
    private var mBolCreate: Boolean = false

    init {
        mService = RetrofitClient.retrofit.create(GameService::class.java)
    }

    /**
     * Writes to mViewBinding, which is lateinit and assigned only in initView, so calling this
     * earlier throws UninitializedPropertyAccessException.
     */
    fun setBolCreate(bolCreate: Boolean) {
        mBolCreate = bolCreate;
        mViewBinding.bolCreate = bolCreate
    }

    override fun initView() {
        mWidth = context.resources.getDimensionPixelOffset(R.dimen.default_gap_600)
        mViewBinding = mBinding as PasswordRoomDialogBinding
        val adapter = SelectorAdapter()
        mViewBinding.selector.adapter = adapter
        // Dispatch goes by view type, not by label: position 11 deletes, 9 clears, and every other
        // position, including 10 for "0", appends its text.
        mViewBinding.selector.setOnItemClickListener { adapterView, view, position, l ->
            if (adapter.getItemViewType(position) == TYPE_DELETE) {
                doDelete()
            } else if (adapter.getItemViewType(position) == TYPE_REINPUT) {
                doClear()
            } else {
                doInput(adapter.getItem(position))
            }
        }
        RxView.clicks(mViewBinding.password)
            .subscribe {
                mIsConfirmPwd = false
            }
        RxView.clicks(mViewBinding.passwordConfirm)
            .subscribe {
                mIsConfirmPwd = true
            }
        mViewBinding.passwordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Enables submit only when the confirmation text and the main buffer mPwd are both
            // non-empty.
            override fun afterTextChanged(s: Editable) {
                mViewBinding.btn.isEnabled =
                    !TextUtils.isEmpty(s.toString()) && !mPwd.isBlank()
            }

        })
        mViewBinding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // In join mode a non-empty password alone enables submit; in create mode the
            // confirmation buffer must also be non-empty, so password "12" with an empty
            // confirmation leaves the button disabled.
            override fun afterTextChanged(s: Editable) {
                mViewBinding.btn.isEnabled =
                    !TextUtils.isEmpty(s.toString()) && (!mBolCreate || !mPwdConfirm.isBlank())
            }

        })

        RxView.clicks(mViewBinding.close).subscribe {
            dismiss()
        }
        RxView.clicks(mViewBinding.btn).subscribe {
            onSubmit()
        }
    }

    private fun onSubmit() {
        // Returns silently on an empty password, or on an empty confirmation in create mode.
        if (mPwd.isBlank() || (mBolCreate&&mPwdConfirm.isBlank())) {
            return
        }
        // Example: create mode with "1234" and "1243" shows the mismatch toast and stops; join
        // mode never compares the two buffers.
        if (mBolCreate && mPwd.toString() != mPwdConfirm.toString()) {
            BdUtilHelper.showToast(context, context.getString(R.string.password_error))
            return;
        }
        val password = mPwd.toString().trim();
        if (!mBolCreate) {
            // Join mode makes no network call; the callback gets null data together with the
            // password.
            mInputCallback?.onResponse(null, password)
            return;
        }
        // An error reported in the response shows its user message and skips the callback; a
        // request failure only prints a stack trace, and the dialog stays as it is.
        mService.zCreate(1, 0, password)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                mInputCallback?.onResponse(it, password)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Each buffer holds at most 4 digits and extra taps are ignored; setText copies the buffer
     * into its field, which fires that field's watcher and updates the button.
     */
    private fun doInput(string: String) {
        if (mIsConfirmPwd) {
            if (mPwdConfirm.length >= 4) {
                return
            }
            mPwdConfirm.append(string)
            mViewBinding.passwordConfirm.setText(mPwdConfirm)
        } else {
            if (mPwd.length >= 4) {
                return
            }
            mPwd.append(string)
            mViewBinding.password.setText(mPwd)
        }
    }

    fun setCallback(callback: InputCallback?) {
        mInputCallback = callback
    }

    /**
     * Empties only the buffer currently targeted and its field; setting the text to null also
     * fires the watcher, which disables submit.
     */
    private fun doClear() {
        if (mIsConfirmPwd) {
            mPwdConfirm.setLength(0)
            mViewBinding.passwordConfirm.text = null
        } else {
            mPwd.setLength(0)
            mViewBinding.password.text = null
        }
    }

    /**
     * Does nothing on an empty buffer; otherwise it replaces the buffer with a copy one character
     * shorter, e.g. "123" becomes "12".
     */
    private fun doDelete() {
        if (mIsConfirmPwd) {
            if (mPwdConfirm.length == 0) {
                return
            }
            val s = mPwdConfirm.substring(0, mPwdConfirm.length - 1)
            mPwdConfirm = StringBuffer(s)
            mViewBinding.passwordConfirm.setText(s)
        } else {
            if (mPwd.length == 0) {
                return
            }
            val s = mPwd.substring(0, mPwd.length - 1)
            mPwd = StringBuffer(s)
            mViewBinding.password.setText(s)
        }
    }

    private inner class SelectorAdapter : BaseAdapter() {
        /**
         * Labels in grid order: nine digits, the re-enter key, 0, then delete; getItemViewType
         * finds the two command keys by their offset from the end.
         */
        private val mSelectorDesc = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "重输", "0", "删除")
        override fun getItem(position: Int): String {
            return mSelectorDesc[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return mSelectorDesc.size
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == mSelectorDesc.size - 1) {
                TYPE_DELETE
            } else if (position == mSelectorDesc.size - 3) {
                TYPE_REINPUT
            } else {
                TYPE_COMMON_NUM
            }
        }

        /**
         * Reuses convertView when one is given; only a newly made cell gets its size, colours and
         * text size, while every call sets the label for its position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view =
                    TextView(mContext)
                view.layoutParams =
                    AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        KEYBOARD_BOX_SIZE
                    )
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(mContext.resources.getColor(R.color.white))
                view.setTextColor(mContext.resources.getColor(R.color.light_black))
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mContext.resources.getDimension(R.dimen.default_size_36)
                )
            }
            (view as TextView).text = mSelectorDesc[position]
            return view
        }

    }

    /**
     * data is the create response in create mode and null in join mode; password is the trimmed
     * content of mPwd.
     */
    interface InputCallback {
        fun onResponse(data: SearchRes?, password: String)
    }
}
