/*
 * A countdown dialog on the shared game dialog layout that sets a fixed title and gives the
 * negative button its own styling. It shows the game status's toast as its content and passes
 * button clicks to Runnables the caller supplies. setListener uses the buttons with !!, so it must
 * come after initView.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus

class ExcuteSwordDialog(context: Context) :
    CountDownDialog<GameStatus>(context, R.layout.game_dialog_layout) {
    private var mTitle: TextView? = null
    private var mContent: TextView? = null
    private var mPositiveBtn: TextView? = null
    private var mNegativeBtn: TextView? = null

    override fun initView() {
        mTitle = findViewById<View>(R.id.title) as TextView
        mContent = findViewById<View>(R.id.content) as TextView
        mPositiveBtn = findViewById<View>(R.id.positive_btn) as TextView
        mNegativeBtn = findViewById<View>(R.id.negative_btn) as TextView

        // Title and negative-button styling are set once here; setData changes only the content
        // text.
        mTitle!!.text = mContext.resources.getText(R.string.excute_sword_title)
        mNegativeBtn!!.setBackgroundResource(R.drawable.but_round_gray_40)
        mNegativeBtn!!.setTextColor(mContext.resources.getColor(R.color.app_main_text_color))
    }

    override fun setData(data: GameStatus?) {
        super.setData(data)
        mContent?.apply {
            text = data?.game?.statusData?.toast
        }
    }

    fun setListener(posRun: Runnable?, negRun: Runnable?) {
        // Each call replaces the earlier listeners; a null Runnable turns that button's click into
        // a no-op.
        mPositiveBtn!!.setOnClickListener {
            posRun?.run()
        }
        mNegativeBtn!!.setOnClickListener {
            negRun?.run()
        }
    }
}
