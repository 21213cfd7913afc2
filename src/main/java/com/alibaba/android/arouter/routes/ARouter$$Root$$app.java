/*
 * Lists every route group by name, so ARouter can load a group's class the first time one of its
 * paths is used. Each name must match the group argument of that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route root, in the form ARouter's processor generates: each route group by name.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("card", ARouter$$Group$$card.class);
    routes.put("whisper", ARouter$$Group$$whisper.class);
    routes.put("core", ARouter$$Group$$core.class);
  }
}
