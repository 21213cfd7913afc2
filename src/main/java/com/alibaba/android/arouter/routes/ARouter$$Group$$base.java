/*
 * Registers group base's one route: GsonSerializationService as a provider at /base/serialization.
 * ARouter$$Providers$$app lists the same class and path under the SerializationService interface,
 * so the service is reached the same way by path or by type.
 */
package com.alibaba.android.arouter.routes;

import cn.peldarel.base.GsonSerializationService;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "base", in the form ARouter's processor generates.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/serialization", RouteMeta.build(RouteType.PROVIDER, GsonSerializationService.class, "/base/serialization", "base", null, -1, -2147483648));
  }
}
