/*
 * A dialog with a countdown that shows the roles in a SelectRoleConf as a grid of cards and lets
 * the caller react to a tap on a card. initView builds the list and its adapter, and setData fills
 * them. The adapter and list are lateinit, so initView has to run before setData or
 * setOnItemClickListener, or Kotlin throws UninitializedPropertyAccessException.
 */
package cn.peldarel.avalon.game.view

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.RoleData
import cn.peldarel.avalon.card.data.SelectRoleConf
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

class GrabRoleDialog(context: Context, layoutResId: Int) : CountDownDialog<SelectRoleConf>(context, layoutResId) {

    private lateinit var mAdapter:CommonRecyclerViewAdapter<RoleData>
    private lateinit var mRecyclerview:CommonRecyclerView

    /**
     * The code reads mData as super.setData leaves it. When it is null the grid is emptied and the
     * layout manager is left as it was.
     */
    override fun setData(data: SelectRoleConf?) {
        super.setData(data)
        if(mData==null) {
            mAdapter.setNewData(null)
            return
        }
        // Column count is capped at 3 and shrinks to the list size below that, so one or two roles
        // fill the row; an empty list still gets one column.
        if(mData!!.roleList.size<3){
            // Two roles give a 2-column grid in one row, and seven roles fall to the 3-column
            // branch as three rows of 3, 3 and 1.
            mRecyclerview.setLayoutManager(GridLayoutManager(context, maxOf(1, mData!!.roleList.size)))
        }else{
            mRecyclerview.setLayoutManager(GridLayoutManager(context, 3))
        }
        mAdapter.setNewData(mData!!.roleList)
    }

    /**
     * The tap listener is handed straight to the adapter, so it gets the adapter position of the
     * card that was tapped.
     */
    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener){
        mAdapter.setOnItemClickListener(listener)
    }

    override fun initView() {
        mRecyclerview = findViewById(R.id.role_list)
        val typeDelegate = CommonMultiTypeDelegate<RoleData>()
        typeDelegate.registViewType(RoleData::class.java, R.layout.card_item_layout)
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.setMultiTypeDelegate(typeDelegate)
        mRecyclerview.setAdapter(mAdapter)
        // The dialog is not closed by touches outside it. It ends through its buttons, its items
        // or the countdown base.
        setCanceledOnTouchOutside(false)
    }

}
