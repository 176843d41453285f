package com.elterio.enyamusic.device.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.TransPedalDetailData;

/** Sets PedalDetailActivity's @Autowired field from its intent, as ARouter's annotation processor writes it. */
public class PedalDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PedalDetailActivity substitute = (PedalDetailActivity) target;
    substitute.intentData = (TransPedalDetailData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
