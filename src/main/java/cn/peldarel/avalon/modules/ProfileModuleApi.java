/*
 * Contract for opening a User's profile and for attentionUser and cancelAttentionUser on that
 * User, each given an Android Context.
 */
package cn.peldarel.avalon.modules;

import android.content.Context;

import cn.peldarel.avalon.data.User;

public interface ProfileModuleApi {

    void startProfile(Context context, User data);

    void attentionUser(Context context, User data);

    void cancelAttentionUser(Context context, User data);
}
