/*
 * Shows a wrap-content popup menu whose string items come from a RecyclerView adapter. It is
 * placed beside either a seat in a four-column grid or the host view. init inflates the binding
 * and calls initView, so the list is wired before any show call.
 */
package cn.peldarel.avalon.party

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.PopPartyMenuBinding
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class PartyMenuPop(context: Context, private val parent: ViewGroup) : PopupWindow(context) {
    private val mBinding: PopPartyMenuBinding

    val mAdapter = CommonRecyclerViewAdapter<String>()

    init {
        // parent only supplies layout params; attachToParent is false, so the popup window holds
        // the view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_party_menu, parent, false)
        this.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(BitmapDrawable())
            setFocusable(true)
            setOutsideTouchable(true)
            contentView = mBinding.root
        }

        initView()
    }

    fun initView() {
        mBinding.list.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.list.adapter = mAdapter

        val delegate = CommonMultiTypeDelegate<String>()
        delegate.registViewType(String::class.java, R.layout.item_party_menu)
        mAdapter.setMultiTypeDelegate(delegate)
    }

    fun show(view: View, position: Int) {
        // position is 1-based, with four per row: position 6 on an 800-px-wide view gives (5 % 4)
        // * 800 / 4 = 200. Positions 1 to 4 are lifted by a third of the view's height, and later
        // positions are not lifted.
        val posX = (position - 1) % 4 * view.width / 4
        val posY = if (position > 4) 0 else view.height / 3
        showAsDropDown(
            view, posX + contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_64), -posY
        )
    }

    fun showHost(view: View) {
        showAsDropDown(
            view,
            contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_24),
            -contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_65)
        )
    }
}
