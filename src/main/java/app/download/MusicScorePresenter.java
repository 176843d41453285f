/*
 * Drives a score-detail screen. It finds its panels in the root view and the activity, and routes
 * their clicks to panel toggles, tone changes, AB repeat and MusicDetailListener calls. It answers
 * the base class's playback events (onPlayStart, onMeasureChange, onProgress, onPlayStop) by
 * posting UI updates to the activity's UI thread. The flags seekingMp3, sizeChanging and
 * speedChanging are shared with the helper runnables, and while any is set the play icon is left
 * alone. A trial path mutes the mp3 panel from trialMeasureLimit on. The constructor runs
 * bindViews, which ends in initPanelListeners and then super.bindViews, and bindScore must follow
 * once a music config exists.
 */
package app.download;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import app.common.util.LogUtils;
import com.haohan.android.common.utils.ToastUtils;
import app.score.io.ScoreActivityBase;
import app.chord.ChordFinder;
import app.chord.Mp3TrackPlayer;
import app.chord.MusicTracker;
import app.chord.ThemeManager;
import app.score.printdialog.MusicDetailCountDownTipsDialog;

import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.render.MeasureInfo;
import com.dranetor.music.model.render.MusicConfig;
import com.dranetor.music.view.AccMp3TrackPanelView;
import com.dranetor.music.view.ScoreScrollView;
import com.elterio.enyamusic.biz_calnevel.R;
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailCountDownView;
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailRightMenuPanel;
import com.elterio.enyamusic.biz_calnevel.view.MusicModeSwitchPanelView;
import com.elterio.enyamusic.biz_calnevel.view.MusicSectionSelectView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailBottomOperatePanel;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailTopSelectedPanel;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicInstrumentSwitchView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicTrialListenTipsDialog;
import com.elterio.enyamusic.common.model.MusicDetailData;
import com.haohan.android.common.utils.DataStoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 乐谱
 */
public class MusicScorePresenter extends ScoreActivityBase {
    /**
     * With the default 10, measure index 9 still sounds and index 10 onward mutes, but only when
     * the music needs muting and inProgress is set. The field is static, so every presenter shares
     * it.
     */
    public static int trialMeasureLimit = 10;
    /**
     * Set only by the first setSectionInfo call that finds it empty, and later calls are ignored.
     */
    public String sectionKey = "";
    public String sectionLabel = "";
    /**
     * Copied to EnyaMusicConfigModel.mCurMusicTheme whenever it changes. applyThemeBackground
     * treats any value other than 1, 2 or 3, including the initial 0, as a transparent background.
     */
    private int musicTheme = 0;// 1，黄，2，绿，3，黑

    private final View rootView;
    private RelativeLayout rightMenuContainer;
    private DrawerLayout drawerLayout;
    private RelativeLayout maskLayout;// 蒙层
    private ImageView themeBackground;
    private AccMp3TrackPanelView mp3TrackPanel;

    private NewMusicDetailTopSelectedPanel topSelectedPanel;
    private NewMusicDetailBottomOperatePanel bottomOperatePanel;
    private NewMusicInstrumentSwitchView instrumentSwitchView;
    private ScoreScrollView scoreScrollView;

    private MusicSectionSelectView sectionSelectView;
    private MusicModeSwitchPanelView modeSwitchPanel;
    private MusicDetailCountDownView countDownView;
    private MusicDetailRightMenuPanel rightMenuPanel;
    private MusicDetailCountDownTipsDialog countDownDialog;

    private MusicDetailListener listener;
    private boolean resumeOnStart;//只有恢复到播放的页面才根据onStart onStop 下处理页面的轻量级逻辑

    /**
     * While any of these three flags is true, onPlayStart and onPlayStop skip the play icon
     * update. This keeps the stop and restart done by a seek, a resize or a speed change from
     * switching the icon.
     */
    private boolean seekingMp3 = false;//调节mp3进度

    private boolean sizeChanging = false;

    private boolean speedChanging = false;

    private MusicDetailData musicDetailData;
    private int musicIndex;
    /**
     * Used by onPlayClicked to ignore a click that comes within 500 ms of the last accepted one.
     */
    private long lastClickTime = 0L;//播放按钮点击事件

    //-------------------------判断试听逻辑-----start
    private boolean countDownClosed;
    /**
     * Set when onMeasureChange mutes at the trial limit. It is cleared, and the panel unmuted, by
     * a lower measure or by setMusicData for a VIP user.
     */
    private boolean trialModeOn = false;//开启试听逻辑
    /**
     * Read only to log how long playback ran.
     */
    private long playStartTime = 0L;//开始播放的时间
    /**
     * Holds the key resolved at measure 0. Later measures are compared against it to decide
     * whether a key change is shown.
     */
    private String currentKeyName = "";//当前的调

    /**
     * Set in onMeasureChange and onPlayStop, and nothing in this class resets it. So the automatic
     * charge prompt or trial dialog from those paths happens at most once per presenter.
     */
    private boolean chargeTriggered = false;  //用来控制只出发一次试听的模式

    /**
     * Makes the "outside trial range" toast show once. Nothing in this class clears it.
     */
    private boolean trialOver = false;
    //-------------------------判断试听逻辑-----end
    public boolean abLocked = false;//当ab有值的时候 mp3按钮就不可以点击
    /**
     * 900 is the starting mode. onModeSelect stores the chosen type, and selecting an instrument
     * in bindScore puts it back to 900.
     */
    private int switchMode = 900;

