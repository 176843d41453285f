package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elterio.enyamusic.me.activity.BindPhoneActivity;
import com.elterio.enyamusic.me.activity.ChangeCenterActivity;
import com.elterio.enyamusic.me.activity.CollectMusicDirDetailActivity;
import com.elterio.enyamusic.me.activity.EggsActivity;
import com.elterio.enyamusic.me.activity.FeedBackActivity;
import com.elterio.enyamusic.me.activity.HelpActivity;
import com.elterio.enyamusic.me.activity.InvalidCouponActivity;
import com.elterio.enyamusic.me.activity.LoginActivity;
import com.elterio.enyamusic.me.activity.MessageDetailActivity;
import com.elterio.enyamusic.me.activity.MyCouponActivity;
import com.elterio.enyamusic.me.activity.MyCouponDetailActivity;
import com.elterio.enyamusic.me.activity.MyCouponEnterActivity;
import com.elterio.enyamusic.me.activity.MyCourseActivity;
import com.elterio.enyamusic.me.activity.MyDeviceActivity;
import com.elterio.enyamusic.me.activity.MyOrderDetailActivity;
import com.elterio.enyamusic.me.activity.MyWalletActivity;
import com.elterio.enyamusic.me.activity.MyWalletListDetailActivity;
import com.elterio.enyamusic.me.activity.UserEditDescActivity;
import com.elterio.enyamusic.me.activity.UserEditNameActivity;
import com.elterio.enyamusic.me.activity.VipCenterActivity;
import com.elterio.enyamusic.me.fragment.CollectAlbumFragment;
import com.elterio.enyamusic.me.fragment.CollectCourseFragment;
import com.elterio.enyamusic.me.fragment.CollectItemFragment;
import com.elterio.enyamusic.me.fragment.CollectMusicDirFragment;
import com.elterio.enyamusic.me.fragment.CollectMusicFragment;
import com.elterio.enyamusic.me.fragment.MyBuyCourseFragment;
import com.elterio.enyamusic.me.fragment.MyBuyMusicFragment;
import com.elterio.enyamusic.me.fragment.MyMusicCollectDirFragment;
import com.elterio.enyamusic.me.fragment.NewMyMusicAlbumFragment;

import app.modules.ui.me.fragment.MyHistoryCourseFragment;
import app.modules.ui.me.fragment.MyHistoryMusicFragment;
import app.modules.ui.me.fragment.MyLikeMusicFragment;
import app.modules.ui.me.fragment.OfflineMusicFragment;

