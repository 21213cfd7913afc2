/*
 * Contract for starting a chat with a given User from an Android Context.
 */
package cn.peldarel.avalon.modules;

import android.content.Context;

import cn.peldarel.avalon.data.User;

public interface ChatModuleApi {
    void startChat(Context context, User user);

}
