package com.dranetor.music.model.render;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.dranetor.music.model.Key;
import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Part;
import com.dranetor.music.model.ScorePartwise;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the score being shown: the parsed score, the part shown as tab, the tone and tune
 * state, the play mode and the layout sizes (in dp, times musicDrawScale) that ScoreLayoutUtils
 * sets and the renderers read.
 */
public class MusicConfig {
    /**
     * Index of the instrument part the user picked; -1 means the default part.
     */
    public static int curInstrumentPosition = -1;
    public static float drumScale = 1.25f;

    public static float PADDING_SCORE = 0f;
    public static final float PADDING_AUTHOR = 40f;
    public static final float PADDING_CHORD_SIX = 6f;
    public static final float PADDING_CLEF = 6f;
    public static final float PADDING_LEFT_RIGHT = 16f;
    public static final float PADDING_MEASURE = 8f;
    public static final float PADDING_MEASURE_BOTTOM = 16f;
    public static final float PADDING_MEASURE_TOP = 8f;
    public static final float PADDING_SIMPLE_LYRIC = 4f;
    public static final float PADDING_SIX_DRUM = 6f;
    public static final float PADDING_TIME = 6f;
    public static final float PADDING_TITLE = 24f;
    public static final float SPACE_SIZE_CHORD = 36f;
    public static final float SPACE_SIZE_CLEF_SIX = 20f;
    public static final float SPACE_SIZE_LINE_FIVE = 8f;
    public static final float SPACE_SIZE_LINE_SIX = 10f;
    public static final float SPACE_SIZE_LYRIC = 16f;
    public static final float SPACE_SIZE_SIMPLE = 24f;
    public static final float SPACE_SIZE_TIME = 14f;
    public static final float TEXT_SIZE_AUTHOR = 12f;
    public static final float TEXT_SIZE_CLEF = 14f;
    public static final float TEXT_SIZE_MUSIC_CONFIG = 10f;
    public static final float TEXT_SIZE_SIX_NUMBER = 10f;
    public static final float TEXT_SIZE_STAFF = 24f;
    public static final float TEXT_SIZE_TITLE = 20f;
    public static final float VERTICAL_MIN = 4f;
    public static final float WIDTH_LINE = 1f;

    /**
     * Major keys by key signature, from 7 flats to 7 sharps.
     */
    private static final String[] KEY_NAMES = {"Cb", "Gb", "Db", "Ab", "Eb", "Bb", "F", "C", "G", "D", "A", "E", "B", "F#", "C#"};

    public float textSizeTitle, textSizeAuthor, titlePadding, authorPadding, leftRightPadding, scorePadding;
    public float clefSpaceSize, timeSpaceSize, musicLineWidth, measureNumberTextSize, sixNumberTextSize, musicFontTextSize;
    public float measurePadding, measureNumberLeftPadding, measureNumberTopPadding, clefPadding, clefTextSize, timePadding;
    public float chordPadding, chordNameTextSize, chordNumberTextSize, chordLineWidth, measureTopPadding, measureBottomPadding;
    public float fiveLineHeight, partFiveHeight, chordHeight, chordAndSixPadding, sixLineHeight, sixHeight, sixAndDrumPadding;
    public float simpleHeight, simpleAndLyricPadding, lyricHeight, verticalMin;
    /** Padding over the chord row, and the chord diagrams' width scale (larger for the ukulele's four strings). */
    public float chordBeginPadding, ifUkuleleScale = 1f;
    /** Pixels per dp of the screen. */
    public float musicDrawScale = 1f;
    public int screenWidth;
    public int[] standardStringValues;
    public int[] stringValues;
    public Part guitarPart;
    /** The part the numbered (simple) score is made from. */
    public Part simplePart;
    public List<Part> instrumentParts = new ArrayList<>();
    public int tempo = 120;
    public int currentTempo = 120;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AccScoreSharePreferenceData accScoreSharePreferenceData = new AccScoreSharePreferenceData();
    private ScorePartwise scorePartwise;
    private MusicInfo musicInfo;
    private String mOriTone = "";
    private String mCurTone = "";
    private boolean mIsToneChangeMode;
    private int mCurShowType;
    private int mCurShowHexianType;
    private boolean playByMp3;
    private boolean openABRepeatMode;
    private int tunChange;
    private boolean ukulele, six, simple, chord, lyric, drum, piano, bass, pianoContainTwoPart;
    /** The key signature (fifths) in force at each measure of the part last given to initPartFlatSharpInfo. */
    private int[] partFifths = new int[0];

    /**
     * The name of the major key of a key signature, e.g. fifths 2 gives "D" and -3 gives "Eb". Null
     * for no key or fifths outside -7..7.
     */
    public String getKeyStringByKey(Key key) {
        if (key == null || key.getFifths() < -7 || key.getFifths() > 7) {
            return null;
        }
        return KEY_NAMES[key.getFifths() + 7];
    }

    public float getTextSizeTitle() {
        return textSizeTitle;
    }

    public float getTextSizeAuthor() {
        return textSizeAuthor;
    }

