package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index: the route group tables by group name, as ARouter's annotation processor writes it.
 * The "me" group is not in it: its pages are not in the app.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("tool", ARouter$$Group$$tool.class);
    routes.put("music", ARouter$$Group$$music.class);
    routes.put("device", ARouter$$Group$$device.class);
  }
}
