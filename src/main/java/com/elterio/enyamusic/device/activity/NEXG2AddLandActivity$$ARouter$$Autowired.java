package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXG2AddData;

/** Fills NEXG2AddLandActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class NEXG2AddLandActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NEXG2AddLandActivity substitute = (NEXG2AddLandActivity)target;
    substitute.intentData = (TransNEXG2AddData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
