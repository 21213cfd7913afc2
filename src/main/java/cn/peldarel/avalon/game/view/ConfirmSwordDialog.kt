/*
 * Shows a count-down dialog asking the player to confirm a sword choice, with the positive button
 * enabled only when the caller allows it. initView binds the views and sets fixed title and
 * negative-button texts. setData puts the current game's toast in the body, and setListener wires
 * both buttons to caller-supplied Runnables.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus

class ConfirmSwordDialog(context: Context, isCanConfirm: Boolean) :
    CountDownDialog<GameStatus>(context, R.layout.game_dialog_layout) {

    private var mTitle: TextView? = null
    private var mContent: TextView? = null
    private var mPositiveBtn: TextView? = null
    private var mNegativeBtn: TextView? = null

    init {
        // mPositiveBtn must already be bound by initView when this block runs, otherwise the !!
        // throws.
        mPositiveBtn!!.isEnabled = isCanConfirm
    }

    override fun initView() {
        mTitle = findViewById(R.id.title) as TextView
        mContent = findViewById(R.id.content) as TextView
        mPositiveBtn = findViewById(R.id.positive_btn) as TextView
        mNegativeBtn = findViewById(R.id.negative_btn) as TextView
        mTitle!!.text = mContext.resources.getText(R.string.confirm_sword_title)
        mNegativeBtn!!.text = mContext.resources.getText(R.string.change)
    }

    override fun setData(data: GameStatus?) {
        super.setData(data)
        mContent?.text = data?.game?.statusData?.toast
    }

    fun setListener(posRun: Runnable?, negRun: Runnable?) {
        mPositiveBtn!!.setOnClickListener {
            posRun?.run()
        }
        mNegativeBtn!!.setOnClickListener {
            negRun?.run()
        }
    }
}
