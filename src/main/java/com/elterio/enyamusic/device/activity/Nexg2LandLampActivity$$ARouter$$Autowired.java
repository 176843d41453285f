package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData;

/** Fills Nexg2LandLampActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class Nexg2LandLampActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    Nexg2LandLampActivity substitute = (Nexg2LandLampActivity)target;
    substitute.intentData = (TransNEXGColorData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
