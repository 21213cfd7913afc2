/*
 * Implements the profile module's public operations: opening a user's profile page, and following
 * or unfollowing a user. attentionUser works as a toggle and hands off to cancelAttentionUser when
 * the user is already followed. Both requests send the target's uId as yUId. On success they
 * change the passed User's follow flag and fan count in place and write the follow record back
 * through setUserFollow. A failure shows the server's user message as a short toast and leaves the
 * User unchanged.
 */
package cn.peldarel.avalon.profile;

import android.content.Context;
import android.widget.Toast;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.modules.ProfileModuleApi;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.baobao.Config;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;

public class ProfileModuleApiImpl implements ProfileModuleApi {
    @Override
    public void startProfile(Context mContext, User user) {
        MainRouter.INSTANCE.gotoProfilePage(mContext, user, null);
    }

    @Override
    public void attentionUser(final Context context, final User user) {
        if (user == null) {
            return;
        }

        // Only hasFollow == 1 counts as already followed; any other value sends a follow request.
        if (user.getUserFollow().hasFollow == 1) {
            cancelAttentionUser(context, user);
            return;
        }

        CommonHttpRequest<Void> request = RequestFactory.createRequest(context, Void.class);
        request.setUrl(Config.getServerAddress() + ProfileHttpConfig.FL_ADD);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.setJsonKey("user");
        request.addParam("yUId", user.getUserBase().uId);
        request.send(new ZXHttpCallback<Void>() {

            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    Toast.makeText(context, response.mError.usermsg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: fansNum 10 becomes 11 and hasFollow becomes 1.
                user.getUserFollow().fansNum++;
                user.getUserFollow().setHasFollow(1);
                user.setUserFollow(user.getUserFollow());
            }
        });

    }

    @Override
    public void cancelAttentionUser(final Context context, final User user) {
        if (user == null) {
            return;
        }
        CommonHttpRequest<Void> request = RequestFactory.createRequest(context, Void.class);

        request.setUrl(Config.getServerAddress() + ProfileHttpConfig.FL_DEL);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.setJsonKey("user");
        request.addParam("yUId", user.getUserBase().uId);
        request.send(new ZXHttpCallback<Void>() {

            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    Toast.makeText(context, response.mError.usermsg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: fansNum 11 drops to 10, and hasFollow is set to 0 both directly and
                // through its setter.
                user.getUserFollow().hasFollow = 0;
                user.getUserFollow().fansNum--;
                user.getUserFollow().setHasFollow(0);
                user.setUserFollow(user.getUserFollow());
            }
        });

    }

}
