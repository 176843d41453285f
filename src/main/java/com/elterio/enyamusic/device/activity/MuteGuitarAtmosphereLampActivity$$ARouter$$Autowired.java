package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData;

/**
 * The injector ARouter's annotation processor writes for MuteGuitarAtmosphereLampActivity's
 * @Autowired field: intentData is the route's serializable extra of that name.
 */
public class MuteGuitarAtmosphereLampActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MuteGuitarAtmosphereLampActivity substitute = (MuteGuitarAtmosphereLampActivity) target;
    substitute.intentData = (TransNEXGColorData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
