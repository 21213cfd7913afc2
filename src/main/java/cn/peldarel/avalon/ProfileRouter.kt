/*
 * Opens three dialog screens through ARouter. Each method builds a route, attaches its arguments
 * as extras, casts the navigation result to a dialog fragment and shows it at once with showNow.
 * The first two methods look up the hosting activity from a plain Context and cast it to
 * BaseActivity. The third takes a FragmentActivity directly.
 */
package cn.peldarel.avalon

import android.content.Context

import androidx.fragment.app.FragmentActivity

import cn.peldarel.avalon.card.data.Game
import cn.peldarel.avalon.card.data.Zroom
import cn.peldarel.avalon.data.GiftWall
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.NewBaseDialogFragment

import com.alibaba.android.arouter.launcher.ARouter

object ProfileRouter {
    fun wishPartyPage(context: Context, zId: Long, game: Game){
        // For a fragment route, navigation returns the fragment instance. The cast throws if the
        // route yields anything other than a BaseDialogFragment.
        val dialog = ARouter.getInstance().build("/main/wishparty").withSerializable("game", game)
            .withLong("zId", zId).navigation(context) as BaseDialogFragment
        // showNow commits synchronously, so the dialog is attached under this tag before the
        // method returns.
        dialog.showNow(
            (BBContextUtil.getActivityFromContext(context) as BaseActivity).supportFragmentManager,
            "WishPartyListFragment"
        )
    }

    /**
     * isDialog defaults to false and is only forwarded as an extra.
     */
    fun gotoGiftWalllist(context: Context, room: Zroom, game: Game, isDialog: Boolean = false) {
        val dialog = ARouter.getInstance().build("/main/giftwallparty").withBoolean("isDialog", isDialog).
        withSerializable("game", game).withSerializable("room", room).navigation(context) as BaseDialogFragment
        dialog.showNow(
            (BBContextUtil.getActivityFromContext(context) as BaseActivity).supportFragmentManager,
            "GiftwallPartyFragment"
        )
    }

    fun giftWallDetail(context: FragmentActivity, giftWallItem: GiftWall, user: User, isDialog: Boolean = false) {
        val dialog = ARouter.getInstance().build("/main/giftwallDetail").withBoolean("isDialog", isDialog)
            .withSerializable("gift", giftWallItem).withSerializable("user", user)
            .navigation(context as Context) as NewBaseDialogFragment
        dialog.showNow(context.supportFragmentManager, "GiftWallDetailDialog")
    }
}
