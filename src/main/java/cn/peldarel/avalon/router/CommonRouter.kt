/*
 * Opens screens by ARouter path. Both profile routes put a serializable User under "user".
 */
package cn.peldarel.avalon.router

import android.content.Context
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserBase
import com.alibaba.android.arouter.launcher.ARouter

object CommonRouter {

  fun gotoSearch(context: Context) {
    ARouter.getInstance().build("/main/search").navigation(context)
  }
  fun gotoProfilePage(context: Context, user: User) {
    ARouter.getInstance().build("/main/profile")
        .withSerializable("user", user).navigation(context)
  }
  /**
   * Wraps userbase in a new User whose only field set here is userBase.
   */
  fun gotoProfilePage(context: Context, userbase: UserBase) {
    val user = User()
    user.userBase = userbase
    ARouter.getInstance().build("/main/profile")
        .withSerializable("user", user).navigation(context)
  }
}
