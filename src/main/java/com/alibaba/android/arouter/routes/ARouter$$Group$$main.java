package com.alibaba.android.arouter.routes;

import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.login.SwitchAccountActivity;
import cn.peldarel.avalon.login.phonelogin.PhoneNumCountryActivity;
import cn.peldarel.avalon.profile.CharmExchangeHistoryActivity;
import cn.peldarel.avalon.profile.EditImgActivity;
import cn.peldarel.avalon.profile.EditPortraitActivity;
import cn.peldarel.avalon.profile.MyGradeInstructionActivity;
import cn.peldarel.avalon.profile.PersonalFillActivity;
import cn.peldarel.avalon.profile.ProfileNicknameActivity;
import cn.peldarel.avalon.search.SearchActivity;
import cn.peldarel.avalon.sect.SectEditActivity;
import cn.peldarel.avalon.sect.SectJoinActivity;
import cn.peldarel.avalon.sect.TextEditActivity;
import cn.peldarel.avalon.setting.SettingActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "main", in the form ARouter's processor generates: the /main/... paths the app
 * builds (MainRouter, CommonRouter, SectRouter) and the screens they open. Paths whose screen
 * does not compile yet are added as it comes in.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/country", RouteMeta.build(RouteType.ACTIVITY, PhoneNumCountryActivity.class, "/main/country", "main", null, -1, -2147483648));
    atlas.put("/main/editimg", RouteMeta.build(RouteType.ACTIVITY, EditImgActivity.class, "/main/editimg", "main", new java.util.HashMap<String, Integer>(){{put("path", 8); put("mode", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/main/editportrait", RouteMeta.build(RouteType.ACTIVITY, EditPortraitActivity.class, "/main/editportrait", "main", new java.util.HashMap<String, Integer>(){{put("picPath", 8); }}, -1, -2147483648));
    atlas.put("/main/exchangeHistory", RouteMeta.build(RouteType.ACTIVITY, CharmExchangeHistoryActivity.class, "/main/exchangeHistory", "main", new java.util.HashMap<String, Integer>(){{put("data", 9); }}, -1, -2147483648));
    atlas.put("/main/grade", RouteMeta.build(RouteType.ACTIVITY, MyGradeInstructionActivity.class, "/main/grade", "main", new java.util.HashMap<String, Integer>(){{put("tab", 3); }}, -1, -2147483648));
    atlas.put("/main/profileComplete", RouteMeta.build(RouteType.ACTIVITY, PersonalFillActivity.class, "/main/profileComplete", "main", new java.util.HashMap<String, Integer>(){{put("data", 9); }}, -1, -2147483648));
    atlas.put("/main/mainpage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainpage", "main", null, -1, -2147483648));
    atlas.put("/main/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/setting", "main", new java.util.HashMap<String, Integer>(){{put("userProfile", 9); }}, -1, -2147483648));
    atlas.put("/main/switchaccount", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountActivity.class, "/main/switchaccount", "main", null, -1, -2147483648));
    atlas.put("/main/profilenickname", RouteMeta.build(RouteType.ACTIVITY, ProfileNicknameActivity.class, "/main/profilenickname", "main", null, -1, -2147483648));
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/search", "main", null, -1, -2147483648));
    atlas.put("/main/sectedit", RouteMeta.build(RouteType.ACTIVITY, SectEditActivity.class, "/main/sectedit", "main", new java.util.HashMap<String, Integer>(){{put("detail", 9); }}, -1, -2147483648));
    atlas.put("/main/sectjoin", RouteMeta.build(RouteType.ACTIVITY, SectJoinActivity.class, "/main/sectjoin", "main", new java.util.HashMap<String, Integer>(){{put("sectId", 3); }}, -1, -2147483648));
    atlas.put("/main/textedit", RouteMeta.build(RouteType.ACTIVITY, TextEditActivity.class, "/main/textedit", "main", new java.util.HashMap<String, Integer>(){{put("content", 8); put("title", 8); put("maxLength", 3); }}, -1, -2147483648));
  }
}
