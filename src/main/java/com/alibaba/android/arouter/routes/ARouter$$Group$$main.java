/*
 * Registers group main's routes. ARouter loads them through the name-to-class map in
 * ARouter$$Root$$app once a path starting with /main is first used. Each entry keys a path to the
 * class it opens and its route type. The path's first segment always equals the group argument,
 * and a repeated path would replace the earlier entry. Apart from type, class and path, every
 * entry passes the same trailing arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "main", in the form ARouter's processor generates.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keyed by the full path including the /main prefix, so navigation must use that whole string.
    atlas.put("/main/game", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.game.GameActivity.class, "/main/game", "main", null, -1, -2147483648));
    // FRAGMENT routes are not started: navigation to them returns a new instance of the class,
    // which the caller then shows itself.
    atlas.put("/main/wishparty", RouteMeta.build(RouteType.FRAGMENT, cn.peldarel.avalon.wish.WishPartyListFragment.class, "/main/wishparty", "main", null, -1, -2147483648));
    atlas.put("/main/giftwallparty", RouteMeta.build(RouteType.FRAGMENT, cn.peldarel.avalon.giftwall.GiftwallPartyFragment.class, "/main/giftwallparty", "main", null, -1, -2147483648));
    // Classes named as dialogs are registered as FRAGMENT routes too, so they come back as
    // instances like the others.
    atlas.put("/main/giftwallDetail", RouteMeta.build(RouteType.FRAGMENT, cn.peldarel.avalon.gift.GiftWallDetailDialog.class, "/main/giftwallDetail", "main", null, -1, -2147483648));
    atlas.put("/main/wishweek", RouteMeta.build(RouteType.FRAGMENT, cn.peldarel.avalon.wish.WishWeekDialog.class, "/main/wishweek", "main", null, -1, -2147483648));
    atlas.put("/main/giftwall", RouteMeta.build(RouteType.FRAGMENT, cn.peldarel.avalon.giftwall.GiftWallFragment.class, "/main/giftwall", "main", null, -1, -2147483648));
    atlas.put("/main/party", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.party.PartyActivity.class, "/main/party", "main", null, -1, -2147483648));
    // All the sect screens come from cn.peldarel.avalon.sect, including /main/textedit, whose path
    // names no sect.
    atlas.put("/main/sectjoin", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.sect.SectJoinActivity.class, "/main/sectjoin", "main", null, -1, -2147483648));
    atlas.put("/main/sectDetail", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.sect.SectDetailActivity.class, "/main/sectDetail", "main", null, -1, -2147483648));
    atlas.put("/main/sectedit", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.sect.SectEditActivity.class, "/main/sectedit", "main", null, -1, -2147483648));
    atlas.put("/main/secteffects", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.sect.SectEffectActivity.class, "/main/secteffects", "main", null, -1, -2147483648));
    atlas.put("/main/textedit", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.sect.TextEditActivity.class, "/main/textedit", "main", null, -1, -2147483648));
    atlas.put("/main/setting", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.setting.SettingActivity.class, "/main/setting", "main", null, -1, -2147483648));
    // Path and class name differ here: /main/charmRecord opens DonateRecordActivity. The same
    // holds for /main/profileComplete, /main/grade and /main/exchangeHistory, so the path, not the
    // class name, is what callers use.
    atlas.put("/main/charmRecord", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.DonateRecordActivity.class, "/main/charmRecord", "main", null, -1, -2147483648));
    atlas.put("/main/profilenickname", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.ProfileNicknameActivity.class, "/main/profilenickname", "main", null, -1, -2147483648));
    atlas.put("/main/profileSex", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.ProfileSexActivity.class, "/main/profileSex", "main", null, -1, -2147483648));
    atlas.put("/main/profileComplete", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.PersonalFillActivity.class, "/main/profileComplete", "main", null, -1, -2147483648));
    atlas.put("/main/switchaccount", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.login.SwitchAccountActivity.class, "/main/switchaccount", "main", null, -1, -2147483648));
    atlas.put("/main/phonebind", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.PhoneBindActivity.class, "/main/phonebind", "main", null, -1, -2147483648));
    atlas.put("/main/remindlist", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.interact.RemindListActivity.class, "/main/remindlist", "main", null, -1, -2147483648));
    atlas.put("/main/remindmemberlist", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.interact.RemindMemberListActivity.class, "/main/remindmemberlist", "main", null, -1, -2147483648));
    // The picture viewer that AppDriver.bigPicturePixel expects a tap on a chat image to open,
    // with R.id.portrait inside it.
    atlas.put("/main/image", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.chat.ChatMsgImageActivity.class, "/main/image", "main", null, -1, -2147483648));
    atlas.put("/main/chatmsg", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.chat.chatmsg.ChatMsgActivity.class, "/main/chatmsg", "main", null, -1, -2147483648));
    atlas.put("/main/effects", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.effects.EffectsActivity.class, "/main/effects", "main", null, -1, -2147483648));
    atlas.put("/main/grade", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.MyGradeInstructionActivity.class, "/main/grade", "main", null, -1, -2147483648));
    atlas.put("/main/editportrait", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.EditPortraitActivity.class, "/main/editportrait", "main", null, -1, -2147483648));
    atlas.put("/main/mainpage", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.MainActivity.class, "/main/mainpage", "main", null, -1, -2147483648));
    atlas.put("/main/profile", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.ProfileActivity.class, "/main/profile", "main", null, -1, -2147483648));
    atlas.put("/main/userlist", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.userlist.UserListActivity.class, "/main/userlist", "main", null, -1, -2147483648));
    atlas.put("/main/youthpwd", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.youth.YouthPwdActivity.class, "/main/youthpwd", "main", null, -1, -2147483648));
    atlas.put("/main/youthintro", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.youth.YouthIntroActivity.class, "/main/youthintro", "main", null, -1, -2147483648));
    atlas.put("/main/coin", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.MyCoinActivity.class, "/main/coin", "main", null, -1, -2147483648));
    // Three web routes open two different classes. /main/halfwebpage and /main/webpage open
    // classes in cn.peldarel.avalon.webview. /main/web opens cn.peldarel.core.CommonWebActivity,
    // the same class as /core/webview. The two CommonWebActivity classes share a simple name, so
    // only the path decides which one starts.
    atlas.put("/main/halfwebpage", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.webview.HalfWebActivity.class, "/main/halfwebpage", "main", null, -1, -2147483648));
    atlas.put("/main/webpage", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.webview.CommonWebActivity.class, "/main/webpage", "main", null, -1, -2147483648));
    atlas.put("/main/web", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.core.CommonWebActivity.class, "/main/web", "main", null, -1, -2147483648));
    atlas.put("/main/editimg", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.EditImgActivity.class, "/main/editimg", "main", null, -1, -2147483648));
    atlas.put("/main/country", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.login.phonelogin.PhoneNumCountryActivity.class, "/main/country", "main", null, -1, -2147483648));
    atlas.put("/main/exchangeHistory", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.profile.CharmExchangeHistoryActivity.class, "/main/exchangeHistory", "main", null, -1, -2147483648));
    // The map's order does not matter, since lookups go by path.
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.search.SearchActivity.class, "/main/search", "main", null, -1, -2147483648));
  }
}
