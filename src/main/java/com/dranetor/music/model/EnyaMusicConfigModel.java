/*
 * Keeps static settings for the piece being played, shared by all code in the process, such as
 * tempo, capo, tone steps, title and flags. clearDefaultValue puts most of these back to their
 * defaults, and should run before a new piece is set up. addHarmony builds a list of distinct
 * harmonies for part "P1" only.
 */
package com.dranetor.music.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 曲目播放配置信息
 */
public class EnyaMusicConfigModel {
    public static final float MIN_SIMPLE_LYRIC_SCALE = 0.8f;
    /**
     * Starts at 68, and clearDefaultValue sets it back to 68.
     */
    public static int MusicTempo = 68;  // 当前曲目速度
    /**
     * Not reset by clearDefaultValue.
     */
    public static int mCurMusicTheme = 0;
    /**
     * Harmony lists keyed by an int, shared static state. clearDefaultValue empties it in place.
     */
    public static HashMap<Integer, ArrayList<Harmony>> guitarHarmony = new HashMap<>();
    public static boolean mHasAutoSimpleScore;  // 曲目是否有简谱
    public static boolean mIsAllScoresFlag;     // 是否是    Allscores
    public static boolean mIsFromGuitar;        // 是否来自吉他
    public static int mOriCapo;
    public static boolean mCurPartHasHarmony;  // 当前声部 是否存在和弦
    public static int mTrackCapo;               // 曲目变调配置
    public static boolean mHasKeyChange;

    /**
     * Filled by addHarmony, with no two harmonies sharing a non-null name.
     */
    public static ArrayList<Harmony> onlyNoRepeatHarmony = new ArrayList<>();   // 不重复的和弦列表
    public static String curPart;
    public static boolean mIsPreview;
    /**
     * Milliseconds spent inside addHarmony, added up across calls until clearDefaultValue sets it
     * to 0.
     */
    public static long testTime = 0;
    public static String mCurFingerToneName = "";
    public static int mFingerToneStep;
    public static int mToneStep;
    public static long MusicDelayTime;
    public static String MusicId = "";
    public static String MusicTitle = "";
    public static String MusicanName = "";
    public static int mScorePartsCount;

    /**
     * The collections are cleared in place rather than replaced, so any code holding a reference
     * to them sees them empty. MIN_SIMPLE_LYRIC_SCALE and mCurMusicTheme are left unchanged.
     */
    public static void clearDefaultValue(){
        MusicTitle = "";
        MusicanName = "";
        MusicId = "";
        MusicTempo = 68;
        MusicDelayTime = 0L;
        mIsPreview = false;
        mIsFromGuitar = false;
        mTrackCapo = 0;
        mIsAllScoresFlag = false;
        mHasAutoSimpleScore = false;
        mCurPartHasHarmony = false;
        mHasKeyChange = false;
        guitarHarmony.clear();
        onlyNoRepeatHarmony.clear();
        curPart = null;
        testTime = 0L;
        mScorePartsCount = 0;
        mOriCapo = 0;
        mToneStep = 0;
        mFingerToneStep = 0;
        mCurFingerToneName = "";
    }

    /**
     * 添加 和弦（仅 P1 声部）
     */
    public static void addHarmony(Harmony harmony) {
        // Runs only when curPart is exactly "P1"; with a null or other part the call does nothing.
        if ("P1".equals(curPart)) {
            long curTime = System.currentTimeMillis();
            String name = harmony.getHarmonyName();
            boolean isExist = false;
            // Linear scan by name. A harmony whose name is null never matches, so each null-named
            // harmony is added.
            for (Harmony temp : onlyNoRepeatHarmony) {
                if (name != null && name.equals(temp.getHarmonyName())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                onlyNoRepeatHarmony.add(harmony);
            }
            // Adds this call's elapsed wall-clock time to testTime.
            testTime += System.currentTimeMillis() - curTime;
        }
    }
}
