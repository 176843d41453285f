/*
 * Registers the eight Activity routes of ARouter's "app" group. The router passes a map into
 * loadInto, and loadInto writes one RouteMeta for each path. Each entry is keyed by the same path
 * string that its RouteMeta records. That key is what a navigation call with this path resolves
 * against.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elterio.zentelin.activity.AboutActivity;
import com.elterio.zentelin.activity.CourseDetailActivity;
import com.elterio.zentelin.activity.HomeActivity;
import com.elterio.zentelin.activity.MyNewMusicsActivity;
import com.elterio.zentelin.activity.SearchActivity;
import com.elterio.zentelin.activity.SelectMusicalActivity;
import com.elterio.zentelin.activity.SettingActivity;
import com.elterio.zentelin.activity.TunerActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means no parameter type codes are recorded for this screen. The
    // trailing -1 and Integer.MIN_VALUE are the priority and extra slots of RouteMeta.build, and
    // every route in this file uses the same pair.
    atlas.put("/app/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/course_detail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/app/course_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/music_planet/tool/tuner", RouteMeta.build(RouteType.ACTIVITY, TunerActivity.class, "/app/music_planet/tool/tuner", "app", null, -1, Integer.MIN_VALUE));
    // This is the only route in the group with a parameter map. It records the name "intentData"
    // with type code 9. A new anonymous HashMap is built each time loadInto runs.
    atlas.put("/app/my_new_music", RouteMeta.build(RouteType.ACTIVITY, MyNewMusicsActivity.class, "/app/my_new_music", "app", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/my_setting_page", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/my_setting_page", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/select_musical", RouteMeta.build(RouteType.ACTIVITY, SelectMusicalActivity.class, "/app/select_musical", "app", null, -1, Integer.MIN_VALUE));
  }
}
