/*
 * Handles three user actions on one whisper: toggling its like, deleting it and reporting it. Each
 * action builds a request through RequestFactory carrying the whisper's wId, sends it, and pushes
 * the changed WhisperData back into the item's binding. Like toggling changes the model only after
 * the server reports success. Delete and report set hasDelete and rebind before sending, so a
 * server failure only produces a toast.
 */
package cn.peldarel.whisper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.utils.ViewHelper;
import cn.peldarel.whisper.data.WhisperData;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class WhisperHandler {

    /**
     * The endpoint is chosen from hasZan: 0 sends a like, and any other value sends an unlike. On
     * success the count moves by one, so zanNum 5 becomes 6 on a like and goes back to 5 on an
     * unlike. On failure the model is left as it was and the server's usermsg is shown.
     */
    public static void zanWhisper(final ViewDataBinding binding, final View v, final WhisperData whisper) {
        CommonHttpRequest request = RequestFactory.createRequest(binding.getRoot().getContext(),Void.class);
        request.addParam("wId", whisper.wId);
        if (whisper.hasZan == 0) {
            request.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_f_ZAN);
            request.send(new ZXHttpCallback<Void>() {
                @Override
                public void onResponse(ZXHttpResponse<Void> response) {
                    if(!response.isSuccess()){
                        Toast.makeText(binding.getRoot().getContext(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    whisper.setHasZan(1);
                    whisper.setZanNum(whisper.zanNum + 1);
                    // setVariable only schedules the rebind, and executePendingBindings applies it
                    // immediately instead of on a later frame.
                    binding.setVariable(BR.whisper, whisper);
                    binding.executePendingBindings();
                    // Only the like path plays the animation and logs the analytics event "zan";
                    // the unlike path does neither.
                    ViewHelper.showViewAnim(v, R.anim.zan);
                    MobclickAgent.onEvent(v.getContext(), "zan");
                }
            });
        } else {
            request.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_f_DELZAN);
            request.send(new ZXHttpCallback<Void>() {
                @Override
                public void onResponse(ZXHttpResponse<Void> response) {
                    if(!response.isSuccess()){
                        Toast.makeText(binding.getRoot().getContext(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    whisper.setHasZan(0);
                    whisper.setZanNum(whisper.zanNum - 1);
                    binding.setVariable(BR.whisper, whisper);
                    binding.executePendingBindings();
                }
            });
        }
    }

    /**
     * Shows a menu with a single item, and any tap on it runs the delete because which is never
     * checked.
     */
    public static void delWhisper(Context context, final ViewDataBinding binding, final WhisperData whisper) {
        LinkedList<String> list = new LinkedList<String>() {
            {
                add("删除");
            }
        };
        DialogHelper.showItemDialogView(context, list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonHttpRequest request = RequestFactory.createRequest(binding.getRoot().getContext(),Void.class);
                request.addParam("wId", whisper.wId);
                request.setUrl("http://api.sample-server.example/" + WhisperHttpConfig.ADDRESS_f_DELETE);
                // The flag is set and rebound before the request goes out, so the item shows as
                // deleted at once; a failed response only toasts and does not clear the flag.
                whisper.hasDelete = true;
                binding.setVariable(BR.whisper, whisper);
                binding.executePendingBindings();
                request.send(new ZXHttpCallback<Void>() {
                    @Override
                    public void onResponse(ZXHttpResponse<Void> response) {
                        if(!response.isSuccess()){
                            Toast.makeText(binding.getRoot().getContext(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the whisper id and its author's uId to the report address built from Config instead of
     * the fixed host above. It then marks the whisper deleted locally before any response, as
     * delWhisper does.
     */
    public static void reportWhisper(Context context, final ViewDataBinding binding, final WhisperData data) {
        CommonHttpRequest request = RequestFactory.createRequest(binding.getRoot().getContext(), Void.class);
        request.addParam("wId", data.wId);
        request.addParam("yUId", data.user.getUserBase().uId);
        request.setUrl(Config.getServerAddress() + Config.ANTI_REPORT);
        data.hasDelete = true;
        binding.setVariable(BR.whisper, data);
        binding.executePendingBindings();
        request.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if(!response.isSuccess()){
                    Toast.makeText(binding.getRoot().getContext(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
