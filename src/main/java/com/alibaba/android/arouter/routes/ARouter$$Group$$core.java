/*
 * Maps /core/webview to cn.peldarel.core.CommonWebActivity, the same class that group main's
 * /main/web opens, so either path starts it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "core", in the form ARouter's processor generates.
 */
public class ARouter$$Group$$core implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/core/webview", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.core.CommonWebActivity.class, "/core/webview", "core", null, -1, -2147483648));
  }
}
