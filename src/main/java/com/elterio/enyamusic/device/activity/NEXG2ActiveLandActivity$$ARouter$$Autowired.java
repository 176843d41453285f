package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXG2ActiveData;

/** Fills NEXG2ActiveLandActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class NEXG2ActiveLandActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NEXG2ActiveLandActivity substitute = (NEXG2ActiveLandActivity)target;
    substitute.intentData = (TransNEXG2ActiveData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
