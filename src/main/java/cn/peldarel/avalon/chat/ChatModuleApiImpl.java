/*
 * Starts a chat with a user. It refuses with a toast when the user is oneself, and otherwise
 * routes to the chat screen.
 */
package cn.peldarel.avalon.chat;

import android.content.Context;
import android.widget.Toast;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.modules.ChatModuleApi;
import cn.peldarel.avalon.router.MainRouter;

public class ChatModuleApiImpl implements ChatModuleApi {
    @Override
    public void startChat(Context context, User user) {
        // Any non-zero isSelf value counts as the own account.
        if(user.isSelf() != 0){
            Toast.makeText(context,context.getString(R.string.chat_to_self),Toast.LENGTH_SHORT).show();
            return;
        }
        MainRouter.INSTANCE.gotoChat(context,user);
    }
}
