/*
 * Implements the whisper module's entry points by starting screens: WhisperInfoActivity for a
 * whisper or a remind, WhisperMessageActivity for the remind list and SubmitActivity for posting.
 * The three WhisperInfoActivity starters wrap their argument in an IntentData whose type marks the
 * mode: 0 for plain view, 1 for view-and-reply and 2 for opening from a remind.
 */
package cn.peldarel.whisper;

import android.content.Context;

import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.modules.WhisperModuleApi;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.data.IntentData;
import cn.peldarel.utils.ZXActivityJumpHelper;
import cn.peldarel.whisper.data.RemindData;
import cn.peldarel.whisper.data.WhisperData;

public class WhisperModuleApiImpl implements WhisperModuleApi {

    @Override
    public void startWhisperInfo(Context cxt, WhisperData whisper) {
        IntentData<WhisperData> temp = new IntentData<>();
        temp.data = whisper;
        temp.type = 0;
        ZXActivityJumpHelper.startActivity(cxt, WhisperInfoActivity.class, temp);
    }

    @Override
    public void startWhisperInfoAndReply(Context cxt, WhisperData whisper) {
        IntentData<WhisperData> temp = new IntentData<>();
        temp.data = whisper;
        temp.type = 1;
        ZXActivityJumpHelper.startActivity(cxt, WhisperInfoActivity.class, temp);
    }

    @Override
    public void startWhisperInfowithRemind(Context cxt, RemindData remind) {
        IntentData<RemindData> temp = new IntentData<>();
        temp.data = remind;
        temp.type = 2;
        ZXActivityJumpHelper.startActivity(cxt, WhisperInfoActivity.class, temp);
        // After the screen starts, sends a request with the remind's wId and remindId. It passes a
        // null callback, so no response is handled here.
        CommonHttpRequest<Void> request = RequestFactory.createRequest(cxt, Void.class);
        request.setUrl("http://api.avalon.example/u/delremindnrn");
        request.addParam("wId", remind.wId);
        request.addParam("remindId", remind.remindId);
        request.send(null);
        // Clears the counter on the passed remind object right away, without waiting for the
        // request, so a list holding this same object shows zero on its next redraw.
        remind.interNum = 0;
    }

    @Override
    public void startWhisperRemind(Context cxt) {
        ZXActivityJumpHelper.startActivity(cxt, WhisperMessageActivity.class);
    }

    @Override
    public void startWhisperSubmit(Context cxt) {
        ZXActivityJumpHelper.startActivity(cxt, SubmitActivity.class);
    }

}
