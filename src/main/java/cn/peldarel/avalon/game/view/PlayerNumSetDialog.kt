/*
 * Shows a fixed-size, centered dialog with a two-column grid of player-count choices: six through
 * ten, plus one "任意" entry that carries num 0. The entry matching the starting count begins
 * checked. onCreateView sets the window options and the close button, then initChoice builds the
 * list and tracks the checked entry in lastChoice. Tapping a different entry moves the check,
 * passes its num to the callback and closes the dialog, while tapping the checked entry does
 * nothing.
 */
package cn.peldarel.avalon.game.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.PlayerNumSetBinding
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * The num passed in only sets the initial highlight; the caller learns of a choice through
 * callback. The callback cannot be kept, so a dialog the system rebuilds after a rotation or a
 * process restore closes at once.
 */
class PlayerNumSetDialog (): BaseDialogFragment() {
    constructor(num: Int, callback: (num: Int) -> Unit) : this() {
        currentNum = num
        this.callback = callback
    }

    private var callback: ((num: Int) -> Unit)? = null
    lateinit var mBinding: PlayerNumSetBinding
    /**
     * Holds the entry that is checked now; the click handler compares its text to ignore taps on
     * it.
     */
    private var lastChoice: PlayerNumSetDialog.Choice? = null
    /**
     * The default 0 matches none of 6 to 10, so without a given count the "任意" entry starts
     * checked.
     */
    private var currentNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,R.layout.player_num_set, container, false)
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_550))
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_502))
        setWindowAnimationStyle(R.style.dialog_center_style)
        setCancel(false)
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)

        RxView.clicks(mBinding.close).subscribe{
            dismiss()
        }
        initChoice()
        return mBinding.root
    }

    private fun initChoice(){

        mBinding.recylerview.layoutManager = GridLayoutManager(context,2)
        val delegate = CommonMultiTypeDelegate<Choice>()//实例化CommonMultiTypeDelegate
        delegate.registViewType(Choice::class.java,R.layout.player_num_set_item)
        val adapter = CommonRecyclerViewAdapter<Choice>()
        adapter.setMultiTypeDelegate(delegate)
        mBinding.recylerview.adapter = adapter
        val data = mutableListOf<Choice>()
        var bolChoiced = true
        // until excludes 11, so the counts run 6 to 10; for example, currentNum 8 checks only "8人"
        // and makes it lastChoice.
        for(i in 6 until  11){
            bolChoiced = if(currentNum == i) true else false
            val choice = Choice("${i}人",i, bolChoiced)
            if(choice.bolChecked){
                lastChoice = choice
            }
            data.add(choice)
        }
        // "任意" is checked only when no player count above matched
        val choice = Choice("任意",0, lastChoice == null)
        data.add(choice)
        if(lastChoice == null){
            lastChoice = choice
        }

        adapter.setNewData(data)

        adapter.setOnItemClickListener{
            adapter,view,position->
            val clickChoice = adapter.getItem(position) as Choice
            // Entries are matched by text rather than identity, and a tap on the checked entry
            // returns with no callback and no dismiss.
            if(clickChoice.text == lastChoice?.text){
                return@setOnItemClickListener
            }
            clickChoice.bolChecked = true
            lastChoice = clickChoice

            (adapter.data as MutableList<Choice>).forEach{
               if(it.text == clickChoice.text){
                   it.bolChecked = true
               }else{
                   it.bolChecked = false
               }
            }

            adapter.setNewData(adapter.data)

            // The caller gets num rather than the label, so picking "任意" reports 0.
            callback?.invoke(clickChoice.num)
            dismiss()
        }
    }

    /**
     * text doubles as the key the click handler compares, so labels must differ between entries.
     */
    data class Choice constructor(var text: String="", var num:Int = 0,var bolChecked:Boolean = false){

    }
}
