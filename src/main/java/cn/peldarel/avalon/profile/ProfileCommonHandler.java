/*
 * Static helpers that open a screen for a user by wrapping the user in an IntentData. The type
 * field selects the mode: UserListActivity gets 0 or 1, and ProfileActivity gets 1.
 */
package cn.peldarel.avalon.profile;

import android.content.Context;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.userlist.UserListActivity;
import cn.peldarel.data.IntentData;
import cn.peldarel.utils.ZXActivityJumpHelper;

public class ProfileCommonHandler {
    public static void startFansActivity(Context context, User user) {
        IntentData data = new IntentData();
        data.data = user;
        // The type value is the only difference from startAttentionActivity.
        data.type = 0;
        ZXActivityJumpHelper.startActivity(context, UserListActivity.class, data);
    }

    public static void startAttentionActivity(Context context, User user) {
        IntentData data = new IntentData();
        data.data = user;
        data.type = 1;
        ZXActivityJumpHelper.startActivity(context, UserListActivity.class, data);
    }

    public static void setartProfile(Context context, User user) {
        IntentData data = new IntentData();
        data.data = user;
        data.type = 1;
        ZXActivityJumpHelper.startActivity(context, ProfileActivity.class, data);
    }

}
