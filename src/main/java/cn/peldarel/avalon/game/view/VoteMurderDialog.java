/*
 * Two-button vote dialog whose agree and against buttons run caller-supplied Runnables.
 * setOnClickListener must follow initView, which finds both buttons.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.avalon.R;
import cn.peldarel.widget.BaseDialog;

public class VoteMurderDialog extends BaseDialog {

    private View mAgainstView;
    private View mAgreeView;

    public VoteMurderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        mAgainstView = findViewById(R.id.against_btn);
        mAgreeView = findViewById(R.id.agree_btn);
    }

    /**
     * The arguments come positive first, but against is bound first: against runs neg and agree
     * runs pos. A null Runnable makes that button's tap do nothing.
     */
    public void setOnClickListener(Runnable pos,Runnable neg){
        mAgainstView.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(neg != null){
                    neg.run();
                }
            }
        });
        mAgreeView.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(pos != null){
                    pos.run();
                }
            }
        });
    }
}
