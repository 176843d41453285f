package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elterio.zentelin.activity.TunerActivity;

import java.util.Map;

/**
 * Route table for the "tool" group: the tools' tuner route that ARouterUtil.goToTuner builds.
 * ZenteLinARouterInterceptor turns it into the app's own tuner page (/app/music_planet/tool/tuner).
 */
public class ARouter$$Group$$tool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tool/tuner", RouteMeta.build(RouteType.ACTIVITY, TunerActivity.class, "/tool/tuner", "tool", null, -1, Integer.MIN_VALUE));
  }
}
