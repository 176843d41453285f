package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData;

/** Fills NEXG2ListLandActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class NEXG2ListLandActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NEXG2ListLandActivity substitute = (NEXG2ListLandActivity)target;
    substitute.intentData = (TransNEXGColorData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
