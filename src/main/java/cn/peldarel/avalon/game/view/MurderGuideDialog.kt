/*
 * A countdown dialog over a GameStatus that shows the game's status toast in its text view and
 * hands its single button a caller-supplied click listener. initView looks up both views, so
 * setListener needs it to have run first, or mBtn!! throws.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus

class MurderGuideDialog(context: Context, layoutResId: Int) : CountDownDialog<GameStatus>(
    context,
    layoutResId
) {
    private var mContent: TextView? = null
    private var mBtn: View? = null

    override fun initView() {
        mContent  = findViewById<TextView>(R.id.content)
        mBtn = findViewById<View>(R.id.btn)

    }

    override fun setData(data: GameStatus?) {
        super.setData(data)
        if(this.mContent != null) {
            // A missing game, status data or toast gives null, which TextView shows as empty text.
            var sContent = data?.game?.statusData?.toast
            mContent!!.setText(sContent)
        }
    }

    fun setListener(listener: View.OnClickListener?) {
        mBtn!!.setOnClickListener(listener)
    }


}
