package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elterio.enyamusic.device.activity.DeviceScanActivity;
import com.elterio.enyamusic.device.activity.MuteGuitarAtmosphereLampActivity;
import com.elterio.enyamusic.device.activity.MuteGuitarIntroVideoActivity;
import com.elterio.enyamusic.device.activity.NEXG2ActiveLandActivity;
import com.elterio.enyamusic.device.activity.NEXG2AddLandActivity;
import com.elterio.enyamusic.device.activity.NEXG2DetailLandActivity;
import com.elterio.enyamusic.device.activity.NEXG2EqActivity;
import com.elterio.enyamusic.device.activity.NEXG2ListLandActivity;
import com.elterio.enyamusic.device.activity.NEXGListActivity;
import com.elterio.enyamusic.device.activity.Nexg2LandLampActivity;
import com.elterio.enyamusic.device.activity.PedalDetailActivity;
import com.elterio.enyamusic.device.router.IConnectFootStepRouterAction;

import app.modules.ui.device.home.DeviceHomeFragment;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a FRAGMENT route, so navigating to this path gives back a DeviceHomeFragment
    // instance instead of starting an Activity. It records no parameter types.
    atlas.put("/device/home", RouteMeta.build(RouteType.FRAGMENT, DeviceHomeFragment.class, "/device/home", "device", null, -1, Integer.MIN_VALUE));
    // This is a PROVIDER route, so the path resolves to the IConnectFootStepRouterAction class as
    // a service object rather than to a screen. It declares no parameters.
    atlas.put("/device/iconnect_foot_step_router_action", RouteMeta.build(RouteType.PROVIDER, IConnectFootStepRouterAction.class, "/device/iconnect_foot_step_router_action", "device", null, -1, Integer.MIN_VALUE));
    // Here, and in each of the next nine entries, the path records a single parameter "intentData"
    // with type code 9. Code that navigates to these screens and passes data under that name is
    // tied to this declared type.
    atlas.put("/device/mute_guitar_intro_video", RouteMeta.build(RouteType.ACTIVITY, MuteGuitarIntroVideoActivity.class, "/device/mute_guitar_intro_video", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/nexg2_active_land", RouteMeta.build(RouteType.ACTIVITY, NEXG2ActiveLandActivity.class, "/device/nexg2_active_land", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/nexg2_add_list_land", RouteMeta.build(RouteType.ACTIVITY, NEXG2AddLandActivity.class, "/device/nexg2_add_list_land", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/nexg2_detail_land", RouteMeta.build(RouteType.ACTIVITY, NEXG2DetailLandActivity.class, "/device/nexg2_detail_land", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/nexg2_eq", RouteMeta.build(RouteType.ACTIVITY, NEXG2EqActivity.class, "/device/nexg2_eq", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/nexg2_lamp_land", RouteMeta.build(RouteType.ACTIVITY, Nexg2LandLampActivity.class, "/device/nexg2_lamp_land", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/nexg2_list_land", RouteMeta.build(RouteType.ACTIVITY, NEXG2ListLandActivity.class, "/device/nexg2_list_land", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    // Look routes up by path, not by how similar the names are. "/device/nexg_detail" resolves to
    // NEXGListActivity.
    atlas.put("/device/nexg_detail", RouteMeta.build(RouteType.ACTIVITY, NEXGListActivity.class, "/device/nexg_detail", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    // The "/device/nexg_lamp" path resolves to MuteGuitarAtmosphereLampActivity, not to the
    // Nexg2LandLampActivity registered just above.
    atlas.put("/device/nexg_lamp", RouteMeta.build(RouteType.ACTIVITY, MuteGuitarAtmosphereLampActivity.class, "/device/nexg_lamp", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/device/pedal_detail_activity", RouteMeta.build(RouteType.ACTIVITY, PedalDetailActivity.class, "/device/pedal_detail_activity", "device", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    // The scan screen is the only Activity in this group with a null parameter map, so no
    // parameter type codes are recorded for it.
    atlas.put("/device/scan", RouteMeta.build(RouteType.ACTIVITY, DeviceScanActivity.class, "/device/scan", "device", null, -1, Integer.MIN_VALUE));
  }
}
