/*
 * Maps the single path /whisper/whisperinfo to WhisperInfoActivity as an activity route, loaded
 * when a /whisper path is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "whisper", in the form ARouter's processor generates.
 */
public class ARouter$$Group$$whisper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/whisper/whisperinfo", RouteMeta.build(RouteType.ACTIVITY, cn.peldarel.whisper.WhisperInfoActivity.class, "/whisper/whisperinfo", "whisper", null, -1, -2147483648));
  }
}