    public float getTitlePadding() {
        return titlePadding;
    }

    public float getAuthorPadding() {
        return authorPadding;
    }

    public float getMusicLineWidth() {
        return musicLineWidth;
    }

    public float getChordPadding() {
        return chordPadding;
    }

    public float getChordNameTextSize() {
        return chordNameTextSize;
    }

    public float getChordNumberTextSize() {
        return chordNumberTextSize;
    }

    public float getChordLineWidth() {
        return chordLineWidth;
    }

    public float getChordHeight() {
        return chordHeight;
    }

    public float getChordAndSixPadding() {
        return chordAndSixPadding;
    }

    public float getSixLineHeight() {
        return sixLineHeight;
    }

    public float getChordBeginPadding() {
        return chordBeginPadding;
    }

    public float getIfUkuleleScale() {
        return ifUkuleleScale;
    }

    public int getCurrentTempo() {
        return currentTempo;
    }

    /** The typeface music signs are drawn in. */
    public Typeface getMusicFont() {
        return Typeface.DEFAULT;
    }

    public ScorePartwise getScorePartwise() {
        return scorePartwise;
    }

    public void setScorePartwise(ScorePartwise scorePartwise) {
        this.scorePartwise = scorePartwise;
        this.musicInfo = null;
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public Part getGuitarPart() {
        return guitarPart;
    }

    public Part getSimplePart() {
        return simplePart;
    }

    public void setSimplePart(Part simplePart) {
        this.simplePart = simplePart;
    }

    /** Notes the key signature in force at each measure of the part, for the staff and simple measures. */
    public void initPartFlatSharpInfo(Part part) {
        partFifths = new int[part.getMeasures().size()];
        int fifths = 0;
        for (int index = 0; index < partFifths.length; index++) {
            Measure measure = part.getMeasures().get(index);
            if (measure.getAttributes() != null && measure.getAttributes().getKey() != null) {
                fifths = measure.getAttributes().getKey().getFifths();
            }
            partFifths[index] = fifths;
        }
    }

    public int getPartFifths(int measureIndex) {
        return partFifths[measureIndex];
    }

    /** The alter a key signature (fifths) gives a step: 1 sharp, -1 flat, 0 none. */
    public static int getKeyAlter(int fifths, String step) {
        int sharp = "FCGDAEB".indexOf(step);
        int flat = "BEADGCF".indexOf(step);
        if (fifths > 0 && sharp >= 0 && sharp < fifths) return 1;
        if (fifths < 0 && flat >= 0 && flat < -fifths) return -1;
        return 0;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getTempo() {
        return tempo;
    }

    public AccScoreSharePreferenceData getAccScoreSharePreferenceData() {
        return accScoreSharePreferenceData;
    }

    public String getmOriTone() {
        return mOriTone;
    }

    public void setmOriTone(String tone) {
        mOriTone = tone;
    }

    public String getmCurTone() {
        return mCurTone;
    }

    public void setmCurTone(String tone) {
        mCurTone = tone;
    }

    public boolean ismIsToneChangeMode() {
        return mIsToneChangeMode;
    }

    public void setmIsToneChangeMode(boolean toneChangeMode) {
        mIsToneChangeMode = toneChangeMode;
    }

    public int getmCurShowType() {
        return mCurShowType;
    }

    public int getmCurShowHexianType() {
        return mCurShowHexianType;
    }

    /** True when a strum or arpeggio accompaniment is shown instead of the score's own notes. */
    public boolean checkCurIsHexianType() {
        return mCurShowHexianType != 0;
    }

    public boolean isPlayByMp3() {
        return playByMp3;
    }

    public void setPlayByMp3(boolean playByMp3) {
        this.playByMp3 = playByMp3;
    }

    public boolean isOpenABRepeatMode() {
        return openABRepeatMode;
    }

    public void setOpenABRepeatMode(boolean open) {
        openABRepeatMode = open;
    }

    /** Semitones the played notes are shifted by (capo and tone change together). */
    public int getTunChange() {
        return tunChange;
    }

    public void setTunChange(int tunChange) {
        this.tunChange = tunChange;
    }

    public boolean isUkulele() {
        return ukulele;
    }

    public void setUkulele(boolean ukulele) {
        this.ukulele = ukulele;
    }

    public void setSix(boolean six) {
        this.six = six;
    }

    public boolean isSimple() {
        return simple;
    }

    public void setSimple(boolean simple) {
        this.simple = simple;
    }

    public void setChord(boolean chord) {
        this.chord = chord;
    }

    public void setLyric(boolean lyric) {
        this.lyric = lyric;
    }

    public boolean isDrum() {
        return drum;
    }

    public void setDrum(boolean drum) {
        this.drum = drum;
    }

    public boolean isPiano() {
        return piano;
    }

    public void setPiano(boolean piano) {
        this.piano = piano;
    }

    public boolean isBass() {
        return bass;
    }

    public void setBass(boolean bass) {
        this.bass = bass;
    }

    public void setPianoContainTwoPart(boolean two) {
        pianoContainTwoPart = two;
    }
}
