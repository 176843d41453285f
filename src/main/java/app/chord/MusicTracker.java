/*
 * Provides static helpers for a music score screen. Most methods send analytics events: each
 * merges the score's common properties for a tab with a few extra keys and passes the result to
 * the shared Analytics instance. The rest are notation helpers. One checks and converts section
 * labels into display text, one tests for ASCII letters, and two convert between letter names and
 * MIDI numbers. Another places chord diagrams inside a measure, reading the harmony lists held in
 * EnyaMusicConfigModel, and one scales the screen width for phones and tablets. None of these
 * methods keeps state between calls.
 */
package app.chord;

import android.content.Context;
import android.graphics.RectF;

import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.Harmony;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Pitch;
import com.dranetor.music.model.render.ChordDrawer;
import com.dranetor.music.model.render.MeasureInfo;
import com.dranetor.music.model.render.MusicConfig;
import com.elterio.enyamusic.common.model.MusicDetailData;
import com.elterio.enyamusic.common.model.cp.MusicDetailCommonCpData;

import app.router.DensityUtil;
import app.common.util.LogUtils;
import app.common.lib.core.util.NumberUtils;
import app.common.util.ScreenUtils;
import app.common.util.analytics.Analytics;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so nothing here needs an instance or a call order. The
 * only shared state reached is Analytics.getInstance() for the tracking methods and
 * EnyaMusicConfigModel.guitarHarmony for createChordDrawers.
 */
public class MusicTracker {

