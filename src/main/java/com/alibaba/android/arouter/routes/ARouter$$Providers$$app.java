package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elterio.enyamusic.device.router.IConnectFootStepRouterAction;

import java.util.Map;

/**
 * Provider index: the provider routes by the provider interface they implement (here the
 * route-called action, IRouterCallAction), as ARouter's annotation processor writes it.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.haohan.android.common.ui.router.IRouterCallAction", RouteMeta.build(RouteType.PROVIDER, IConnectFootStepRouterAction.class, "/device/iconnect_foot_step_router_action", "device", null, -1, -2147483648));
  }
}
