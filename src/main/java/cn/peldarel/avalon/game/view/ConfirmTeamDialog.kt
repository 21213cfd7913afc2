/*
 * A countdown dialog over a game status that shows the status's toast text and passes clicks on
 * its two buttons to Runnables the caller supplies. setListener uses both buttons with !!, so it
 * must be called after initView has looked them up.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus

class ConfirmTeamDialog(context: Context, layoutResId: Int) :
    CountDownDialog<GameStatus>(context, layoutResId) {

    private var mContent: TextView? = null
    private var mPositiveBtn: View? = null
    private var mNegativeBtn: View? = null

    override fun initView() {
        mContent = findViewById<View>(R.id.content) as TextView
        mPositiveBtn = findViewById(R.id.positive_btn)
        mNegativeBtn = findViewById(R.id.negative_btn)
    }

    override fun setData(data: GameStatus?) {
        super.setData(data)
        mContent?.apply {
            // Any null link in this chain sets the text to null, which leaves the view empty.
            text = data?.game?.statusData?.toast
        }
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
