package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXG2EqData;

/** Fills NEXG2EqActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class NEXG2EqActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NEXG2EqActivity substitute = (NEXG2EqActivity)target;
    substitute.intentData = (TransNEXG2EqData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
