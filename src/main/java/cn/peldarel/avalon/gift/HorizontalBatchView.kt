/*
 * Shows a row of batch sizes for sending a gift: fixed entries keyed 1, 5 and 10 plus one entry
 * keyed 0 whose amount is typed in LianSongDialog. The chosen entry is restored from
 * SharedPreferenceHelper when the view is built. Every assignment to mLastSelected writes its key
 * and text back and reports the key through callback. Property initializers run before init, so
 * mAdapter, mList and callback already exist when initData runs. callback is still null at that
 * point, so restoring the selection reports nothing.
 */
package cn.peldarel.avalon.gift

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.BatchSendGiftNum
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.utils.SharedPreferenceHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import java.util.LinkedList

class HorizontalBatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CommonRecyclerView(context, attrs) {

    /**
     * Builds the four entries. Each entry's selected flag is true only where its key equals the
     * saved key, which defaults to 1 when nothing was saved.
     */
    fun initData() {
        val lastSelectKey =
            SharedPreferenceHelper.getInt("batch_key_selected", 1)
        val lastSelectText = SharedPreferenceHelper.getString(
            "batch_text_selected",
            "1"
        )
        mList.add(BatchSendGiftNum(1, "1", lastSelectKey == 1, true))
        mList.add(BatchSendGiftNum(5, "5", lastSelectKey == 5, false))
        mList.add(BatchSendGiftNum(10, "10", lastSelectKey == 10, false))
        // key 0 is the custom amount entry; it shows the last custom amount when it was selected
        mList.add(BatchSendGiftNum(0, if (lastSelectKey == 0) lastSelectText else context.getString(R.string.liansong_more), lastSelectKey == 0, false))
        // Restores the selection; a saved key of 5, for example, makes the "5" entry
        // mLastSelected, and the setter writes the same key and text back.
        mList.forEach {
            if (it.key == lastSelectKey) {
                mLastSelected = it
            }
        }
        // Using the list size (4) as the span count puts every entry in one row.
        layoutManager = GridLayoutManager(context, mList.size, GridLayoutManager.VERTICAL, false)
        mAdapter.setNewData(mList)
    }

    var callback: ICommonCallback<Int>? = null

    /**
     * The setter persists the text as well as the key, so a typed amount such as "37" on entry 0
     * comes back after restart.
     */
    var mLastSelected: BatchSendGiftNum? = null
        set(value) {
            field = value
            field?.let {
                SharedPreferenceHelper.saveString(
                    "batch_text_selected",
                    it.text
                )
                SharedPreferenceHelper.saveInt("batch_key_selected", it.key)
                callback?.onResponse(it.key)
            }
        }

    /**
     * Depends on mLastSelected having been set by initData or by a click.
     */
    fun getHorizontalBatchNum(): Int {
        return mLastSelected!!.getNumber()
    }

    /**
     * Replaces the selected entry's text with num and reassigns mLastSelected, so the new text is
     * saved. callback gets the entry's key rather than num; with entry 0 selected and num 20, the
     * text becomes "20" and the callback gets 0.
     */
    fun forceUpdateNum(num: Int) {
        mList.forEach {
            val isSame = mLastSelected?.key == it.key
            if (isSame) {
                it.text = "$num";
                mLastSelected = it
            }
        }
        mAdapter.setNewData(mList)
    }

    var mAdapter = CommonRecyclerViewAdapter<BatchSendGiftNum>()
    var mList = LinkedList<BatchSendGiftNum>()

    init {
        mAdapter.bindToRecyclerView(this)
        val delegate = CommonMultiTypeDelegate<BatchSendGiftNum>()
        delegate.registViewType(BatchSendGiftNum::class.java, R.layout.batch_horizontal_item)
        mAdapter.setMultiTypeDelegate(delegate)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as BatchSendGiftNum
            // Marks the clicked entry and clears the previous one only when their texts differ, so
            // clicking the current entry again leaves it selected.
            fun markSelected() {
                data.isSelect = true
                mAdapter.notifyItemChangedWithData(data)
                if (mLastSelected?.text != data.text) {
                    mLastSelected?.let{
                        it.isSelect = false
                        mAdapter.notifyItemChangedWithData(mLastSelected!!)
                    }
                }
            }
            // For entry 0 the change waits for the dialog; cancelling it leaves the selection
            // untouched.
            if (data.key == 0) {
                LianSongDialog(context) { num ->
                    markSelected()
                    data.text = num.toString()
                    // The setter already reports key 0, so the listener receives 0 and then the
                    // typed number.
                    mLastSelected = data
                    callback?.onResponse(num)
                    mAdapter.notifyItemChangedWithData(data)
                }
            } else {
                markSelected()
                mLastSelected = data
            }
        }
        initData()
    }

}
