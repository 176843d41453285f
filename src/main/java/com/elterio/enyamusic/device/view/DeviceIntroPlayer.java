/*
 * Shows a device introduction video on top of the GSY standard player, with a cover image, a
 * replay button and overlays for missing Wi-Fi or missing network. Playback begins in
 * playWithCover, which loads the cover, sets up the stream and calls prepareToPlay. prepareToPlay
 * checks connectivity and a stored mobile-data flag, then either starts playing or shows an
 * overlay whose callback starts playback later. Most changeUiTo overrides set the visibility of
 * every control, the custom overlays and replay button included, so one state's widgets do not
 * linger into the next. The preparing and buffering flags keep the controls hidden when playback
 * follows loading or buffering.
 */
package com.elterio.enyamusic.device.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elterio.enyamusic.common.view.VideoNoNetView;
import com.elterio.enyamusic.common.view.VideoNoWifiView;
import com.elterio.enyamusic.device.R;
import com.haohan.android.common.utils.DataStoreUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.router.ImageLoader;
import app.common.util.ScreenUtils;
import app.common.util.LogUtils;

public class DeviceIntroPlayer extends StandardGSYVideoPlayer {

    public ImageView thumbImage;
    public TextView replayButton;
    public VideoNoWifiView noWifiView;
    public VideoNoNetView noNetView;
    /**
     * Holds the last URL passed to setCoverImage, which is the cover image rather than the stream,
     * so a fullscreen copy can load the same cover.
     */
    public String videoUrl;

    /**
     * Set in onVideoPause only when playback was running; onVideoResume resumes only when it is
     * true, so a video the user had paused stays paused when the host resumes.
     */
    private boolean playingBeforePause;
    /**
     * Layout A is shown outside fullscreen and layout B in fullscreen, as chosen by
     * updateBottomLayout.
     */
    private LinearLayout bottomLayoutA;
    private LinearLayout bottomLayoutB;
    /**
     * Time labels refreshed on every setProgressAndTime call, alongside the base player's own
     * progress views.
     */
    private TextView currentTimeText;
    private TextView totalTimeText;