    /**
     * The view's context must be an Activity or the cast throws. bindViews runs here, so every
     * view field is looked up before the constructor returns. Most of those views are used later
     * without null checks, so the layout must contain each id.
     */
    public MusicScorePresenter(View view, boolean inProgress) {
        this.rootView = view;
        this.activity = (Activity) view.getContext();
        musicTheme = ThemeManager.getThemeType();
        EnyaMusicConfigModel.mCurMusicTheme = musicTheme;
        setInProgress(inProgress);
        bindViews();
    }

    /**
     * These static accessors let MusicPlaybackCallback and the posted runnables in this package
     * reach private state.
     */
    public static AccMp3TrackPanelView getMp3TrackPanel(MusicScorePresenter presenter) {
        return presenter.mp3TrackPanel;
    }

    public static boolean isBaseVisible(MusicScorePresenter presenter) {
        return presenter.inProgress;
    }

    public static boolean checkPlaybackAllowed(MusicScorePresenter presenter, boolean flag) {
        return presenter.checkReady(flag);
    }

    /**
     * Returns the value it was given, unchanged.
     */
    public static boolean setSeekingMp3(MusicScorePresenter presenter, boolean seeking) {
        presenter.seekingMp3 = seeking;
        return seeking;
    }

    public static boolean setSpeedChanging(MusicScorePresenter presenter, boolean changing) {
        presenter.speedChanging = changing;
        return changing;
    }

    /**
     * When hasTuxAdapter is true, it only ends any running countdown (if asked) and sets pending
     * skip on the mark layout. Otherwise it shows the countdown, which draws when it finishes,
     * unless checkCountDown is false or the countdown is closed, in which case it draws at once.
     */
    private void togglePlayback(boolean checkCountDown) {
        if (hasTuxAdapter()) {
            if (checkCountDown) {
                resetCountDownView();
            }
            markLayout.setPendingSkip(true);
            return;
        }
        if (checkCountDown && !countDownClosed) {
            showCountDownView();
        } else {
            drawOnUiThread();
        }
    }

    // 隐藏所有面板
    private void hideAllPanels() {
        if (modeSwitchPanel.getVisibility() == View.VISIBLE) {
            bottomOperatePanel.setBanzouSelected(false);
            slideOutToBottom(modeSwitchPanel);
        }
        if (instrumentSwitchView.getVisibility() == View.VISIBLE) {
            bottomOperatePanel.setZongpuSelected(false);
            slideOutToBottom(instrumentSwitchView);
        }
        if (soundTrackLayout.getVisibility() == View.VISIBLE) {
            bottomOperatePanel.setYinguiSelected(false);
            slideOutToBottom(soundTrackLayout);
        }
        if (mp3TrackPanel.getVisibility() == View.VISIBLE) {
            bottomOperatePanel.setYinguiSelected(false);
            slideOutToBottom(mp3TrackPanel);
        }
        maskLayout.setVisibility(View.GONE);
    }

    // 重置倒计时
    private void resetCountDownView() {
        if (countDownView != null) countDownView.finishCountDown();
    }

    /**
     * inProgress chooses the panel: the mp3 track panel when true, the sound track layout when
     * false. Opening calls hideAllPanels first, so only one bottom panel is shown at a time.
     */
    private void toggleYinguiPanel() {
        if (inProgress) {
            if (mp3TrackPanel.getVisibility() == View.VISIBLE) {
                bottomOperatePanel.setYinguiSelected(false);
                slideOutWithFade(mp3TrackPanel, maskLayout);
            } else {
                hideAllPanels();
                bottomOperatePanel.setYinguiSelected(true);
                slideInWithFade(mp3TrackPanel, maskLayout);
            }
        } else {
            if (soundTrackLayout.getVisibility() == View.VISIBLE) {
                bottomOperatePanel.setYinguiSelected(false);
                slideOutWithFade(soundTrackLayout, maskLayout);
            } else {
                hideAllPanels();
                bottomOperatePanel.setYinguiSelected(true);
                slideInWithFade(soundTrackLayout, maskLayout);
            }
        }
    }

    // 设置播放按钮背景
    private void setPlayImageBackground(boolean playing) {
        bottomOperatePanel.setPlayImageViewBg(playing);
    }

    // 倒计时设置弹窗
    private void toggleCountDownDialog() {
        if (countDownClosed) {
            countDownClosed = false;
            DataStoreUtils.Companion.setValueToLocalApp("MUSIC_COUNT_DOWN_CLOSE_RECORD", Boolean.FALSE);
            rightMenuPanel.setCountDownClosed(countDownClosed);
            return;
        }
        if (countDownDialog == null) {
            countDownDialog = new MusicDetailCountDownTipsDialog(activity);
            countDownDialog.setmIMusicDetailCountDownTipsDialog(new MusicDetailCountDownTipsDialog.IMusicDetailCountDownTipsDialog() {
                @Override
                public void onClickCancel() {
                    countDownClosed = false;
                    rightMenuPanel.setCountDownClosed(countDownClosed);
                    countDownDialog.dismiss();
                }

                @Override
                public void onClickAlwayClose() {
                    DataStoreUtils.Companion.setValueToLocalApp("MUSIC_COUNT_DOWN_CLOSE_RECORD", Boolean.TRUE);
                    countDownClosed = true;
                    rightMenuPanel.setCountDownClosed(countDownClosed);
                    countDownDialog.dismiss();
                }

                @Override
                public void onClickCurClose() {
                    countDownClosed = true;
                    rightMenuPanel.setCountDownClosed(countDownClosed);
                    countDownDialog.dismiss();
                }
            });
        }
        countDownDialog.show();
    }

