/*
 * Shows a role's card image and description in a dialog that closes from its close button or a
 * touch outside it.
 */
package cn.peldarel.avalon.game.role

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.RoleDialogBinding
import cn.peldarel.widget.BaseDialog
import com.jakewharton.rxbinding2.view.RxView

class RoleDialog(context: Context, layoutResId: Int) :
    BaseDialog(context, layoutResId, R.style.role_dialog_style) {
    private var mCard: ImageView? = null
    private var mClose: View? = null
    private var mDesc: TextView? = null
    /**
     * Looks up the views once, and setRole depends on this having run because it dereferences
     * mDesc and mCard with !!.
     */
    override fun initView() {
        mClose = findViewById(R.id.close)
        RxView.clicks(mClose!!).subscribe {
            dismiss()
        }
        mCard = findViewById(R.id.card)
        mDesc = findViewById(R.id.role_desc)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Gives the role number to the data binding, then fills the description and large card image
     * from Role for that same number.
     */
    fun setRole(roleNo: Int) {
        (mBinding as RoleDialogBinding).data = roleNo
        mDesc!!.text = Role.getRoleDesc(roleNo)
        mCard!!.setImageResource(Role.getBigRoleRid(roleNo))
    }
}
