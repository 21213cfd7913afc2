/*
 * Looks up a game by its numeric code over HTTP and sends the user into it. gameSearch issues the
 * GET request with the code and the current account's uId, then picks a route from the reply. A
 * game the reply marks as started goes through trygameSpectate, which asks for confirmation in a
 * dialog; any other game opens directly by its id.
 */
package cn.peldarel.avalon.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.avalon.GameRouter;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SearchRes;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.DialogHelper;

public class GameSpectateHelper {

    public static void gameSearch(Activity context, int zCode) {
        CommonHttpRequest<SearchRes> request = new CommonHttpRequest<>(SearchRes.class);
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET);
        request.setUrl(Config.getServerAddress() + "z/search");
        request.addParam("zCode", zCode);
        request.addParam("uId", AccountManager.getInst().getUId());
        // The reply arrives asynchronously, so the activity passed in is used later, inside this
        // callback.
        request.send(response -> {
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg);
            } else {
                // Only a start flag of exactly 1 leads to the spectate dialog. A successful reply
                // with null data does nothing at all.
                if (response.mData != null && response.mData.isStart() == 1) {
                    trygameSpectate(context, response.mData);
                } else {
                    if (response.mData != null) {
                        // This route passes just the game id and 0, where the spectate route
                        // passes the whole search result and 1.
                        GameRouter.INSTANCE.startGame(context, response.mData.getGId(), 0, true, null);
                    }
                }
            }
        });
    }

    public static void trygameSpectate(Activity context, SearchRes info) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_sepectate_dialog_layout, null);
        Dialog dialog = DialogHelper.showDialogView(context, view);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dialog is dismissed before routing, so it does not stay on screen over the
                // game.
                GameRouter.INSTANCE.startGame(context, info, 1, true, null);

            }
        });
        // Cancel only closes the dialog; no request or navigation follows.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

    }

}
