/*
 * A dialog with a countdown that shows the game status toast and one confirm button. The layout
 * passed in must contain content and confirm_btn, and initView must run before setData or
 * setListener.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus

class MakeTeamRemindDialog(context: Context, layoutResId: Int) : CountDownDialog<GameStatus>(context, layoutResId) {
    private lateinit var mContent: TextView
    private lateinit var mConfirmBtn: View

    override fun setData(data: GameStatus?) {
        super.setData(data)
        mContent.text = data?.game?.statusData?.toast
    }

    fun setListener(listener: View.OnClickListener){
        mConfirmBtn.setOnClickListener(listener)
    }

    override fun initView(){
        mContent = findViewById(R.id.content)
        mConfirmBtn = findViewById(R.id.confirm_btn)
    }
}
