package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXG2DetailData;

/** Fills NEXG2DetailLandActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class NEXG2DetailLandActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NEXG2DetailLandActivity substitute = (NEXG2DetailLandActivity)target;
    substitute.intentData = (TransNEXG2DetailData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
