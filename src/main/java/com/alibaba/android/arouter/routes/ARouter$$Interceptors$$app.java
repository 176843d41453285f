package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.elterio.zentelin.util.ZenteLinARouterInterceptor;

import java.util.Map;

/**
 * Interceptor index: the @Interceptor classes by priority, as ARouter's annotation processor
 * writes it.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, ZenteLinARouterInterceptor.class);
  }
}
