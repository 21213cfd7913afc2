/*
 * A dialog with a countdown that shows the current game status toast under a fixed title, with
 * only the positive button visible. initView finds the views and hides the negative button, and
 * setData refreshes the text. setListener needs initView to have run first.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus

class MakeSwordDialog(context: Context) : CountDownDialog<GameStatus>(context, R.layout.game_dialog_layout) {
    private var mContent: TextView? = null
    private lateinit var mTitle: TextView
    private var mNegativeBtn: View? = null
    private lateinit var mPositiveBtn: View

    override fun initView() {
        mTitle = findViewById(R.id.title)
        mContent = findViewById(R.id.content)
        mPositiveBtn = findViewById(R.id.positive_btn)
        mNegativeBtn = findViewById(R.id.negative_btn)

        mTitle.setText(mContext.resources.getText(R.string.make_sword_title))
        mNegativeBtn?.visibility = View.GONE
    }

    /**
     * A null status, game or statusData makes the chain give null, which leaves the content text
     * empty.
     */
    override fun setData(data: GameStatus?) {
        super.setData(data)
        mContent?.setText(data?.game?.statusData?.toast)
    }

    fun setListener(posRun: Runnable?, negRun: Runnable?) {
        mPositiveBtn.setOnClickListener {
            posRun?.run()
        }
        // The negative button is hidden but still gets a listener. The !! throws if initView has
        // not found the button.
        mNegativeBtn!!.setOnClickListener{
            negRun?.run()
        }
    }

}
