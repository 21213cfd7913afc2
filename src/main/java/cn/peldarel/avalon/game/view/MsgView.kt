/*
 * Keeps its own copy of the list, replaced by setData only when the size or the last element
 * differs, while a private adapter binds each item through MsgItemViewLayoutBinding.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.databinding.MsgItemViewLayoutBinding

/**
 * The game room's text messages (type 1), one msg_item_view_layout row each, newest at the
 * bottom. setData is given the model's whole current list on every status; the view keeps a copy
 * and follows the newest message when the list changed.
 */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private val mList = ArrayList<MsgData>()
    private val mAdapter = MsgAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            // Keeps the rows anchored at the bottom when there are fewer than the screen holds.
            stackFromEnd = true
        }
        adapter = mAdapter
    }

    fun setData(list: List<MsgData>?) {
        // Two lists of 10 whose last items are the same instance count as unchanged, whatever
        // their middles hold; a null list counts as size 0.
        val changed = (list?.size ?: 0) != mList.size || (list?.lastOrNull() !== mList.lastOrNull())
        if (!changed) {
            return
        }
        mList.clear()
        if (list != null) {
            mList.addAll(list)
        }
        mAdapter.notifyDataSetChanged()
        if (mList.isNotEmpty()) {
            // Jumps to the newest row without animation.
            scrollToPosition(mList.size - 1)
        }
    }

    fun clear() {
        // Unlike setData, this does not scroll.
        mList.clear()
        mAdapter.notifyDataSetChanged()
    }

    fun getData(): List<MsgData> {
        // Returns the live list, not a copy, so it changes under the caller on the next setData.
        return mList
    }

    private class Holder(val binding: MsgItemViewLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class MsgAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(MsgItemViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setData(mList[position])
            // Binds at once, so a recycled row never shows the previous message for a frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return mList.size
        }
    }
}