    /**
     * simple切换item点击
     * @param data 谱数据
     * @param tab 第几页面
     * @param tone simple名称
     */
    public static void trackSimpleSwitchItem(MusicDetailData data, int tab, String tone) {
        // A null data sends nothing. Otherwise the common properties for this tab are built by
        // MusicDetailCommonCpData, turned into a JSON string by Gson and parsed back into an
        // org.json JSONObject, so that extra keys can be added with put before sending.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // The simple_name key is added on top of the common keys and replaces a common key
                // of the same name if there is one. A null tone leaves the key out, because
                // JSONObject.put removes a name mapped to null.
                jsonObject.put("simple_name", tone);
                Analytics.getInstance().track("click_simple_switch_item", jsonObject);
            } catch (Exception e) {
                // Any failure while building or sending the payload, such as a Gson error or a
                // JSONException from put, is only logged. The event is then not sent and the
                // caller gets no signal.
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 智能滚屏点击
     * @param data musicDetailData
     * @param tab 第几页面
     * @param isOpen 是否开启
     */
    public static void trackSmartScroll(MusicDetailData data, int tab, boolean isOpen) {
        // Follows the same build, add and send path as trackSimpleSwitchItem. A null data sends
        // nothing.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // status becomes 开启 when isOpen is true and 关闭 otherwise; trackCountdown and
                // trackMetronome use the same pair of values.
                jsonObject.put("status", isOpen ? "开启" : "关闭");
                Analytics.getInstance().track("click_smart_scroll", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 弹唱item点击
     * @param data 谱数据
     * @param tab 第几页面
     */
    public static void trackTanchangItem(MusicDetailData data, int tab) {
        // Sends click_tanchang_item with only the common properties for the tab; no key is added.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_tanchang_item", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 音色点击
     * @param data 谱数据
     * @param tab 第几页面
     */
    public static void trackMusicTone(MusicDetailData data, int tab) {
        // Sends click_music_tone with only the common properties. The chosen tone is reported
        // separately by trackToneSelected.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_music_tone", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 选择音色
     * @param data 谱数据
     * @param tab 第几页面
     * @param tone 音色
     */
    public static void trackToneSelected(MusicDetailData data, int tab, String tone) {
        // Uses the same payload path as the other tracking methods. A failure is logged and the
        // event dropped.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // The tone goes under the key tone. The other methods that take a tone string
                // store it under simple_name or yuedui_name instead.
                jsonObject.put("tone", tone);
                Analytics.getInstance().track("select_music_tone", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 文本item点击
     * @param data 谱数据
     * @param tab 第几页面
     */
    public static void trackLyricsItem(MusicDetailData data, int tab) {
        // Sends click_wenben_item with only the common properties for the tab.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_wenben_item", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 乐队item点击
     * @param data 谱数据
     * @param tab 第几页面
     * @param tone 乐队名称
     */
    public static void trackYueduiItem(MusicDetailData data, int tab, String tone) {
        // Builds the common payload for the tab, then adds one key before sending
        // click_yuedui_item.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // The tone parameter is stored under yuedui_name; a null tone leaves that key out.
                jsonObject.put("yuedui_name", tone);
                Analytics.getInstance().track("click_yuedui_item", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击打印谱
     * @param data 谱数据
     * @param tab 第几页面
     */
    public static void trackMusicDetailPrint(MusicDetailData data, int tab) {
        // Sends click_music_detail_print with the common properties plus the VIP type of the score
        // data.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // user_vip_type is the text that getVipString gives for data.vipType. Since data
                // was checked for null above, reading vipType here cannot fail on data itself.
                jsonObject.put("user_vip_type", MusicDetailCommonCpData.Companion.getVipString(data.vipType));
                Analytics.getInstance().track("click_music_detail_print", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 是否包含字母
     */
    public static boolean containsLetter(String name) {
        // matches needs the whole string to fit the pattern, so any string holding at least one
        // ASCII letter A to Z, in either case, returns true. For example "Am7" gives true, while
        // "123" and "é" give false. A string with a line break always gives false, because "."
        // does not match line terminators. A null name throws inside the try and falls through to
        // false.
        try {
            if (name.matches(".*[a-zA-Z].*")) {
                return true;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

    /**
     * 是否是section
     */
    public static boolean isSectionName(String name) {
        // Matching ignores case, so "intro" or "a'" count, and a null name gives false. The
        // accepted set is the same set for which toSectionDisplayName returns non-empty text, and
        // it includes "Birdge" as well as "Bridge". A caller can therefore test with this method
        // and then convert without getting an empty label.
        return "Intro".equalsIgnoreCase(name) ||
                "A".equalsIgnoreCase(name) ||
                "B".equalsIgnoreCase(name) ||
                "C".equalsIgnoreCase(name) ||
                "D".equalsIgnoreCase(name) ||
                "E".equalsIgnoreCase(name) ||
                "Bridge".equalsIgnoreCase(name) ||
                "A'".equalsIgnoreCase(name) ||
                "B'".equalsIgnoreCase(name) ||
                "C'".equalsIgnoreCase(name) ||
                "D'".equalsIgnoreCase(name) ||
                "E'".equalsIgnoreCase(name) ||
                "Outro".equalsIgnoreCase(name) ||
                "SOLO".equalsIgnoreCase(name) ||
                "A1".equalsIgnoreCase(name) ||
                "B1".equalsIgnoreCase(name) ||
                "C1".equalsIgnoreCase(name) ||
                "A2".equalsIgnoreCase(name) ||
                "B2".equalsIgnoreCase(name) ||
                "C2".equalsIgnoreCase(name) ||
                "D1".equalsIgnoreCase(name) ||
                "E1".equalsIgnoreCase(name) ||
                "D2".equalsIgnoreCase(name) ||
                "E2".equalsIgnoreCase(name) ||
                "A3".equalsIgnoreCase(name) ||
                "B3".equalsIgnoreCase(name) ||
                "C3".equalsIgnoreCase(name) ||
                "D3".equalsIgnoreCase(name) ||
                "E3".equalsIgnoreCase(name)
                || "Birdge".equalsIgnoreCase(name)
                ;
    }

    /**
     * 是否为"101"
     */
    public static boolean isCode101(String name) {
        // The comparison is exact and case-sensitive, so " 101" and null both give false.
        return "101".equals(name);
    }

    /**
     * Matches the same labels as isSectionName, ignoring case, and returns a fixed spelling for
     * each. For example "a'" gives "A'" and "solo" gives "Solo". Intro, Bridge, Birdge and Outro
     * map to the Chinese labels below.
     */
    public static String toSectionDisplayName(String name) {
        if ("Intro".equalsIgnoreCase(name)) {
            return "前奏";
        } else if ("A".equalsIgnoreCase(name)) {
            return "A";
        } else if ("B".equalsIgnoreCase(name)) {
            return "B";
        } else if ("C".equalsIgnoreCase(name)) {
            return "C";
        } else if ("D".equalsIgnoreCase(name)) {
            return "D";
        } else if ("E".equalsIgnoreCase(name)) {
            return "E";
        } else if ("A'".equalsIgnoreCase(name)) {
            return "A'";
        } else if ("B'".equalsIgnoreCase(name)) {
            return "B'";
        } else if ("C'".equalsIgnoreCase(name)) {
            return "C'";
        } else if ("D'".equalsIgnoreCase(name)) {
            return "D'";
        } else if ("E'".equalsIgnoreCase(name)) {
            return "E'";
        } else if ("Bridge".equalsIgnoreCase(name)) {
            return "间奏";
        } else if ("Birdge".equalsIgnoreCase(name)) {
            return "间奏";
        } else if ("Outro".equalsIgnoreCase(name)) {
            return "尾奏";
        } else if ("SOLO".equalsIgnoreCase(name)) {
            return "Solo";
        } else if ("A1".equalsIgnoreCase(name)) {
            return "A1";
        } else if ("B1".equalsIgnoreCase(name)) {
            return "B1";
        } else if ("C1".equalsIgnoreCase(name)) {
            return "C1";
        } else if ("A2".equalsIgnoreCase(name)) {
            return "A2";
        } else if ("B2".equalsIgnoreCase(name)) {
            return "B2";
        } else if ("C2".equalsIgnoreCase(name)) {
            return "C2";
        } else if ("D1".equalsIgnoreCase(name)) {
            return "D1";
        } else if ("D2".equalsIgnoreCase(name)) {
            return "D2";
        } else if ("E1".equalsIgnoreCase(name)) {
            return "E1";
        } else if ("E2".equalsIgnoreCase(name)) {
            return "E2";
        } else if ("A3".equalsIgnoreCase(name)) {
            return "A3";
        } else if ("B3".equalsIgnoreCase(name)) {
            return "B3";
        } else if ("C3".equalsIgnoreCase(name)) {
            return "C3";
        } else if ("D3".equalsIgnoreCase(name)) {
            return "D3";
        } else if ("E3".equalsIgnoreCase(name)) {
            return "E3";
        } else {
            // Any other input, null included, gives an empty string, because equalsIgnoreCase with
            // null is false.
            return "";
        }
    }

    /**
     * Returns one ChordDrawer per harmony of the given part, each positioned inside the measure
     * and already parsed. It returns null when the part has no harmonies or the measure lacks note
     * groups or chord position data. Callers must handle that null.
     */
    public static ChordDrawer[] createChordDrawers(MusicConfig musicConfig, int partIndex, MeasureInfo measureInfo, float[] chordVerticalPadding) {
        // Reads the shared static model for this part, so the result depends on that model being
        // filled before the call.
        ArrayList<Harmony> mGuitarHarmony = EnyaMusicConfigModel.guitarHarmony.get(partIndex);
        // Each condition must hold or the method returns null. measureInfo itself is not checked,
        // and chordVerticalPadding needs at least one element.
        if (mGuitarHarmony != null && mGuitarHarmony.size() > 0 &&
                measureInfo.getNoteGroupInfos() != null && measureInfo.getNoteGroupInfos().size() > 0
                && measureInfo.getPositionData() != null
                && measureInfo.getPositionData().getChordRectF() != null) {
            // Index i of the returned array matches index i of the harmony list.
            ChordDrawer[] mGuitarChordDrawers = new ChordDrawer[mGuitarHarmony.size()];
            for (int i = 0; i < mGuitarHarmony.size(); i++) {
                Harmony harmony = mGuitarHarmony.get(i);
                mGuitarChordDrawers[i] = new ChordDrawer();
                // The drawable width of the measure. For example, musicLeft 100 and musicRight 500
                // give 400.
                float musicAreaWidth = measureInfo.getPositionData().getMusicRight() - measureInfo.getPositionData().getMusicLeft();
                float y = measureInfo.getRectF().top
                        + musicConfig.getChordBeginPadding()
                        + chordVerticalPadding[0]
                        + musicConfig.getChordPadding();
                // A harmony's measure progress is its fraction across the measure. With the
                // numbers above, a progress of 0.25 gives beginX = 100 + 0.25 * 400 = 200.
                float beginX = measureInfo.getPositionData().getMusicLeft() + harmony.getmGuitarMeasureProgress() * musicAreaWidth;
                // The top starts at the chord area top plus its top padding, then moves down by 20
                // music line widths and up by 3.5 six-line heights.
                float top = measureInfo.getPositionData().getChordRectF().top + measureInfo.getPositionData().getChordTopPadding() + musicConfig.getMusicLineWidth() * 20 - musicConfig.getSixLineHeight() * 3.5f;

                // The bottom is the chord area bottom minus its bottom padding, then moved up by
                // the same 3.5 six-line heights.
                float bottom = measureInfo.getPositionData().getChordRectF().bottom - measureInfo.getPositionData().getChordBottomPadding() - musicConfig.getSixLineHeight() * 3.5f;
                // For piano scores, top and bottom move up by the same margin, so the diagram's
                // height stays the same.
                if (musicConfig.isPiano()) {
                    float chordTopPadding = measureInfo.countPianoMarginForHarmony(musicConfig);
                    top = top - chordTopPadding;
                    bottom = bottom - chordTopPadding;
                }
                // The width is 13/20 of the height, scaled by getIfUkuleleScale. For example, a
                // height of 40 with scale 1 gives 26, so right = beginX + 26.
                float right = beginX + (bottom - top) * 13 / 20f * musicConfig.getIfUkuleleScale();
                mGuitarChordDrawers[i].setPositionRectF(new RectF(beginX, top, right, bottom));
                // Every drawer is parsed against the first note group of the measure, whatever the
                // harmony's position.
                mGuitarChordDrawers[i].parse(true, measureInfo, harmony, musicConfig,
                        measureInfo.getNoteGroupInfos().get(0));
            }
            return mGuitarChordDrawers;
        }
        return null;
    }

    /**
     * string转int，转换的是第二个参数
     */
    public static int parseInt(String s, String defaultValue) {
        return NumberUtils.parseInt(defaultValue);
    }

    /**
     * 由音名、八度和变音计算MIDI音高
     */
    public static int toMidiPitch(String step, int pitchOctave, int pitchAlter) {
        // Octave n starts at (n + 1) * 12, so C4 is 60, and the alter value adds or removes
        // semitones. For example, ("A", 4, 0) gives 60 + 9 = 69 and ("B", 3, -1) gives 48 - 1 + 11
        // = 58. setNotePitch reverses this mapping.
        int octave = (pitchOctave + 1) * 12;
        int pitch = octave + pitchAlter;
        // A step outside A to G, including lowercase letters, adds nothing and is treated like C.
        // A null step throws NullPointerException, because a switch on a null String does.
        switch (step) {
            case "A":
                pitch = pitch + 9;
                break;
            case "B":
                pitch = pitch + 11;
                break;
            case "C":
                break;
            case "D":
                pitch = pitch + 2;
                break;
            case "E":
                pitch = pitch + 4;
                break;
            case "F":
                pitch = pitch + 5;
                break;
            case "G":
                pitch = pitch + 7;
                break;
        }
        return pitch;
    }

    /**
     * 获取放大后的屏幕宽度：平板宽度小于1800时乘以2，手机乘以3
     */
    public static float getScaledDimension(Context context) {
        // Phones get the width times 3, for example 1080 gives 3240. Tablets narrower than 1800
        // get times 2, for example 1200 gives 2400. Tablets 1800 or wider keep the width
        // unchanged, so 1799 gives 3598 while 1800 gives 1800.
        if (ScreenUtils.isTablet(context)) {
            if (DensityUtil.getScreenWidth(context) < 1800) {
                return DensityUtil.getScreenWidth(context) * 2f;
            } else {
                return DensityUtil.getScreenWidth(context);
            }
        } else {
            return DensityUtil.getScreenWidth(context) * 3f;
        }
    }

    /**
     * 根据MIDI音高设置音符的音名、八度和变音；preKeySign小于0时用降号，否则用升号
     */
    public static void setNotePitch(Note note, int midiPitch, int preKeySign) {
        // For non-negative input, integer division gives the octave and the remainder gives the
        // pitch class. For example, 61 gives octave 4 and class 1. With preKeySign below 0 that
        // becomes D with alter -1; otherwise it becomes C with alter 1. Both round-trip through
        // toMidiPitch to 61.
        int octave = (midiPitch / 12) - 1;
        int notePitch = midiPitch % 12;
        String step;
        int alter = 0;
        // A negative preKeySign spells each black key as a flat of the note above. Zero or
        // positive spells it as a sharp of the note below. White keys keep alter 0 in both
        // branches.
        if (preKeySign < 0) {
            switch (notePitch) {
                case 0:
                    step = "C";
                    break;
                case 1:
                    alter = -1;
                    step = "D";
                    break;
                case 2:
                    step = "D";
                    break;
                case 3:
                    alter = -1;
                    step = "E";
                    break;
                case 4:
                    step = "E";
                    break;
                case 5:
                    step = "F";
                    break;
                case 6:
                    alter = -1;
                    step = "G";
                    break;
                case 7:
                    step = "G";
                    break;
                case 8:
                    alter = -1;
                    step = "A";
                    break;
                case 9:
                    step = "A";
                    break;
                case 10:
                    alter = -1;
                    step = "B";
                    break;
                case 11:
                    step = "B";
                    break;
                // Only a negative midiPitch reaches this branch, because Java's % keeps the sign.
                // For example, -1 gives class -1, so the step is C and the octave is -1.
                default:
                    step = "C";
                    break;
            }
        } else {
            switch (notePitch) {
                case 0:
                    step = "C";
                    break;
                case 1:
                    step = "C";
                    alter = 1;
                    break;
                case 2:
                    step = "D";
                    break;
                case 3:
                    step = "D";
                    alter = 1;
                    break;
                case 4:
                    step = "E";
                    break;
                case 5:
                    step = "F";
                    break;
                case 6:
                    step = "F";
                    alter = 1;
                    break;
                case 7:
                    step = "G";
                    break;
                case 8:
                    step = "G";
                    alter = 1;
                    break;
                case 9:
                    step = "A";
                    break;
                case 10:
                    step = "A";
                    alter = 1;
                    break;
                case 11:
                    step = "B";
                    break;
                default:
                    step = "C";
                    break;
            }
        }
        // The note's existing Pitch object is changed in place and nothing is returned. getPitch
        // must not return null here.
        Pitch pitch = note.getPitch();
        pitch.setStep(step);
        pitch.setOctave(octave);
        pitch.setAlter(alter);
    }

    /**
     * AB选择点击
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackAbSelection(MusicDetailData musicDetailData, int tab) {
        // Sends click_AB_selection with only the common properties for the tab. A null
        // musicDetailData sends nothing, and errors are logged.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_AB_selection", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 音乐页-capo点击
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackCapo(MusicDetailData musicDetailData, int tab) {
        // Sends click_music_capo with only the common properties. The chosen value is reported
        // separately by selectCapo.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);

                Analytics.getInstance().track("click_music_capo", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 选择capo
     *
     * @param tab
     * @param capo
     */
    public static void selectCapo(MusicDetailData musicDetailData, int tab, int capo) {
        // Same payload path as the other tracking methods, with the capo value added.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // capo is stored as a JSON number, not a string.
                jsonObject.put("capo", capo);

                Analytics.getInstance().track("select_music_capo", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 倒计时
     *
     * @param musicDetailData
     * @param tab
     * @param status          true为开启   false为关闭
     */
    public static void trackCountdown(MusicDetailData musicDetailData, int tab, boolean status) {
        // Sends click_countdown with the common properties plus the countdown state.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // Unlike trackSmartScroll and trackMetronome, the state goes under
                // countdown_status rather than status.
                jsonObject.put("countdown_status", status ? "开启" : "关闭");

                Analytics.getInstance().track("click_countdown", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击progression item
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackProgressionItem(MusicDetailData musicDetailData, int tab) {
        // Sends click_progression_item with only the common properties for the tab.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);

                Analytics.getInstance().track("click_progression_item", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 节拍器
     *
     * @param musicDetailData
     * @param tab
     * @param status          true为开启   false为关闭
     */
    public static void trackMetronome(MusicDetailData musicDetailData, int tab, boolean status) {
        // Sends click_music_metronome with the common properties plus an on or off state.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // Uses the same status key and 开启 or 关闭 values as trackSmartScroll.
                jsonObject.put("status", status ? "开启" : "关闭");

                Analytics.getInstance().track("click_music_metronome", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击 喜欢
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackFavor(MusicDetailData musicDetailData, int tab) {
        // Sends click_music_favor with the common properties plus is_favor, taken from the score's
        // collection flag.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // is_favor is 是 only when ifCollection is exactly 0. Any other value, including
                // values other than 1, gives 否.
                jsonObject.put("is_favor", musicDetailData.ifCollection == 0 ? "是" : "否");

                Analytics.getInstance().track("click_music_favor", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击曲谱反馈
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackFeedback(MusicDetailData musicDetailData, int tab) {
        // Sends click_music_feedback with only the common properties. trackFeedbackSubmit reports
        // the submission as a separate event.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_music_feedback", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击 离线
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackOffline(MusicDetailData musicDetailData, int tab) {
        // Sends click_music_offline with only the common properties for the tab.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_music_offline", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 分享
     *
     * @param musicDetailData
     * @param tab
     * @param type            分享类型
     */
    public static void trackShare(MusicDetailData musicDetailData, int tab, String type) {
        // Sends click_music_share with the common properties plus the share type.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // The type string is stored as given; a null type leaves the key out of the
                // payload.
                jsonObject.put("type", type);

                Analytics.getInstance().track("click_music_share", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 音乐页-speed点击
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackSpeed(MusicDetailData musicDetailData, int tab,String speed) {
        // Sends click_music_speed with the common properties plus the speed value.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // speed is stored as the string the caller passes, not as a number.
                jsonObject.put("speed",speed);
                Analytics.getInstance().track("click_music_speed",jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

    }

    /**
     * 提交曲谱反馈
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackFeedbackSubmit(MusicDetailData musicDetailData, int tab) {
        // Sends submit_music_feedback with only the common properties; it pairs with the click
        // event sent by trackFeedback.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("submit_music_feedback", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击进入教学视频
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackTeachingVideo(MusicDetailData musicDetailData, int tab) {
        // Sends click_teaching_video with only the common properties for the tab.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_teaching_video", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 点击调音器
     *
     * @param musicDetailData
     * @param tab
     */
    public static void trackTuner(MusicDetailData musicDetailData, int tab) {
        // Sends click_music_tuner with only the common properties for the tab.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);

                Analytics.getInstance().track("click_music_tuner", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 选择声部-选择点击
     *
     * @param musicDetailData
     * @param tab
     * @param part            声部名称
     */
    public static void selectPart(MusicDetailData musicDetailData, int tab, String part) {
        // Sends select_music_part with the common properties plus the chosen part.
        if (musicDetailData != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(musicDetailData, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                // The part name goes under part_name; a null part leaves the key out.
                jsonObject.put("part_name", part);

                Analytics.getInstance().track("select_music_part", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * simple item点击
     *
     * @param data 谱数据
     * @param tab  第几页面
     * @param tone simple名称
     */
    public static void trackSimpleItem(MusicDetailData data, int tab, String tone) {
        // Sends click_simple_item with the same simple_name key that trackSimpleSwitchItem uses.
        // Only the event name tells the two apart.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                jsonObject.put("simple_name", tone);
                Analytics.getInstance().track("click_simple_item", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * simple切换按钮点击
     * @param data 谱数据
     * @param tab 第几页面
     */
    public static void trackSimpleSwitchButton(MusicDetailData data, int tab) {
        // Sends click_simple_switch_btn with only the common properties. No simple_name is added,
        // unlike the two item events.
        if (data != null) {
            try {
                MusicDetailCommonCpData commonCpData = MusicDetailCommonCpData.Companion.fromMusicDetailData(data, tab);
                String config = new Gson().toJson(commonCpData);
                JSONObject jsonObject = new JSONObject(config);
                Analytics.getInstance().track("click_simple_switch_btn", jsonObject);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }
}
