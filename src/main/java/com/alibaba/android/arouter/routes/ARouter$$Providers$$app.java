/*
 * Lets ARouter find a provider by interface. The key is SerializationService's fully qualified
 * name, so asking for that type yields GsonSerializationService, with the same path as group
 * base's route.
 */
package com.alibaba.android.arouter.routes;

import cn.peldarel.base.GsonSerializationService;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The app's providers by service interface, in the form ARouter's processor generates.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, GsonSerializationService.class, "/base/serialization", "base", null, -1, -2147483648));
  }
}
