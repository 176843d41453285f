package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData;

/**
 * The injector ARouter's annotation processor writes for NEXGListActivity's @Autowired field:
 * intentData is the route's serializable extra of that name.
 */
public class NEXGListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NEXGListActivity substitute = (NEXGListActivity) target;
    substitute.intentData = (TransNEXGColorData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