import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Entries are written in path order. Because the keys are all distinct, the order of the puts
   * has no effect on what the map ends up holding.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The Activity routes in this group that carry data declare the one name "intentData" with
    // type code 9. The other Activity routes pass null.
    atlas.put("/me/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/me/bind_phone", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/change_center", RouteMeta.build(RouteType.ACTIVITY, ChangeCenterActivity.class, "/me/change_center", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/collect_music_dir_detail", RouteMeta.build(RouteType.ACTIVITY, CollectMusicDirDetailActivity.class, "/me/collect_music_dir_detail", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/egg", RouteMeta.build(RouteType.ACTIVITY, EggsActivity.class, "/me/egg", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/me/feedback", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/me/help", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/me/login", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/message_detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/me/message_detail", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    // Fragment routes declare their own parameter names instead of "intentData". Here
    // "musicalType" carries code 3 and "pageSource" carries code 8. A caller that supplies these
    // values under other names or other types no longer matches what is registered.
    atlas.put("/me/my_buy/course/fragment", RouteMeta.build(RouteType.FRAGMENT, MyBuyCourseFragment.class, "/me/my_buy/course/fragment", "me", new java.util.HashMap<String, Integer>(){{put("musicalType", 3); put("pageSource", 8); }}, -1, Integer.MIN_VALUE));
    // This declares only "pageSource" with code 8, not the "musicalType" that the bought-course
    // fragment above also takes.
    atlas.put("/me/my_buy/music/fragment", RouteMeta.build(RouteType.FRAGMENT, MyBuyMusicFragment.class, "/me/my_buy/music/fragment", "me", new java.util.HashMap<String, Integer>(){{put("pageSource", 8); }}, -1, Integer.MIN_VALUE));
    // "collectType" appears only on this route and the item fragment route two lines down. On both
    // it uses code 3, the same code as "musicalType".
    atlas.put("/me/my_collect/album/fragment", RouteMeta.build(RouteType.FRAGMENT, CollectAlbumFragment.class, "/me/my_collect/album/fragment", "me", new java.util.HashMap<String, Integer>(){{put("collectType", 3); put("musicalType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_collect/course/fragment", RouteMeta.build(RouteType.FRAGMENT, CollectCourseFragment.class, "/me/my_collect/course/fragment", "me", new java.util.HashMap<String, Integer>(){{put("musicalType", 3); put("pageSource", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_collect/item/fragment", RouteMeta.build(RouteType.FRAGMENT, CollectItemFragment.class, "/me/my_collect/item/fragment", "me", new java.util.HashMap<String, Integer>(){{put("collectType", 3); put("pageSource", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_collect/music/dir/fragment", RouteMeta.build(RouteType.FRAGMENT, CollectMusicDirFragment.class, "/me/my_collect/music/dir/fragment", "me", new java.util.HashMap<String, Integer>(){{put("musicalType", 3); put("pageSource", 8); }}, -1, Integer.MIN_VALUE));
    // This is the only route with three parameters. "dirId" is registered with code 8, the same
    // code as "pageSource", not code 3 as used for "musicalType".
    atlas.put("/me/my_collect/music/fragment", RouteMeta.build(RouteType.FRAGMENT, CollectMusicFragment.class, "/me/my_collect/music/fragment", "me", new java.util.HashMap<String, Integer>(){{put("musicalType", 3); put("pageSource", 8); put("dirId", 8); }}, -1, Integer.MIN_VALUE));
    // The coupon detail screen takes "intentData". The coupon entry screen and the coupon list
    // screen below register no parameters.
    atlas.put("/me/my_coupon_detail", RouteMeta.build(RouteType.ACTIVITY, MyCouponDetailActivity.class, "/me/my_coupon_detail", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_coupon_enter", RouteMeta.build(RouteType.ACTIVITY, MyCouponEnterActivity.class, "/me/my_coupon_enter", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_coupon_list", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/me/my_coupon_list", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_course", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/me/my_course", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_device", RouteMeta.build(RouteType.ACTIVITY, MyDeviceActivity.class, "/me/my_device", "me", null, -1, Integer.MIN_VALUE));
    // The history fragment routes register no parameter types.
    atlas.put("/me/my_history/course/fragment", RouteMeta.build(RouteType.FRAGMENT, MyHistoryCourseFragment.class, "/me/my_history/course/fragment", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_history/music/fragment", RouteMeta.build(RouteType.FRAGMENT, MyHistoryMusicFragment.class, "/me/my_history/music/fragment", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/my_invalid_coupon", RouteMeta.build(RouteType.ACTIVITY, InvalidCouponActivity.class, "/me/my_invalid_coupon", "me", null, -1, Integer.MIN_VALUE));
    // The liked-music fragment route likewise records no parameter types.
    atlas.put("/me/my_like/music/fragment", RouteMeta.build(RouteType.FRAGMENT, MyLikeMusicFragment.class, "/me/my_like/music/fragment", "me", null, -1, Integer.MIN_VALUE));
    // This registers only "musicalType" with code 3, unlike the collect-music-dir fragment route,
    // which also declares "pageSource".
    atlas.put("/me/my_music/collect/music/dir/fragment", RouteMeta.build(RouteType.FRAGMENT, MyMusicCollectDirFragment.class, "/me/my_music/collect/music/dir/fragment", "me", new java.util.HashMap<String, Integer>(){{put("musicalType", 3); }}, -1, Integer.MIN_VALUE));
    // The new-album fragment route declares only "pageSource" with code 8.
    atlas.put("/me/my_music/new_album/fragment", RouteMeta.build(RouteType.FRAGMENT, NewMyMusicAlbumFragment.class, "/me/my_music/new_album/fragment", "me", new java.util.HashMap<String, Integer>(){{put("pageSource", 8); }}, -1, Integer.MIN_VALUE));
    // The offline-music route is a Fragment that declares no parameters.
    atlas.put("/me/offline_music/fragment", RouteMeta.build(RouteType.FRAGMENT, OfflineMusicFragment.class, "/me/offline_music/fragment", "me", null, -1, Integer.MIN_VALUE));
    // The order detail screen and both user edit screens declare "intentData" with code 9.
    atlas.put("/me/order_detail", RouteMeta.build(RouteType.ACTIVITY, MyOrderDetailActivity.class, "/me/order_detail", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/user_edit_desc", RouteMeta.build(RouteType.ACTIVITY, UserEditDescActivity.class, "/me/user_edit_desc", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/user_edit_name", RouteMeta.build(RouteType.ACTIVITY, UserEditNameActivity.class, "/me/user_edit_name", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/vip", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/me/vip", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/me/wallet", "me", null, -1, Integer.MIN_VALUE));
    // The wallet list route is the last entry and takes "intentData". The plain wallet screen on
    // the line above takes no parameters.
    atlas.put("/me/wallet_list", RouteMeta.build(RouteType.ACTIVITY, MyWalletListDetailActivity.class, "/me/wallet_list", "me", new java.util.HashMap<String, Integer>(){{put("intentData", 9); }}, -1, Integer.MIN_VALUE));
  }
}
