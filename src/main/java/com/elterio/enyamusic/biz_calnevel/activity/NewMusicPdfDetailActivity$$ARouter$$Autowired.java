package com.elterio.enyamusic.biz_calnevel.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData;

/**
 * Fills NewMusicPdfDetailActivity's @Autowired fields from its intent, as ARouter's annotation
 * processor writes it: intentData is the Serializable extra of that name.
 */
public class NewMusicPdfDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NewMusicPdfDetailActivity substitute = (NewMusicPdfDetailActivity) target;
    substitute.intentData = (AMusicTransIdData) substitute.getIntent().getSerializableExtra("intentData");
  }
}
