/*
 * Plays newly earned medals one after another inside a single inflated layout. setData turns the
 * new-medal ids into Medal objects through MedalManager. checkMedal shows the medal at index,
 * reports it to the server and posts a runnable that advances index five seconds later. When index
 * passes the last medal, the pending runnable is removed and the caller's callback fires.
 */
package cn.peldarel.avalon.medal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.Medal;
import cn.peldarel.avalon.data.NewMedalList;
import cn.peldarel.avalon.databinding.NewMedalViewLayoutBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.http.ZXHttpConfig;

import java.util.LinkedList;

public class MedalAchieveView extends LinearLayout {

    private NewMedalViewLayoutBinding mBinding;
    private LinkedList<Medal> mMedalList = new LinkedList<>();
    private int index;
    private int size;
    /**
     * Set by setData and called once, after the last medal has had its five seconds.
     */
    private MedalShownCallback mCallBack;

    public interface MedalShownCallback {
        //展示完成后的回调
        void shown();
    }

    public MedalAchieveView(Context context) {
        super(context);
        init();
    }

    public MedalAchieveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //inflate
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),
                R.layout.new_medal_view_layout, this, true);
    }

    /**
     * If no id resolves to a known medal, the method returns before index and size are set,
     * nothing is shown and the callback is not called.
     */
    public void setData(NewMedalList data, MedalShownCallback callBack) {
        mCallBack = callBack;
        mMedalList = MedalManager.getInst().getNewAchievedMedalList(data);
        if (mMedalList == null || mMedalList.size() == 0) {
            return;
        }
        index = 0;
        size = mMedalList.size();
        checkMedal();
    }

    /**
     * Example: with two medals, the first shows at once and the second after 5000 ms. At 10000 ms
     * index equals size, so the callback runs.
     */
    private void checkMedal() {
        if (index < size) {
            Medal medal = mMedalList.get(index);
            mBinding.name.setText(String.format(getResources().getString(R.string.medal_achieved_tip),
                    medal.medalName));
            MedalManager.loadBitmapByPicUrl(medal.colorPic, mBinding.pic);
            mBinding.setData(medal);

            notifyMedalShown(mMedalList.get(index));

            postDelayed(runnable, 5000);
        } else {
            removeCallbacks(runnable);
            mCallBack.shown();
        }
    }

    /**
     * Sends a GET to u/medalnotified with the user id and medal id. No response type or callback
     * is given, so the result is not read.
     */
    private void notifyMedalShown(Medal medal) {
        CommonHttpRequest resp = new CommonHttpRequest<>(null);
        resp.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET);
        resp.setUrl(Config.getServerAddress() + "u/medalnotified");
        resp.addParam("uId", AccountManager.getInst().getUId());
        resp.addParam("medalId", medal.medalId);
        resp.send(null);
    }

    /**
     * Each run moves to the next medal and re-enters checkMedal, which either posts this same
     * runnable again or ends the sequence.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            index++;
            checkMedal();
        }
    };
}
