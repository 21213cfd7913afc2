/*
 * Adds group card's routes to the atlas ARouter looks paths up in, each path keyed to its target
 * class and route type. Five entries open activities. /card/cwhisper is a provider, which
 * navigation returns as an object instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "card", in the form ARouter's processor generates.
 */
public class ARouter$$Group$$card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/card/itemDetail", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.card.details.CircleItemDetailActivity.class, "/card/itemDetail", "card", null, -1, -2147483648));
    atlas.put("/card/post", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.card.post.PostCircleActivity.class, "/card/post", "card", null, -1, -2147483648));
    atlas.put("/card/whoCanSee", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.card.post.WhoCanSeeActivity.class, "/card/whoCanSee", "card", null, -1, -2147483648));
    atlas.put("/card/photoList", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.card.list.CWhisperPhotoListActivity.class, "/card/photoList", "card", null, -1, -2147483648));
    atlas.put("/card/input", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.avalon.card.reply.CircleReplyInputActivity.class, "/card/input", "card", null, -1, -2147483648));
    // The only provider in this group. ARouter$$Providers$$app does not list it, so it is found by
    // this path and not by interface.
    atlas.put("/card/cwhisper", RouteMeta.build(RouteType.PROVIDER, cn.peldarel.avalon.card.data.CWhisperLayoutDelegateProvider.class, "/card/cwhisper", "card", null, -1, -2147483648));
  }
}