    /**
     * 播放按钮点击
     */
    public void onPlayClicked() {
        // Example: with the last click at 1000 ms, a click at 1400 ms (400 ≤ 500) is dropped,
        // while one at 1600 ms is accepted and becomes the new lastClickTime.
        if (!canDraw() || musicDetailData == null || System.currentTimeMillis() - lastClickTime <= 500L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Scrolling is stopped before playback is toggled.
        scoreScrollView.stopScroll();
        togglePlayback(true);
    }

    private void dispatchListenerEvent() {
        if (listener != null) {
            listener.onChargeRequired();
        }
    }

    /**
     * Drawing begins only from the finish callback, so a countdown that is finished early through
     * resetCountDownView decides whether drawing happens.
     */
    private void showCountDownView() {
        countDownView.startCountDown(getMusicConfig(), new MusicDetailCountDownView.IMusicDetailCountDownView() {
            @Override
            public void onCountDownFinish() {
                drawOnUiThread();
            }
        });
    }

    private void applyThemeBackground() {
        if (themeBackground == null) return;
        switch (musicTheme) {
            case 1:
                themeBackground.setImageResource(R.drawable.music_yellow_theme_bg);
                break;
            case 2:
                themeBackground.setImageResource(R.drawable.music_green_theme_bg);
                break;
            case 3:
                themeBackground.setImageResource(R.drawable.music_black_theme_bg);
                break;
            default:
                themeBackground.setImageResource(R.color.color_translate);
                break;
        }
    }

    @Override
    public void onNotReady() {
        if (listener != null) {
            listener.onTutorialClick();
        }
    }

    public boolean isTopPanelSelected() {
        if (topSelectedPanel != null) {
            return topSelectedPanel.checkOpenToneChange();
        }
        return false;
    }

    /**
     * Returns true only when the show type is 1, which also resets the score before rendering. If
     * tone change was not allowed before forceToToneMode, it also resets pitch to 1.0, step to 0
     * and the tune state, and restores the original tone. Example: allowed was false and show type
     * is 2, so the pitch is reset, the original tone is rendered, and it returns false.
     */
    public boolean applyToneChange(boolean toneMode) {
        if (musicDetailData != null && markLayout != null) {
            boolean ifSelectedNow = topSelectedPanel.getMCanChangeTone();
            boolean ifNowSelected = topSelectedPanel.forceToToneMode(toneMode);
            if (!ifSelectedNow) {
                getMusicConfig().setmIsToneChangeMode(ifNowSelected);
                mp3TrackPanel.setPitch(1.0f);
                topSelectedPanel.setToneStep(0);
                markLayout.resetTuneState();
            }
            if (getMusicConfig() != null) {
                if (!ifSelectedNow) {
                    if (getMusicConfig().getmCurShowType() == 1) {
                        musicLayout.resetScore();
                        getMusicConfig().setmCurTone(getMusicConfig().getmOriTone());
                        musicLayout.renderScore();
                        return true;
                    } else {
                        getMusicConfig().setmCurTone(getMusicConfig().getmOriTone());
                        musicLayout.renderScore();
                        return false;
                    }
                } else if (getMusicConfig().getmCurShowType() == 1) {
                    musicLayout.resetScore();
                    // The current tone is written back unchanged so the render uses it.
                    getMusicConfig().setmCurTone(getMusicConfig().getmCurTone());
                    musicLayout.renderScore();
                    return true;
                } else {
                    getMusicConfig().setmCurTone(getMusicConfig().getmCurTone());
                    musicLayout.renderScore();
                    return false;
                }
            }
        }
        return false;
    }

    public int getSwitchModeState() {
        return switchMode;
    }

    // 按钮
    public void setMusicData(MusicDetailData data, int index) {
        this.musicDetailData = data;
        this.musicIndex = index;
        bottomOperatePanel.setHasVideo(data.checkIsHasVideo());
        bottomOperatePanel.setHasZongpu(musicDetailData.checkIsZongpu());
        if (TextUtils.isEmpty(bottomOperatePanel.getSwitchModeContent())) {
            setSwitchModeContent(musicDetailData.flagName);
        }
        topSelectedPanel.setMusicDetailDataInfo(data, index);
        // A VIP user leaves trial mode, so the mp3 panel is unmuted.
        if (trialModeOn && musicDetailData.checkUserIsVip()) {
            trialModeOn = false;
            mp3TrackPanel.setMute(false);
        }
    }

    // 节拍器默认
    public void setTempo(int tempo) {
        rightMenuPanel.setTempo(tempo);
    }

    // 弹窗初始化
    public void initPanelListeners() {
        modeSwitchPanel.setmIMusicModeSwitchPanelView(new MusicModeSwitchPanelView.IMusicModeSwitchPanelView() {
            @Override
            public void onModeSelect(int type, @NonNull String content, int index) {
                // Selections are ignored while AB is locked or the player is not ready.
                if (getMusicConfig() == null || markLayout == null || musicDetailData == null || abLocked || !isReady()) {
                    return;
                }
                // Adapter presence is read before the mode is switched, so isSwitchable reflects
                // the state at the moment of the click.
                boolean canChangeTonesNow = hasTuxAdapter();
                boolean dourecok = true;
                // Types 901 and 903 turn AB repeat off and clear its range. Any other type lets
                // the top panel offer AB repeat again.
                if (type == 901 || type == 903) {
                    getMusicConfig().setOpenABRepeatMode(false);
                    markLayout.clearABRange();
                    setSectionClickable(true);
                    topSelectedPanel.setIsABRepeatEnable(false);
                } else {
                    topSelectedPanel.setIsABRepeatEnable(true);
                }

                switchMode = type;
                setSwitchModeContent(content);
                slideOutWithFade(modeSwitchPanel, maskLayout);
                bottomOperatePanel.refreshState(); // 更新状态

                if (listener != null) {
                    // isSwitchable is passed as false when there is no adapter or tone change is
                    // not allowed.
                    if (!canChangeTonesNow || !topSelectedPanel.getMCanChangeTone()) {
                        dourecok = false;
                    }
                    listener.onModeSelected(type, dourecok, index);
                }
            }
        });

        rightMenuPanel.setmIMusicDetailRightMenuPanel(new MusicDetailRightMenuPanel.IMusicDetailRightMenuPanel() {
            @Override
            public void onMenuFirstClick() {
                if (listener != null) {
                    listener.onMenuFirstClick();
                }
            }

            @Override
            public void onMenuSecondClick() {
                if (listener != null) {
                    listener.onMenuSecondClick();
                }
            }

            @Override
            public void onMenuThirdClick() {
                if (listener != null) {
                    listener.onMenuThirdClick();
                }
            }

            @Override
            public void onCountDownClick() {//倒计时开关
                // This stored flag is used only for tracking. The toggle itself works from the
                // in-memory countDownClosed.
                boolean countdownClosed = DataStoreUtils.Companion.getBooleanValueFromLocalApp("MUSIC_COUNT_DOWN_CLOSE_RECORD", Boolean.FALSE).booleanValue();
                MusicTracker.trackCountdown(musicDetailData, musicIndex, countdownClosed);
                toggleCountDownDialog();
            }

            @Override
            public void onRepeatClick() {
                if (listener != null) {// 循环切换
                    listener.onRepeatToggle();
                }
            }

            @Override
            public void onMusicSizeChange(int size) { // 尺寸调节
                // If playing, calls enableMp3 before resizing and draws playback again after
                // Mp3TrackPlayer's delay. sizeChanging is set only when an adapter exists, as the
                // delayed task that clears it is only posted then.
                if (markLayout.getTuxAdapter() != null) {
                    sizeChanging = true;
                    boolean ifDoingPlaybackNow = markLayout.getTuxAdapter().isPlaying();
                    if (ifDoingPlaybackNow) {
                        enableMp3();
                    }
                    // The size is stored before resetScore so the rebuilt score uses it.
                    musicLayout.getMusicConfig().getAccScoreSharePreferenceData().setMusicSize(size);
                    musicLayout.resetScore();
                    musicLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sizeChanging = false;
                            if (ifDoingPlaybackNow) {
                                drawOnUiThread();
                            }
                        }
                    }, Mp3TrackPlayer.Companion.getDELAY_TIME());
                }
            }

            @Override
            public void onThemeChange(int theme) {// 主题
                // When an adapter exists, the play icon is redrawn for the new theme to match
                // whether playback is running.
                musicTheme = theme;
                EnyaMusicConfigModel.mCurMusicTheme = musicTheme;
                if (markLayout != null && markLayout.getTuxAdapter() != null) {
                    setPlayImageBackground(markLayout.getTuxAdapter().isPlaying());
                }
                applyThemeBackground();
                musicLayout.refreshTheme();
            }

            @Override
            public void onShareClick() {// 分享
                MusicTracker.trackFeedback(musicDetailData, musicIndex);
                if (listener != null) {
                    listener.onShareClick();
                }
            }

            @Override
            public void onSpeedChange(float speed, @NonNull String speedStr) { // 速度
                MusicTracker.trackSpeed(musicDetailData, musicIndex, speedStr);
                // Tracking always happens, but the speed changes only when a config and an adapter
                // exist.
                if (markLayout != null && markLayout.getMusicConfig() != null && markLayout.getTuxAdapter() != null) {
                    markLayout.changeSpeed(speed);
                }
            }

            @Override
            public void onMetronomeClick() { // 节拍器
                // The new state is the opposite of the current metronome setting, and the same
                // value is tracked and then applied.
                boolean isMetronome = !markLayout.isMetronome();
                MusicTracker.trackMetronome(musicDetailData, musicIndex, isMetronome);
                markLayout.setMetronome(isMetronome);
            }
        });

        rootView.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Panels are hidden before onDestroy runs.
                hideAllPanels();
                onDestroy();
            }
        });
        maskLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideAllPanels();

            }
        });

        // The stored flag is read only while the in-memory value is false, so a close made during
        // this session is kept.
        if (!countDownClosed) {
            countDownClosed = DataStoreUtils.Companion.getBooleanValueFromLocalApp("MUSIC_COUNT_DOWN_CLOSE_RECORD", Boolean.FALSE).booleanValue();
            rightMenuPanel.setCountDownClosed(countDownClosed);
        }
        super.bindViews();
    }

    // 乐段刷新
    public void refreshSectionSelect() {
        sectionSelectView.refresh();
    }

    // 切换刷新
    public void refreshInstrumentSwitch() {
        if (instrumentSwitchView != null) {
            instrumentSwitchView.reset();
        }
    }

    public void setAbRepeatSelected(boolean selected) {
        if (topSelectedPanel != null) topSelectedPanel.setABRepeatIsSelected(selected);
    }

    /**
     * Statuses 0 and 2 enable the mp3 controls and section selection, and 1 disables them. Any
     * other value, for example 3, changes nothing.
     */
    public void setMp3DownloadStatus(int status) {
        if (status != 0 && status != 2) {
            if (status == 1) {
                bottomOperatePanel.setMp3DownloadStatus(false);
                topSelectedPanel.setHasDownloadSuc(false);
                setSectionClickable(false);
            }
        } else {
            bottomOperatePanel.setMp3DownloadStatus(true);
            topSelectedPanel.setHasDownloadSuc(true);
            setSectionClickable(true);
        }
    }

    public void setListener(MusicDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStop() {
        // Records whether an adapter exists now, so onStart redraws only pages that had one.
        resumeOnStart = hasTuxAdapter();
        // The adapter is checked again here; resumeOnStart above already records the same result
        // for onStart.
        if (hasTuxAdapter()) {
            enableMp3();
        }
        // The countdown is paused so that onStart can resume it.
        if (countDownView != null) {
            countDownView.pause();
        }
    }

    /**
     * Does nothing until a music config exists. It must run after setMusicData, because
     * musicDetailData and musicIndex are passed on to the panels.
     */
    public void bindScore(boolean inProgress) {
        if (getMusicConfig() == null) {
            return;
        }
        setInProgress(inProgress);
        modeSwitchPanel.setDataInfo(musicDetailData, musicIndex);
        if (getMusicConfig().getMusicInfo() != null && getMusicConfig().getMusicInfo().getMeasureInfos() != null && getMusicConfig().getMusicInfo().getMeasureInfos().get(0) != null) {
            // The beat settings come from measure 0 only, so the countdown ignores later
            // time-signature changes.
            int beatType = getMusicConfig().getMusicInfo().getMeasureInfos().get(0).getBeatType();
            int beatNumber = getMusicConfig().getMusicInfo().getMeasureInfos().get(0).getBeatNumber();
            countDownView.setMBeatCount(beatNumber);
            countDownView.setMBeatType(beatType);
        }
        setTempo(getMusicConfig().getTempo());
        rightMenuPanel.reset();
        sectionSelectView.setSectionDataInfo(getMusicConfig());
        sectionSelectView.setmIMusicSectionSelectView(new MusicSectionSelectView.IMusicSectionSelectView() {
            @Override
            public boolean isClickable() {
                return canDraw() && markLayout != null && markLayout.getMusicConfig() != null;
            }

            @Override
            public void onSectionSelect(int measureIndex, @NonNull String sectionName) {
                MusicTracker.selectPart(musicDetailData, musicIndex, sectionName);
                markLayout.seekToMeasure(measureIndex);
            }
        });
        rightMenuPanel.setMusicSize(getMusicConfig().getAccScoreSharePreferenceData().getMusicSize());

        // inProgress chooses the playback path. When true, the mp3 panel and a
        // MusicPlaybackCallback are attached to the mark layout. When false, both are detached and
        // the sound track layout loads its tracks.
        if (inProgress) {
            markLayout.setAccMp3TrackPanelView(mp3TrackPanel);
            markLayout.setiPlayMp3(new MusicPlaybackCallback(this));
        } else {
            markLayout.setAccMp3TrackPanelView(null);
            markLayout.setiPlayMp3(null);
            // Posted, so the tracks load after the current call returns. The storage key is the
            // music id, or "" when the id is empty.
            soundTrackLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (musicDetailData != null) {
                        //本地记住当前播放的track
                        soundTrackLayout.storageKey = TextUtils.isEmpty(musicDetailData.id) ? "" : musicDetailData.id;
                        soundTrackLayout.loadTracks();
                    }
                }
            });
        }
        instrumentSwitchView.initDialogInfo(musicDetailData, musicIndex, musicLayout.getMusicConfig(), new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                if (musicDetailData == null) {
                    return null;
                }
                if (!isReady())
                    return null;
                bottomOperatePanel.setZongpuSelected(false);
                slideOutWithFade(instrumentSwitchView, maskLayout);
                // A choice of index 0 is ignored when no instrument has been picked yet (position
                // -1), the score is not the hexian type, the music has an mp3 mode, and inProgress
                // is true.
                if (index == 0 && MusicConfig.curInstrumentPosition == -1 && !getMusicConfig().checkCurIsHexianType() && musicDetailData.checkCotainMp3Mode() && inProgress) {
                    return null;
                }
                // The listener is told when the mode is not the default 900, the instrument
                // changes, or mp3-capable music is shown with inProgress false. The mode is also
                // reset to 900.
                if ((switchMode != 900 || MusicConfig.curInstrumentPosition != index || (musicDetailData.checkCotainMp3Mode() && !inProgress)) && listener != null) {
                    switchMode = 900;
                    listener.onInstrumentSelected(index);
                }
                return null;
            }
        });
    }

    @Override
    public void onStart() {
        // Redraws only when onStop found an adapter. The countdown resumes either way.
        if (resumeOnStart) {
            redrawOnResume();
        }
        if (countDownView != null) {
            countDownView.resume();
        }
    }

    /**
     * Only the first call with a key is applied. After that sectionKey is non-empty and later
     * calls do nothing.
     */
    public void setSectionInfo(boolean flag, String label, String key, int position) {
        if (TextUtils.isEmpty(this.sectionKey)) {
            this.sectionKey = key;
            sectionLabel = label;
            topSelectedPanel.setCapoOrToneInfo(flag, label, key, position);
        }
    }

    /**
     * Runs on the UI thread. The trial toast appears only after a charge prompt has already fired
     * and the current measure is at or past trialMeasureLimit.
     */
    @Override
    public void onPlayStart() {
        if (!activity.isFinishing() && musicDetailData != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playStartTime = System.currentTimeMillis();
                    LogUtils.log("robin 开始了    " + playStartTime);
                    if (musicDetailData.checkAudioPlayNeedMute() && markLayout.getCurrentMeasureInfo() != null
                            && markLayout.getCurrentMeasureInfo().getMeasureIndex() >= trialMeasureLimit && !trialOver
                            && inProgress && chargeTriggered) {
                        trialOver = true;
                        ToastUtils.INSTANCE.showToast("当前已超出试听范围，只提供查看曲谱");
                    }
                    if (!seekingMp3 && !sizeChanging && !speedChanging) {
                        setPlayImageBackground(true);
                    }
                }
            });
        }
    }

    public void setCheckMusicMode(boolean checkMode) {
        topSelectedPanel.setIsCheckMusicMode(checkMode);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRenderStart() {
    }

    @Override
    public void onMeasure(MeasureInfo measureInfo) {
    }

    @Override
    public void onScale(float itemWidth, float scaleUnit) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Releases the base resources first, then each view that holds playback or scroll state.
     */
    @Override
    public void onRelease() {
        releaseResources();
        scoreScrollView.release();
        mp3TrackPanel.release();
        soundTrackLayout.release();
        if (countDownView != null) {
            countDownView.destroy();
        }
    }

    public void setSectionClickable(boolean clickable) {
        if (sectionSelectView != null) {
            sectionSelectView.setIsEnableToClickItem(clickable);
        }
    }

    /**
     * Runs on the UI thread. It first updates the highlighted section, then the trial mute, then
     * the key shown in the top panel.
     */
    @Override
    public void onMeasureChange(MeasureInfo measureInfo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sectionSelectView != null) {
                    sectionSelectView.setCurrentMeasure(measureInfo.getMeasureIndex());
                }
                // The trial checks apply only when the music needs muting and inProgress is true.
                if (musicDetailData != null && musicDetailData.checkAudioPlayNeedMute() && inProgress) {
                    if (measureInfo.getMeasureIndex() >= trialMeasureLimit) {
                        mp3TrackPanel.setMute(true);
                        trialModeOn = true;
                        // In AB repeat mode, passing the limit shows the toast once and skips the
                        // charge path.
                        if (getMusicConfig().isOpenABRepeatMode()) {
                            if (!trialOver && hasTuxAdapter()) {
                                trialOver = true;
                                ToastUtils.INSTANCE.showToast("当前已超出试听范围，只提供查看曲谱");
                            }
                        } else if (!chargeTriggered && hasTuxAdapter()) {
                            chargeTriggered = true;
                            enableMp3();
                            if (musicDetailData.checkIsCharge()) {
                                if (!musicDetailData.checkCanSeeChargeScore()) {
                                    dispatchListenerEvent();
                                }
                            } else if (!musicDetailData.checkUserIsVip()) {
                                NewMusicTrialListenTipsDialog.Companion.showMusicTrialListenTipsDialog(activity, musicDetailData);
                            }
                        }
                    } else {
                        // Returning below the limit, for example after a seek back to measure 3,
                        // unmutes the panel and ends trial mode.
                        mp3TrackPanel.setMute(false);
                        trialModeOn = false;
                    }
                }
                // Example: if measure 0 resolves to key A, a later measure in key B is shown
                // flagged as a change, and one in key A is shown unflagged. If measure 0 has no
                // key string, the original tone is used.
                if (measureInfo.getMeasureIndex() == 0) {
                    String keyStringByKey = getMusicConfig().getKeyStringByKey(measureInfo.getKey());
                    if (keyStringByKey != null) {
                        currentKeyName = keyStringByKey;
                    } else {
                        currentKeyName = getMusicConfig().getmOriTone();
                    }
                    topSelectedPanel.setToneChangeInfo(currentKeyName, false);
                } else {
                    String keyStringByKey = getMusicConfig().getKeyStringByKey(measureInfo.getKey());
                    if (keyStringByKey != null && !keyStringByKey.equals(currentKeyName)) {
                        topSelectedPanel.setToneChangeInfo(keyStringByKey, true);
                    } else {
                        topSelectedPanel.setToneChangeInfo(currentKeyName, false);
                    }
                }
            }
        });
    }

    /**
     * Example: a duration of 120 and a position of 30 give progress 0.25. A duration of 0 or less
     * leaves the bar unchanged, so the division never uses zero.
     */
    @Override
    public void onProgress(float duration, float position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getMusicConfig() != null && duration > 0.0F) {
                    bottomOperatePanel.setProgress(position / duration);
                }
            }
        });
    }

    /**
     * In mp3 mode, a finished run completes the panel and a stopped run stops it. In both modes, a
     * finished run of charged music the user cannot see fires the charge prompt once.
     */
    @Override
    public void onPlayStop(boolean finished) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("robin 结束耗时 " + (System.currentTimeMillis() - playStartTime));
                    if (getMusicConfig() != null) {
                        if (getMusicConfig().isPlayByMp3()) {
                            if (finished) {
                                if (musicDetailData != null && musicDetailData.checkIsCharge()
                                        && !musicDetailData.checkCanSeeChargeScore() && !chargeTriggered) {
                                    chargeTriggered = true;
                                    dispatchListenerEvent();
                                }
                                mp3TrackPanel.complete();
                            } else {
                                mp3TrackPanel.stop();
                            }
                        } else if (finished && musicDetailData != null && musicDetailData.checkIsCharge()
                                && !musicDetailData.checkCanSeeChargeScore() && !chargeTriggered) {
                            chargeTriggered = true;
                            dispatchListenerEvent();
                        }
                    }
                    if (!seekingMp3 && !sizeChanging && !speedChanging) {
                        setPlayImageBackground(false);
                    }
                }
            });
        }
    }

    public void setSwitchModeContent(String content) {
        bottomOperatePanel.setSwitchModeContent(content);
    }

    /**
     * Returns true unless mp3 playback is on, a panel exists, and it is either not loaded or AB is
     * locked. It is also true when there is no config.
     */
    @Override
    public boolean isReady() {
        boolean ready = true;
        if (getMusicConfig() != null && getMusicConfig().isPlayByMp3() && mp3TrackPanel != null) {
            if (!mp3TrackPanel.isLoaded() || abLocked) {
                ready = false;
            }
        }
        return ready;
    }

    /**
     * Returns false when no listener is set.
     */
    @Override
    public boolean isAbRepeatActive() {
        return listener != null && listener.isPlayerReady();
    }

    /**
     * The top and bottom panels are found first because their click handlers use the other fields.
     * initPanelListeners runs last, after every field is assigned.
     */
    @Override
    public void bindViews() {
        scoreScrollView = rootView.findViewById(R.id.sv_score);
        topSelectedPanel = rootView.findViewById(R.id.newMusicDetailSelctedPanel);
        bottomOperatePanel = rootView.findViewById(R.id.newMusicDetailBottomOperatePanel);
        instrumentSwitchView = rootView.findViewById(R.id.newMusicInstrumentSwitchView);

        topSelectedPanel.setMINewMusicDetailTopSelectedPanel(new NewMusicDetailTopSelectedPanel.INewMusicDetailTopSelectedPanel() {
            @Override
            public boolean checkCanClick() {// 可选
                return canDraw() && musicDetailData != null;
            }

            @Override
            public void onClickToneOrCapoSwitch(boolean isToneChangeMode, int index, @NonNull String tone) { //变调or变调变速
                // The current measure (0 if none) is saved before pausing, so playback can resume
                // from the same place after the tone change.
                int measureIndex = markLayout.getCurrentMeasureInfo() != null ? markLayout.getCurrentMeasureInfo().getMeasureIndex() : 0;
                boolean ispuasebefore = false;
                if (markLayout.getTuxAdapter() != null) {
                    ispuasebefore = markLayout.getTuxAdapter().isPlaying();
                }
                if (ispuasebefore) {
                    enableMp3();
                }
                LogUtils.log("robin onClickToneOrCapoSwitch index  " + index + " name " + tone + "  isToneChange  " + isToneChangeMode);
                LogUtils.log("robin onClickToneOrCapoSwitch totalstep  " + topSelectedPanel.getToneAndCapoStep());
                LogUtils.log("robin onClickToneOrCapoSwitch audioStep  " + topSelectedPanel.getToneAndCapoStepForAudio());
                LogUtils.log("robin onClickToneOrCapoSwitch audioStep  " + ChordFinder.getScaleFactor(topSelectedPanel.getToneAndCapoStepForAudio()));
                boolean needRedraw = false;
                // A redraw is needed when the shared EnyaMusicConfigModel.mToneStep differs from
                // the panel's combined step, or when tone change mode is on.
                if (EnyaMusicConfigModel.mToneStep != topSelectedPanel.getToneAndCapoStep() || isToneChangeMode) {
                    needRedraw = true;
                }
                topSelectedPanel.setToneStep(topSelectedPanel.getToneAndCapoStep());
                // Mp3 mode shifts pitch on the panel using ChordFinder.getScaleFactor of the audio
                // step. The other mode stores that step in the config and refreshes the adapter's
                // tune.
                if (inProgress) {
                    mp3TrackPanel.setPitch(ChordFinder.getScaleFactor(topSelectedPanel.getToneAndCapoStepForAudio()));
                } else {
                    if (getMusicConfig() != null && markLayout.getTuxAdapter() != null) {
                        getMusicConfig().setTunChange(topSelectedPanel.getToneAndCapoStepForAudio());
                        markLayout.getTuxAdapter().refreshTune();
                    }
                }

                if (needRedraw && getMusicConfig() != null) {
                    if (isToneChangeMode) {
                        getMusicConfig().setmIsToneChangeMode(isToneChangeMode);
                        if (getMusicConfig().getmCurShowType() == 1) {
                            musicLayout.resetScore();
                            getMusicConfig().setmCurTone(tone);
                            musicLayout.renderScore();
                        } else {
                            getMusicConfig().setmCurTone(tone);
                            musicLayout.renderScore();
                        }
                    } else {
                        if (getMusicConfig().getmCurShowType() == 1) {
                            musicLayout.resetScore();
                            musicLayout.renderScore();
                        } else {
                            musicLayout.renderScore();
                        }
                    }
                }
                final boolean ispuasebeforefinal = ispuasebefore;
                // Playback that was running before resumes from the saved measure after
                // Mp3TrackPlayer's delay.
                if (ispuasebeforefinal) {
                    markLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markLayout.playMeasureIndex(measureIndex, true);
                        }
                    }, Mp3TrackPlayer.Companion.getDELAY_TIME());
                }
            }

            @Override
            public void onClickAbRepeatBtn() {//ab循环
                if (getMusicConfig() == null || musicDetailData == null || markLayout == null) {
                    return;
                }
                // Turning AB on sets its range to the current position and locks section
                // selection. Turning it off clears the range and unlocks it.
                if (getMusicConfig().isOpenABRepeatMode()) {
                    getMusicConfig().setOpenABRepeatMode(false);
                    markLayout.clearABRange();
                    setSectionClickable(true);
                    setAbRepeatSelected(false);
                } else {
                    getMusicConfig().setOpenABRepeatMode(true);
                    markLayout.setABRangeToCurrent();
                    setSectionClickable(false);
                    setAbRepeatSelected(true);
                }
            }

            @Override
            public void onClickMoreBtn() { //右侧弹出框
                // Charged music the user cannot see opens the charge prompt instead of the menu.
                if (musicDetailData.checkIsCharge() && !musicDetailData.checkCanSeeChargeScore()) {
                    if (listener != null) {
                        listener.onChargeRequired();
                    }
                    return;
                }
                if (drawerLayout.isDrawerOpen(rightMenuContainer)) {
                    drawerLayout.closeDrawer(rightMenuContainer);
                } else {
                    // Bottom panels are hidden before the drawer opens, so they do not stay open
                    // behind it.
                    hideAllPanels();
                    drawerLayout.openDrawer(rightMenuContainer);
                }
            }
        });
        bottomOperatePanel.setMINewMusicDetailBottomOperatePanel(new NewMusicDetailBottomOperatePanel.INewMusicDetailBottomOperatePanel() {
            @Override
            public boolean isClickable() {
                return canDraw() && musicDetailData != null;
            }

            @Override
            public void onClickPlay() {
                onPlayClicked();
            }

            @Override
            public void onClickYingui() {
                // The checks run in order. Visible course content, charged music, or an unlocked
                // charged score opens the panel. Otherwise inProgress or a hexian score asks the
                // listener, and any remaining case opens the panel.
                if (canDraw() && musicDetailData != null) {
                    if (musicDetailData.checkIsCourseType() && musicDetailData.checkHasCourseCanSee()) {
                        toggleYinguiPanel();
                    } else if (musicDetailData.checkIsCharge()) {
                        toggleYinguiPanel();
                    } else if (musicDetailData.checkCanSeeChargeScore()) {
                        toggleYinguiPanel();
                    } else if (inProgress || (getMusicConfig() != null && getMusicConfig().checkCurIsHexianType())) {
                        if (listener != null) {
                            listener.onHexianRequired();
                        }
                    } else {
                        toggleYinguiPanel();
                    }
                }
            }

            @Override
            public void onClickRightMenu() {
            }

            @Override
            public void onClickBanzou() {
                if (canDraw()) {
                    if (modeSwitchPanel.getVisibility() == View.VISIBLE) {
                        bottomOperatePanel.setBanzouSelected(false);
                        slideOutWithFade(modeSwitchPanel, maskLayout);
                    } else {
                        hideAllPanels();
                        bottomOperatePanel.setBanzouSelected(true);
                        slideInWithFade(modeSwitchPanel, maskLayout);
                    }
                }
            }

            @Override
            public void onClickZongpu() { // 总谱
                if (canDraw()) {
                    if (instrumentSwitchView.getVisibility() == View.VISIBLE) {
                        bottomOperatePanel.setZongpuSelected(false);
                        slideOutWithFade(instrumentSwitchView, maskLayout);
                    } else {
                        hideAllPanels();
                        bottomOperatePanel.setZongpuSelected(true);
                        slideInWithFade(instrumentSwitchView, maskLayout);
                    }
                }
            }

            @Override
            public void onClickVideo() { // 教学视频
                MusicTracker.trackTeachingVideo(musicDetailData, musicIndex);
                // Tracking happens even when there is no video and only the toast is shown.
                if (musicDetailData.checkIsHasVideo()) {
                    if (listener != null) {
                        listener.onSectionOpen();
                    }
                } else {
                    ToastUtils.INSTANCE.showToast("暂无教学视频");
                }
            }
        });

        sectionSelectView = rootView.findViewById(R.id.musicSectionSelectView);

        themeBackground = rootView.findViewById(R.id.musicThemeBg);
        applyThemeBackground();

        countDownView = rootView.findViewById(R.id.musicDetailCountDownView);
        mp3TrackPanel = rootView.findViewById(R.id.mp3TrackPanelView);
        // The icon starts in the not-playing state. bottomOperatePanel was assigned above, so it
        // is safe to call here.
        setPlayImageBackground(false);

        maskLayout = rootView.findViewById(R.id.rl_mask);
        musicLayout = rootView.findViewById(R.id.rl_music);
        markLayout = rootView.findViewById(R.id.ll_score_current);
        soundTrackLayout = rootView.findViewById(R.id.ll_sound_track);

        // These three views are looked up in the activity, not in rootView, so they can sit
        // outside the score layout.
        drawerLayout = activity.findViewById(R.id.drawerlayout);
        rightMenuPanel = activity.findViewById(R.id.musicDetailRightMenuPanel);
        rightMenuContainer = activity.findViewById(R.id.rightMenuPanel);
        modeSwitchPanel = rootView.findViewById(R.id.modeSwitchBottomView);
        initPanelListeners();
    }

    //-------控制mp3交互---------------------------
    @Override
    public boolean isMp3Ready(boolean haveplaying) {
        // Passes the flag straight to the mp3 panel's canPlay.
        return mp3TrackPanel.canPlay(haveplaying);
    }

    /**
     * Every call site in the presenter checks for null first, so without a listener these events
     * are dropped.
     */
    public interface MusicDetailListener {
        void onMenuFirstClick();

        void onMenuSecondClick();

        void onMenuThirdClick();

        void onInstrumentSelected(Integer integer);

        void onChargeRequired();

        void onShareClick();

        void onTutorialClick();

        /**
         * Supplies the result of isAbRepeatActive.
         */
        boolean isPlayerReady();

        /**
         * isSwitchable is false when no adapter existed or tone change was not allowed at the
         * moment of selection.
         */
        void onModeSelected(int switchMode, boolean isSwitchable, int index);

        void onHexianRequired();

        void onRepeatToggle();

        void onSectionOpen();
    }
}