    public DeviceIntroPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceIntroPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_device_intro;
    }

    @Override
    public void init(Context context) {
        // bindViews runs after super.init, which inflates the layout from getLayoutId, so the ids
        // below can be found.
        super.init(context);
        bindViews();
    }

    private void bindViews() {
        thumbImage = findViewById(R.id.thumbImage);
        replayButton = findViewById(R.id.videoReplay);
        noWifiView = findViewById(R.id.noWifiView);
        noNetView = findViewById(R.id.noNetView);
        bottomLayoutA = findViewById(R.id.layoutBottomA);
        bottomLayoutB = findViewById(R.id.layoutBottomB);
        currentTimeText = findViewById(R.id.currentB);
        totalTimeText = findViewById(R.id.totalB);
        replayButton.setOnClickListener(v->onReplayClick(v));
        findViewById(R.id.fullscreenB).setOnClickListener(v->onFullscreenClick(v));
    }

    private void startPlayAllowingMobile(){
        // The flag is persisted, so later prepareToPlay calls on mobile data start playback at
        // once instead of showing the no-Wi-Fi overlay again.
        DataStoreUtils.Companion.putData("KEY_NETWORK_PLAY",true);

        startPlayLogic();
    }

    private void onReplayClick(View view) {
        // Replay restarts playback from the beginning through startPlayLogic, not by resuming.
        retryPlay();
    }

    private void onFullscreenClick(View view) {
        ScreenUtils.switchFullscreen(getContext());
    }

    /**
     * 设置封面图片并记录其 URL
     */
    public void setCoverImage(String url) {
        // Stored before loading so startWindowFullscreen can reapply the same cover to the
        // fullscreen instance.
        videoUrl = url;
        ImageLoader.loadImage(url,thumbImage);
    }

    /**
     * 根据当前情况，选择播放或调用NotWifi/NoNetwork方法
     */
    public void prepareToPlay(String url){

        // With network but no Wi-Fi and the flag unset, the no-Wi-Fi overlay is shown. With Wi-Fi,
        // or once the user has accepted mobile data, playback starts. With no network at all, the
        // no-network message is shown. For example, on mobile data after an earlier tap on the
        // overlay's continue action, the flag is true and playback starts.
        if(NetworkUtils.isAvailable(getContext())){
            if(!CommonUtil.isWifiConnected(getContext())&&
                    !DataStoreUtils.Companion.getData("KEY_NETWORK_PLAY",false)){
                // The argument is the size text that playWithCover passes in; showNoWifi hands it
                // to the overlay through setVideoSize.
                showNoWifi(url);
            } else {
                startPlayLogic();
            }
        } else {
            showNoNetwork(true);
        }

    }

    /**
     * 调整底部栏布局
     */
    public void updateBottomLayout(){
        // Fullscreen uses layout B with a horizontal bottom container; the normal view uses layout
        // A stacked vertically. The casts rely on the bottom container in the layout being a
        // LinearLayout.
        if(mIfCurrentIsFullscreen){
            bottomLayoutA.setVisibility(GONE);
            bottomLayoutB.setVisibility(VISIBLE);
            ((LinearLayout)mBottomContainer).setOrientation(LinearLayout.HORIZONTAL);
        } else {
            bottomLayoutA.setVisibility(VISIBLE);
            bottomLayoutB.setVisibility(GONE);
            ((LinearLayout)mBottomContainer).setOrientation(LinearLayout.VERTICAL);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        LogUtils.log("changeUiToPreparingShow");
        // Marks that the next changeUiToPlayingShow follows loading, so it keeps the top bar,
        // bottom bar and start button hidden.
        preparing = true;
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
    }

    @Override
    public void changeUiToPrepareingClear() {
        LogUtils.log("changeUiToPrepareingClear");
        preparing = true;
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
    }

    /**
     * True from a preparing state until the next changeUiToPlayingShow, which reads it and then
     * clears it.
     */
    private boolean preparing;
    @Override
    public void changeUiToPlayingShow() {
        LogUtils.log("changeUiToPlayingShow");
        // The controls are revealed only when playing is entered without a pending preparing or
        // buffering state. The first playing-show after loading or buffering therefore leaves them
        // hidden. Both flags are then reset, so a later playing-show reveals them.
        if(!preparing&&!buffering){
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        updateStartImage();
        preparing = false;
        buffering = false;
    }

    /**
     * Set by both buffering states and cleared by changeUiToPlayingShow, in the same way as
     * preparing.
     */
    private boolean buffering;
    @Override
    public void changeUiToPlayingClear() {
        LogUtils.log("changeUiToPlayingClear");
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
    }

    /**
     * The completion screen shows the cover and top bar with the replay button. The bottom
     * container is forced horizontal whichever view is current.
     */
    public void showCompleteState(){
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, VISIBLE);

        ((LinearLayout)mBottomContainer).setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public void changeUiToCompleteShow() {
        LogUtils.log("changeUiToCompleteShow");
        // The show and clear variants of completion share one screen, so the replay button stays
        // visible either way.
        showCompleteState();
        updateStartImage();
    }

    @Override
    public void changeUiToCompleteClear() {
        LogUtils.log("changeUiToCompleteClear");
        showCompleteState();
        updateStartImage();
    }

    @Override
    public void changeUiToPauseShow() {
        LogUtils.log("changeUiToPauseShow");
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        updateStartImage();
    }

    @Override
    public void changeUiToPauseClear() {
        LogUtils.log("changeUiToPauseClear");
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.VISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        LogUtils.log("changeUiToPlayingBufferingShow");
        // This variant does not touch the bottom container or start button, so they keep whatever
        // visibility they had when buffering began.
        buffering = true;
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        updateStartImage();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        LogUtils.log("changeUiToPlayingBufferingClear");
        buffering = true;
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        updateStartImage();
    }

    @Override
    public void changeUiToError() {
        LogUtils.log("changeUiToError");
        // Passes true only when no network is available, which selects the no-network message;
        // otherwise the overlay shows the playback-error text.
        showNoNetwork(!NetworkUtils.isAvailable(getContext()));
        updateStartImage();
    }

    @Override
    public void changeUiToNormal() {
        LogUtils.log("changeUiToNormal");
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        updateStartImage();
        // Restores the bottom bar arrangement for the current mode, since completion may have
        // forced it horizontal.
        updateBottomLayout();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        LogUtils.log("startAfterPrepared");
        // Runs after the base class has started playback and hides every control, including the
        // cover and loading spinner, so the video starts unobstructed.
        resetControls();
    }

    /**
     * 重播按钮点击
     */
    public void retryPlay(){
        startPlayLogic();
    }

    /**
     * 隐藏所有控件
     */
    public void resetControls(){
        // Unlike the state methods it does not call updateStartImage, so the start icon keeps its
        // last image.
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
    }

    @SuppressLint("SetTextI18n")
    public void showNoWifi(String videoUrl){
        LogUtils.log("changeUiToNoWifiConnect");
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, VISIBLE);
        setViewShowState(noNetView, GONE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        // The overlay receives the size text to display, and its continue action stores the
        // mobile-data flag before starting playback.
        noWifiView.setVideoSize(videoUrl);
        noWifiView.setIVideoNoWifiCallBack(() -> startPlayAllowingMobile());
    }

    public void showNoNetwork(boolean networkError){
        LogUtils.log("changeUiToNoNetWork");
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(noWifiView, GONE);
        setViewShowState(noNetView, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(replayButton, GONE);
        // true gives the no-network prompt and false gives the generic playback-error text.
        if(networkError)
            noNetView.setNetErrText("当前无可用网络，请连接后重试");
        else
            noNetView.setNetErrText("播放错误!");
        // The retry action calls startPlayLogic directly, without rechecking connectivity through
        // prepareToPlay.
        noNetView.setIVideoNoNetCallBack(this::startPlayLogic);
    }

    public void playWithCover(String videoUrl,String coverUrl,String title,String videoSize){
        mSaveChangeViewTIme = 0;
        // Order matters: the cover is loaded first, and setUp registers the stream URL and title
        // before prepareToPlay, because prepareToPlay may call startPlayLogic, which plays the URL
        // set up here.
        setCoverImage(coverUrl);
        setUp(videoUrl,true,title);
        prepareToPlay(videoSize);
    }

    @Override
    public void hideAllWidget() {
        // ui为非准备或结束状态
        if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            // Hiding skips the preparing and completion states so their spinner and replay views
            // stay visible. During buffering the spinner is kept, and the thin bottom progress bar
            // is shown in every other state.
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setViewShowState(mLoadingProgressBar, VISIBLE);
            } else {
                setViewShowState(mLoadingProgressBar, INVISIBLE);
            }
            setViewShowState(mThumbImageViewLayout, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mBottomProgressBar, View.VISIBLE);
            setViewShowState(noWifiView, GONE);
            setViewShowState(noNetView, GONE);
            setViewShowState(mLockScreen, GONE);
            setViewShowState(replayButton, GONE);
        }
    }


    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // On return from fullscreen, the bottom bar is re-laid for the normal view. If the video
        // had already finished, onAutoCompletion runs again so the normal view shows the
        // completion screen with its replay button.
        if(gsyVideoPlayer!=null){
            updateBottomLayout();
            if(CURRENT_STATE_AUTO_COMPLETE==mCurrentState){
                onAutoCompletion();
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Progress is a percentage and the duration is in milliseconds, so the result is in whole
        // seconds. For example, progress 50 with a duration of 200000 ms gives 50 × 200000 / 100 /
        // 1000 = 100. Integer division turns any seek within the first second into 0.
        long position = mProgressBar.getProgress() * getDuration() / 100 / 1000;
        if (mHadPlay && (mCurrentState == CURRENT_STATE_PAUSE)) {
            // A paused video dragged back to 0 is restarted through startPlayLogic. Any other
            // position resumes the manager and switches the state to playing, and a failure to
            // start is only logged.
            if(0==position){
                startPlayLogic();
                return;
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                LogUtils.logError(e);
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Fills the fullscreen time labels, formatted by the library's stringForTime, from the
        // same values the base class receives.
        currentTimeText.setText(CommonUtil.stringForTime(currentTime));
        totalTimeText.setText(CommonUtil.stringForTime(totalTime));
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class returns a new fullscreen player, cast to this class. Its bottom layout is
        // set for fullscreen, and the stored cover URL is reapplied when one exists.
        DeviceIntroPlayer deviceIntroPlayer = (DeviceIntroPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        deviceIntroPlayer.updateBottomLayout();
        if(videoUrl!=null)
            deviceIntroPlayer.setCoverImage(videoUrl);
        return deviceIntroPlayer;
    }

    @Override
    public void updateStartImage() {
        // The start button shows the pause icon only while playing and the play icon in every
        // other state. Nothing changes if the button is not an ImageView.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.icon_course_video_pause);
            } else {
                imageView.setImageResource(R.drawable.icon_course_vertical_play);
            }
        }
    }

    @Override
    public void onVideoPause() {
        // The state is read before super.onVideoPause, because after the pause it would no longer
        // report playing.
        playingBeforePause = getCurrentState() == CURRENT_STATE_PLAYING;
        super.onVideoPause();
    }

    @Override
    public void onVideoResume() {
        // Resumes only if playback was running at pause time, then clears the flag so a second
        // resume call does nothing.
        if(playingBeforePause){
            super.onVideoResume();
            playingBeforePause = false;
        }
    }
}
