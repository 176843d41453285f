package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransMuteGuitarIntroVideoData;

/** Fills MuteGuitarIntroVideoActivity's @Autowired field from its extras, as ARouter's processor writes it. */
public class MuteGuitarIntroVideoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MuteGuitarIntroVideoActivity substitute = (MuteGuitarIntroVideoActivity)target;
    substitute.intentData = (TransMuteGuitarIntroVideoData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
