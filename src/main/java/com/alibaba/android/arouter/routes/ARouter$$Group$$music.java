package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elterio.enyamusic.biz_calnevel.activity.MusicFeedBackActivity;
import com.elterio.enyamusic.biz_calnevel.activity.MusicTextActivity;
import com.elterio.enyamusic.biz_calnevel.activity.NewMusicDetailActivity;
import com.elterio.enyamusic.biz_calnevel.activity.NewMusicPdfDetailActivity;

import java.util.Map;

public class ARouter$$Group$$music implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The pdf, text and xml detail paths each resolve to a different Activity. All of them share
    // the same "intentData" parameter with type code 9, as does the feedback route.
    atlas.put("/music/music_detail_pdf", RouteMeta.build(RouteType.ACTIVITY, NewMusicPdfDetailActivity.class, "/music/music_detail_pdf", "music", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/music/music_detail_text", RouteMeta.build(RouteType.ACTIVITY, MusicTextActivity.class, "/music/music_detail_text", "music", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/music/music_detail_xml", RouteMeta.build(RouteType.ACTIVITY, NewMusicDetailActivity.class, "/music/music_detail_xml", "music", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/music/music_feedback", RouteMeta.build(RouteType.ACTIVITY, MusicFeedBackActivity.class, "/music/music_feedback", "music", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
  }
}
