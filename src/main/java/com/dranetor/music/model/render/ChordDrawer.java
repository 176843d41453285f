/*
 * Turns a harmony's fretboard frame into a chord diagram or a chord name and paints it on an
 * Android canvas. parse normalizes the harmony and, in tone-change mode, transposes it. It then
 * turns the frame notes into per-string relative fret positions and finger labels, finds barre
 * spans and a starting-fret label, and calls calculate to lay out text drawers and the grid
 * rectangle inside positionRectF. draw later reads those fields to paint the name alone, a
 * keyboard-style name, or the full diagram with strings, frets, finger dots, fret label and barre
 * bar. setPositionRectF must be called before parse, because calculate reads that rectangle; draw
 * does nothing until parse has set isValid.
 */
package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dranetor.music.model.ChordData;
import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.FrameNote;
import com.dranetor.music.model.Harmony;

import app.chord.ChordFinder;
import app.chord.ThemeManager;
import app.drawing.ElementDrawer;
import common.music.core.text.TextDrawer;
import app.common.lib.core.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制和弦<br>
 * 和弦的结构又三部分构成：<br>
 * 1、和弦名字<br>
 * 2、和弦格子<br>
 * 3、遮罩横线<br>
 *
 */
public class ChordDrawer implements ElementDrawer
{
    /** 和弦数据 */
    public ChordData           mChordData;
    /** 遮盖音符的横线的Y值 */
    public float               mBarrierY;

    /**
     * Used only to measure the enlarged chord name width; it never draws, so its text size can be
     * changed freely.
     */
    private final Paint        mChordPaint     = new Paint();

    /** 是否可以渲染 *(各种合法性检查 */
    public boolean             isValid;

    /** 是否显示本乐器里面的吉他和弦*/
    private boolean showFromGuitarInOtherInstrument;

    /**
     * Kept so drawJishuName can read the measure's key when formatting the keyboard-style name.
     */
    private MeasureInfo mMeasureInfo;

    /** 乐器配置*/
    private MusicConfig musicConfig;

    /** 原始的和弦*/
    private Harmony mOriHarmony;

    /** 和弦的名字*/
    public String name;

    /** 和弦名字文字渲染绘制对象*/
    public TextDrawer nameACCTextDrawer;

    /** 和弦名字大图文字渲染绘制对象*/
    private TextDrawer bigNameACCTextDrawer;

    /** 和弦名字文字大小*/
    public float nameTextSize;

    /** 和弦绘制的位置区域*/
    public RectF positionRectF;

    /** 琴弦数目*/
    public int stringNumber;

    /** 品格数量*/
    public int fretNumber;

    /** 品格的位置区域*/
    public RectF fretRectF;

    /** 单个品格的宽度*/
    public float perFretWidth;

    /** 相邻琴弦的间距*/
    public float perStringWidth;

    /** Capo的文字获取*/
    public String capo;

    /** 品格的数字文字的渲染绘制对象*/
    public List<TextDrawer> fingerACCTextDrawers;
    /**
     * Draws the starting-fret number beside the grid; it stays null when capo is null.
     */
    public TextDrawer fretACCTextDrawer;

    /**
     * Per-string labels indexed by string number minus one: a fingering text, "o" for an open
     * string, "x" for a string with no note, or "-" for a string covered by a barre.
     */
    public String[] stringNames;
    /**
     * Same indexing as stringNames; 0 means open or unplayed, 8 marks a barre-covered string that
     * calculate skips, and other values are frets relative to the shown starting fret.
     */
    public int[] stringPositions;

    /** 品格线应该渲染的颜色*/
    public int stringColor;

    /** 品格线的宽度*/
    public float strockWidth;
    /** 绘制品格上面的圆圈的颜色*/
    private int mCicleColor         = Color.BLACK;
    /** 绘制横索的颜色*/
    private int mBarrierColor       = Color.BLACK;

    /**
     * Replaces the black defaults with the normal-mode circle and barre colors; draw overwrites
     * both while preview mode is on.
     */
    public ChordDrawer()
    {
        mCicleColor = Color.parseColor("#33CCCC");
        mBarrierColor = Color.parseColor("#E65D32");
    }

    /**
     * @param mIsOtherInstrument   true 代表显示的是别的乐器上面的和弦   false 代表显示的是本乐器的和弦
     * @param measureInfo
     * @param harmony  原始的和弦
     * @param musicConfig   乐器配置
     * @param xNoteGroupInfo
     */
    public void parse(boolean mIsOtherInstrument, MeasureInfo measureInfo, Harmony harmony, MusicConfig musicConfig, NoteGroupInfo xNoteGroupInfo) {

        // Both are stored before any other step because calculate and drawJishuName read them
        // later.
        this.mMeasureInfo = measureInfo;
        this.musicConfig = musicConfig;

        // Normalizes the untransposed harmony in place, so the copy kept as mOriHarmony is already
        // in its fixed-up form.
        formatHarmony(harmony, musicConfig);

        mOriHarmony = harmony;
        /** 已经转调好的和弦(因为我们在数据库里面读取的是没有转调的和弦 但是我们实际上是要绘制转调过的和弦*/
        harmony = getRealHamony(harmony, musicConfig, musicConfig.getmCurTone());
        // The transposed harmony may be a new object, so it is normalized again before its frame
        // and name are read.
        formatHarmony(harmony, musicConfig);

        this.showFromGuitarInOtherInstrument = mIsOtherInstrument;

        // Only the instrument's own chords are recorded on the note group; the actual harmony is
        // stored there only in tone-change mode.
        if (!mIsOtherInstrument)
        {
            if (musicConfig.ismIsToneChangeMode()) {
                xNoteGroupInfo.setmOriHarmony(mOriHarmony);
                xNoteGroupInfo.setmActualHarmony(harmony);
            } else {
                xNoteGroupInfo.setmOriHarmony(mOriHarmony);
            }
        }

        // With no frame there is nothing to lay out; isValid is left as it was, so a fresh drawer
        // stays invisible.
        if (harmony.getFrame() == null)
            return;

        int[] positions;
        // Builds an array ordered from the lowest string down: index = |string - 4| on ukulele, so
        // string 4 goes to 0 and string 1 to 3. Slots without a note stay -1.
        if (musicConfig.isUkulele()) {
            int[] newPositions = {-1, -1,
                    -1, -1};

            List<FrameNote> frameNotes = harmony.getFrame().getFrameNotes();
            for (FrameNote frameNote : frameNotes)
            {
                int index = Math.abs(frameNote.getString() - 4);
                newPositions[index] = frameNote.getFret();
            }
            positions = newPositions;
        }
        else
        {
            int[] newPositions = {-1, -1,
                    -1, -1, -1, -1};

            List<FrameNote> frameNotes = harmony.getFrame().getFrameNotes();
            for (FrameNote frameNote : frameNotes)
            {
                // Guitar uses the same mirroring over six strings, e.g. string 6 goes to index 0
                // and string 1 to index 5.
                int index = Math.abs(frameNote.getString() - 6);
                newPositions[index] = frameNote.getFret();
            }
            positions = newPositions;
        }
        ChordData chordData = new ChordData(musicConfig, positions);

        // Run for its effect on chordData, since isHadBarre and getBarreChord are read after it.
        chordData.getBarreChordData();
        // mChordData is assigned only when a barre exists and is wanted; otherwise it keeps its
        // earlier value.
        if (chordData.isHadBarre() && checkIsNeedDrawBarre(harmony))
        {
            mChordData = chordData;
        }

        // Chord-mode display uses the short name; every other mode uses the full harmony name.
        if(this.musicConfig.checkCurIsHexianType()){
            this.name = harmony.getSimpleHarmonyName();
        }else {
            this.name = harmony.getHarmonyName();
        }

        List<FrameNote> fretNotesList = harmony.getFrame().getFrameNotes();

        // Always six slots, even on ukulele; calculate only reads the first stringNumber of them.
        stringPositions = new int[6];
        stringNames = new String[6];

        int firstFret = harmony.getFrame().getFirstFret();

        if ( fretNotesList != null )
        {
            // Each "start" note hands control to resolveBarre, which marks covered strings and
            // returns the index of the last note it handled, so the loop's ++i resumes just after
            // that note.
            for (int i = 0; i < fretNotesList.size(); ++i) {
                FrameNote frameNote = fretNotesList.get(i);

                //搜索大横索和弦
                String barreAttr = frameNote.getBarre();

                if ("start".equals(barreAttr)) {
                    int startPlace = frameNote.getString();
                    i = resolveBarre(startPlace, firstFret, (i + 1), fretNotesList);
                }
            }

            // minFret skips fret 0 so open strings do not pull the window down; maxFret counts
            // every fret.
            int minFret = Integer.MAX_VALUE;
            int maxFret = Integer.MIN_VALUE;

            for (int i = 0; i < fretNotesList.size(); ++i) {
                FrameNote frameNote = fretNotesList.get(i);
                if (frameNote.getFret() > 0 && frameNote.getFret() < minFret) {
                    minFret = frameNote.getFret();
                }

                if (frameNote.getFret() > maxFret) {
                    maxFret = frameNote.getFret();
                }
            }

            // The fret label appears only when the shape reaches past fret 3 and uses no
            // first-fret note. E.g. frets 5,7,7,6 give capo "5" and minFret 5; frets 0,2,3 give no
            // label and minFret 1, which means no shift.
            if( maxFret > 3 && minFret > 1 ) {
                capo = Integer.toString(minFret);
            }else {
                capo = null;
                minFret = 1;
            }

            for (int i = 0; i < fretNotesList.size(); ++i) {
                FrameNote frameNote = fretNotesList.get(i);

                int notePosition = frameNote.getString() - 1;

                // Strings already marked 8 by a barre keep that marker and are not overwritten.
                if (stringPositions[notePosition] != 8) {
                    // Shifts each fret so minFret becomes row 1: with minFret 5, fret 7 becomes 3.
                    // With minFret 1 the offset is zero.
                    stringPositions[notePosition] = frameNote.getFret() + (minFret == 0 ? 0 : -minFret + 1);
                    stringNames[notePosition] = frameNote.getFingering() == null ? "" : frameNote.getFingering();
                    // A relative position of 0 is shown as an open string, replacing any fingering
                    // text.
                    if (stringPositions[notePosition] == 0) {
                        stringNames[notePosition] = "o";
                    }
                }
            }
        }

        // Any string with no note is labelled "x" and placed at 0, so calculate draws it above the
        // grid like an open string.
        for (int i = 0; i < 6; i++) {
            if (stringNames[i] == null) {
                stringNames[i] = "x";
                stringPositions[i] = 0;
            }
        }

        // The grid shows at least 3 frets and grows to the largest relative position below 6; e.g.
        // positions 1,3,4 give 4 rows, and 6 or 7 never enlarge it.
        fretNumber = 3;
        for (int i = 0; i < 6; i++) {
            if(stringPositions[i] > fretNumber && stringPositions[i] < 6){
                fretNumber = stringPositions[i];
            }
        }

        isValid = true;

        calculate(musicConfig);
    }

    public static String getChordConfigString(String harmonyName)
    {
        return null;
    }

    /**
     * 检查是否需要渲染大横索
     *
     * @return
     */
    private boolean checkIsNeedDrawBarre(Harmony harmony)
    {
        /** 如果是尤克里里 并且是Dm7和弦(同时出现了F 但没有大遮音) 那就不需要绘制大横索了 */
        if (musicConfig.isUkulele())
        {
            // Ukulele Dm7 is the one case where a detected barre is not drawn.
            if ("Dm7".equals(harmony.getHarmonyName()))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * 标记该弦不显示手指定位
     */
    private void nonString(int stringIndex)
    {
        // 8 is the marker calculate checks to leave the string out of finger labels.
        stringPositions[stringIndex] = 8;
        stringNames[stringIndex] = "-";
    }

    /**
     * 解析大横索覆盖到的弦
     *
     * @return 处理到的音符下标
     */
    private int resolveBarre(int startString, int firstFret, int startIndex, List<FrameNote> fretNotesList)
    {
        // startIndex points one past the "start" note, so the start note itself is marked covered
        // and its fret becomes the barre fret.
        int barreIndex = startIndex - 1;
        nonString(fretNotesList.get(barreIndex).getString() - 1);
        int barreFret = fretNotesList.get(barreIndex).getFret();

        for (int i = startIndex; i < fretNotesList.size(); ++i)
        {
            FrameNote frameNote = fretNotesList.get(i);
            int notePosition = frameNote.getString() - 1;

            // A "stop" note ends the span: its string is marked too and its index is returned so
            // the caller continues after it.
            if ("stop".equals(frameNote.getBarre()))
            {
                nonString(notePosition);
                return i;
            }

            // A new "start" before any "stop" begins a fresh span; its result is returned
            // directly, ending this one.
            if ("start".equals(frameNote.getBarre()))
            {
                int nextStartPlace = frameNote.getString();
                return resolveBarre(nextStartPlace, firstFret, (i + 1), fretNotesList);
            }

            //与横索同一品位的弦被横索覆盖
            if (barreFret == frameNote.getFret())
            {
                // Any note on the barre fret inside the span is hidden under the bar, whatever its
                // string.
                nonString(notePosition);
            }
        }

        // With no "stop" found the caller resumes right after the start note, so the remaining
        // notes are scanned again there.
        return startIndex;
    }

    /**
     * Must be called before parse or draw, since calculate reads width, height and edges of this
     * rectangle.
     */
    public void setPositionRectF(RectF positionRectF) {
        this.positionRectF = positionRectF;
    }

    /**
     * 计算显示和弦需要用到的位置信息
     *
     */
    public void calculate(MusicConfig musicConfig)
    {
        // Four strings on ukulele, six otherwise; perStringWidth divides by stringNumber - 1 gaps.
        stringNumber = 6;
        if (musicConfig.isUkulele())
        {
            stringNumber = 4;
        }

        // Base name size is 1.2 times the configured chord name size; the enlarged name uses 1.3
        // times that, i.e. 1.56 times the configured size.
        nameTextSize = (musicConfig.getChordNameTextSize() * 1.2f);
        stringColor = Color.BLACK;
        strockWidth = musicConfig.getChordLineWidth();

        if (showFromGuitarInOtherInstrument)//如果是显示别的乐器上面的吉他和弦的话
        {
            bigNameACCTextDrawer = new TextDrawer();
            bigNameACCTextDrawer.setTextSize(nameTextSize * 1.3f);

            float nameWidth = positionRectF.width();
            float nameHeight = positionRectF.height();

            // The name's vertical spot depends on the rectangle width scaled by the instrument
            // factor plus a third of its height; non-piano, non-drum instruments get a further
            // height / 2.8.
            float top = positionRectF.top + nameWidth / musicConfig.getIfUkuleleScale() +  nameHeight / 3 ;

            if(musicConfig.isPiano() ||  musicConfig.isDrum())
            {
            }
            else
            {
                top += nameHeight / 2.8f;
            }

            mChordPaint.setTextSize(nameTextSize * 1.3f);
            float trueNameWidth = mChordPaint.measureText(name);
            // The x position is the left edge plus half the name's measured width at the enlarged
            // size.
            float shiftValue =  (trueNameWidth / 2);

            bigNameACCTextDrawer.setup(musicConfig.getPaint(), name, positionRectF.left+shiftValue, top);
        }
        else
        {
            /** 显示和弦字母 或者 和弦显示模式 只显示和弦名字 */
            if ((musicConfig.getAccScoreSharePreferenceData().isShowChord()) || musicConfig.getmCurShowType() == 1)
            {
                bigNameACCTextDrawer = new TextDrawer();
                bigNameACCTextDrawer.setTextSize(nameTextSize * 1.3f);

                float nameWidth = positionRectF.width();
                float top = positionRectF.top + nameWidth / musicConfig.getIfUkuleleScale()  ;

                mChordPaint.setTextSize(nameTextSize * 1.3f);
                float trueNameWidth = mChordPaint.measureText(name);
                float shiftValue =  (trueNameWidth / 2);

                bigNameACCTextDrawer.setup(musicConfig.getPaint(), name, positionRectF.left+shiftValue, top);
            }
            else
            {
                nameACCTextDrawer = new TextDrawer();
                nameACCTextDrawer.setTextSize(nameTextSize);

                float nameWidth = positionRectF.width();
                float top = positionRectF.top + nameWidth / musicConfig.getIfUkuleleScale() / 6;

                // Moves the name down by four music line widths; preview mode replaces this with a
                // nine-line offset from the same base.
                top += musicConfig.getMusicLineWidth() * 4;

                if (EnyaMusicConfigModel.mIsPreview)
                {
                    top = positionRectF.top + nameWidth / musicConfig.getIfUkuleleScale() / 6;
                    top += musicConfig.getMusicLineWidth() * 9;
                }

                nameACCTextDrawer.setup(musicConfig.getPaint(), name,  positionRectF.centerX(), top);

                RectF fretRectF = positionRectF;
                float left = fretRectF.left;
                // The grid keeps the full rectangle width and bottom but starts lower, at 3/5 of
                // the scaled width below the top, leaving room for the name and open-string marks.
                top = fretRectF.top + nameWidth / musicConfig.getIfUkuleleScale() * 3 / 5;
                float right = fretRectF.right;
                float bottom = fretRectF.bottom;
                fretRectF = new RectF(left, top, right, bottom);
                this.fretRectF = fretRectF;
                // Row height and string spacing split the grid evenly, e.g. a height of 60 with 3
                // frets gives rows of 20.
                perFretWidth = fretRectF.height() / fretNumber;
                perStringWidth = fretRectF.width() / (stringNumber - 1);

                //计算正常和弦按压手指位置
                fingerACCTextDrawers = new ArrayList<>();
                for (int i = 0; i < stringNumber; ++i)
                {
                    int position = stringPositions[i];
                    // Barre-covered strings get no label and no dot.
                    if (position == 8)
                    {
                        continue;
                    }

                    // String index 0 (string 1) lands on the right edge, e.g. on guitar at left +
                    // 5 * spacing, so the lowest string is at the left.
                    float cX = fretRectF.left + perStringWidth * (stringNumber - 1 - i);
                    float cY;
                    // Open and unplayed strings sit above the top line by 2/15 of the grid height;
                    // draw uses that to skip their dots.
                    if (position == 7 || position == 0)
                    {
                        cY = fretRectF.top - fretRectF.height() / 3 * 2 / 5;
                    }
                    else
                    {
                        // Fretted notes are centered in their row: position 2 with rows of 20
                        // gives top + 30.
                        cY = fretRectF.top + perFretWidth * (position - 1) + perFretWidth / 2;
                    }

                    TextDrawer textDrawer = new TextDrawer();

                    // Preview mode enlarges finger numbers by 1.4.
                    if (EnyaMusicConfigModel.mIsPreview)
                    {
                        textDrawer.setTextSize(musicConfig.getChordNumberTextSize() * 1.4f);
                    }
                    else
                    {
                        textDrawer.setTextSize(musicConfig.getChordNumberTextSize());
                    }

                    textDrawer.setup(musicConfig.getPaint(), stringNames[i], cX, cY - strockWidth);
                    //增加了大横索的Y值
                    if (mChordData != null &&
                            mChordData.getBarreChord() != null)
                    {
                        int fretPosition = stringPositions[i];

                        //如果有capo 加上偏移
                        if (capo != null)
                        {
                            // Adds back the shift parse applied, e.g. relative 1 with capo "5"
                            // gives fret 5.
                            fretPosition = stringPositions[i] + NumberUtils.parseInt(capo) - 1;
                        }

                        if (((mChordData.getBarreChord()[0] == fretPosition) && (TextUtils.isEmpty(stringNames[i]))))
                        {
                            mBarrierY = cY - strockWidth;
                        }
                    }

                    fingerACCTextDrawers.add(textDrawer);
                }

                //如果有Capo的话
                if (capo != null)
                {
                    fretACCTextDrawer = new TextDrawer();

                    if (EnyaMusicConfigModel.mIsPreview)
                    {
                        fretACCTextDrawer.setTextSize(musicConfig.getChordNumberTextSize() * 1.3f);
                    }
                    else
                    {
                        fretACCTextDrawer.setTextSize(musicConfig.getChordNumberTextSize());
                    }

                    // The label sits left of the grid by 5/6 of a string spacing, centered on the
                    // first row.
                    fretACCTextDrawer.setup(musicConfig.getPaint(), capo, fretRectF.left - perStringWidth * 5 / 6, fretRectF.top + perFretWidth / 2);
                }
            }
        }
    }

    /**
     * 对Harmony进行格式化(因为数据升级问题导致的一些必要的数据装换处理工作)<br>
     * 注意：建议在和声链分析之前来解析这部分的规则逻辑<br>
     */
    public static void formatHarmony(Harmony harmony, MusicConfig musicConfig)
    {

        // Only ukulele harmonies are changed; every other instrument returns untouched.
        if (!musicConfig.isUkulele())
        {
            return;
        }

        //如果是bass 低音乐器的话就不进行这一块的特殊处理了
        if (musicConfig.isBass())
        {
            return;
        }

        String harmonyName = harmony.getHarmonyName();
        // Clears the bass note of every ukulele harmony, even when the name below does not match.
        harmony.setBass(null);

        //如果是Gbdim/D 那就转换成D(7)
        if ("Gbdim/D".equals(harmonyName))
        {
            // Rewritten in place to a D dominant only when both kind and root are present.
            if (harmony.getKind() != null && harmony.getRoot() != null)
            {
                harmony.getKind().setValue("dominant");
                harmony.getRoot().setRootStep("D");
                harmony.getRoot().setRootAlter(0);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Nothing is drawn until parse has finished a harmony with a frame.
        if (!isValid) {
            return;
        }

        //预览状态下和弦颜色为黑色
        if (EnyaMusicConfigModel.mIsPreview)
        {
            // These fields are overwritten, so the normal colors do not come back when preview
            // ends.
            mCicleColor = Color.parseColor("#000000");
            mBarrierColor = Color.parseColor("#000000");
        }

        paint.setAntiAlias(true);
        if (showFromGuitarInOtherInstrument)//如果绘制的是Guitar上面的和弦
        {

            // Lays out lazily if the enlarged name was not built, which happens when parse ran
            // with a different display setting.
            if (bigNameACCTextDrawer == null) {
                //如果没计算过  先计算下
                calculate(musicConfig);
            }

            bigNameACCTextDrawer.setColor(ThemeManager.getAccentColor(EnyaMusicConfigModel.mCurMusicTheme, true));

            // Show type 0 draws the plain name and 1 the keyboard-style name; any other value
            // draws nothing.
            if (musicConfig.getmCurShowHexianType() == 0)
            {
                bigNameACCTextDrawer.draw(canvas, paint);
            }
            else if (musicConfig.getmCurShowHexianType() == 1)
            {
                drawJishuName(canvas, paint);
            }
        }
        else
        {
            // The inverse of the name-only condition in calculate, so the diagram fields it built
            // are present here.
            if((!musicConfig.getAccScoreSharePreferenceData().isShowChord()) && (musicConfig.getmCurShowType() != 1))
            {//绘制和弦名字和和弦图

                if (nameACCTextDrawer == null)
                {
                    calculate(musicConfig);
                }

                paint.setFakeBoldText(true);
                nameACCTextDrawer.setColor(ThemeManager.getAccentColor(EnyaMusicConfigModel.mCurMusicTheme , false));

                nameACCTextDrawer.draw(canvas, paint);
                paint.setFakeBoldText(false);

                paint.setStrokeWidth(strockWidth);

                paint.setColor(ThemeManager.getLabelColor(EnyaMusicConfigModel.mCurMusicTheme));
                //绘制琴弦
                for (int i = 0; i < stringNumber; ++i)
                {
                    float cX;
                    cX = fretRectF.left + perStringWidth * i;
                    {
                        // The two outer strings extend a little past the top and bottom fret
                        // lines.
                        if (i == 0 || i == stringNumber - 1)
                        {
                            canvas.drawLine(cX, fretRectF.top - strockWidth, cX, fretRectF.bottom + strockWidth / 2, paint);
                        }
                        else
                        {
                            canvas.drawLine(cX, fretRectF.top, cX, fretRectF.bottom, paint);
                        }
                    }
                }

                //绘制品格
                for (int i = 0; i < fretNumber + 1; ++i)
                {
                    // Row 0 is the top line, drawn three times thicker and in the other theme text
                    // color.
                    if (i == 0)
                    {
                        paint.setColor(ThemeManager.getTextColor(EnyaMusicConfigModel.mCurMusicTheme, true));
                        paint.setStrokeWidth(strockWidth * 3);
                    }
                    else
                    {
                        paint.setColor(ThemeManager.getTextColor(EnyaMusicConfigModel.mCurMusicTheme, false));
                        paint.setStrokeWidth(strockWidth);
                    }

                    float cY;
                    cY = fretRectF.top + perFretWidth * i;
                    canvas.drawLine(fretRectF.left, cY, fretRectF.right, cY, paint);
                }

                //绘制手指定位
                if (fingerACCTextDrawers != null)
                {
                    for (TextDrawer textDrawer : fingerACCTextDrawers)
                    {
                        // Only labels below the grid top get a filled dot; open and unplayed marks
                        // above it are left bare.
                        if (textDrawer.getCenterY() > fretRectF.top)
                        {
                            //如果本身对应圆点就不可见了 那么就没必要显示这个圆点了
                            float cX = textDrawer.getCenterX();
                            float cY = textDrawer.getCenterY();
                            // The style stays FILL on the shared paint for the rest of this call,
                            // which the barre circles rely on.
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(mCicleColor);
                            canvas.drawCircle(cX, cY, fretRectF.height() / 10.5f, paint);
                        }
                    }
                }

                //绘制capo的数字Text
                if (fretACCTextDrawer != null)
                {
                    fretACCTextDrawer.setColor(ThemeManager.getPanelColor(EnyaMusicConfigModel.mCurMusicTheme));
                    if (EnyaMusicConfigModel.mIsPreview)
                    {
                        paint.setFakeBoldText(true);
                        fretACCTextDrawer.draw(canvas, paint);
                        paint.setFakeBoldText(false);
                    }
                    else
                    {
                        fretACCTextDrawer.draw(canvas, paint);
                    }
                }

                //绘制大横索
                if (mChordData != null && mChordData.getBarreChord() != null && mChordData.getBarreChord().length > 1)
                {
                    int startStringNuber;

                    if (musicConfig.isUkulele())
                    {
                        startStringNuber = 4;
                    }
                    else
                    {
                        startStringNuber = 6;
                    }

                    int number = mChordData.getBarreChord()[1];

                    // The bar runs from the second barre value's string to the rightmost string:
                    // on guitar a value of 6 gives left to left + 5 * spacing.
                    float cX = fretRectF.left + perStringWidth * (startStringNuber - number);
                    float endX = fretRectF.left + perStringWidth * (startStringNuber - 1);

                    paint.setColor(mBarrierColor);
                    // The stroke equals the circle diameter, so the line and its rounded ends look
                    // like one bar.
                    paint.setStrokeWidth(fretRectF.height() * 2 / 10.5f);

                    canvas.drawCircle(cX, mBarrierY, fretRectF.height() / 10.5f, paint);
                    canvas.drawCircle(endX, mBarrierY, fretRectF.height() / 10.5f, paint);
                    canvas.drawLine(cX, mBarrierY, endX, mBarrierY, paint);
                }
            }
            else
            {

                if (bigNameACCTextDrawer == null)
                {
                    calculate(musicConfig);
                }

                bigNameACCTextDrawer.setColor(ThemeManager.getAccentColor(EnyaMusicConfigModel.mCurMusicTheme, true));
                if (musicConfig.getmCurShowHexianType() == 0)
                {
                    bigNameACCTextDrawer.draw(canvas, paint);
                }
                else if (musicConfig.getmCurShowHexianType() == 1)
                {
                    drawJishuName(canvas, paint);
                }
            }
        }
    }

    /**
     * 获取当前和弦绘制之后的宽度
     *
     * @return
     */
    public float getShowChordNameWidth()
    {
        // Uses the same size as the enlarged name in calculate, so it matches the drawn width of
        // that text.
        mChordPaint.setTextSize(nameTextSize * 1.3f);
        float trueNameWidth = mChordPaint.measureText(name);

        return trueNameWidth;
    }

    /**
     * 绘制显示键盘上面的和弦名字
     *
     * @param canvas
     * @param paint
     */
    private void drawJishuName(Canvas canvas, Paint paint)
    {
        // Formats the untransposed harmony against the measure key moved down by the stored capo,
        // and splits the result into "@"-separated pieces.
        String jishuNameTxt = ChordFinder.formatChordKey( mOriHarmony , ChordFinder.transposeNote(musicConfig.getKeyStringByKey(mMeasureInfo.getKey()) ,-EnyaMusicConfigModel.mOriCapo));

        String[] jishuVs = jishuNameTxt.split("@");

        // The color, size and font of the enlarged name drawer are copied onto the shared paint;
        // only the size is restored at the end.
        paint.setColor(bigNameACCTextDrawer.getColor());
        paint.setTextSize(bigNameACCTextDrawer.getTextSize());
        paint.setTypeface( bigNameACCTextDrawer.getTypeface());

        float startX;
        float textSize = paint.getTextSize();
        float txtTop;
        startX = bigNameACCTextDrawer.getX();
        txtTop = bigNameACCTextDrawer.getY();

        for( String str:jishuVs )
        {
            // Pieces marked with "!" are drawn at full size with any "#" or "b" stripped and
            // redrawn after them at 0.8 size; startX moves past each part so pieces run on.
            if( str.contains( "!" ))//有加!升艮的音 升降会弱一些
            {
                str = str.replace( "!" , "");
                paint.setTextSize( textSize );
                if( str.contains( "#" ))
                {
                    canvas.drawText( str.replace( "#" , "") , startX, txtTop  , paint);

                    startX += paint.measureText( str.replace( "#" , "" ) );

                    paint.setTextSize( textSize * 0.8f );
                    canvas.drawText( "#" , startX, txtTop , paint);

                    startX += paint.measureText( "#" );

                }
                else if( str.contains( "b" ))
                {
                    canvas.drawText( str.replace( "b" , "") , startX, txtTop  , paint);

                    startX += paint.measureText( str.replace( "b" , "" ) );

                    paint.setTextSize( textSize * 0.8f );
                    canvas.drawText( "b" , startX, txtTop , paint);

                    startX += paint.measureText( "b" );
                }
                else
                {
                    canvas.drawText(str  ,  startX , txtTop , paint);
                    startX += paint.measureText( str );
                }
            }
            else
            {//非升艮音的正常文字的音符
                // Unmarked pieces are drawn smaller, at 0.7 of the full size.
                paint.setTextSize( textSize * 0.7f );
                canvas.drawText( str , startX , txtTop , paint);
                startX += paint.measureText( str );
            }
        }

        paint.setTextSize( textSize );
    }

    /**
     * 如果有需要的话 根据当前乐器的调式，乐谱一开始的原始调式去转换出当前正确的和弦
     *
     * @param harmony
     * @param musicConfig
     * @param mOndraw
     * @return 转换好调式的和弦
     */
    public Harmony getRealHamony(Harmony harmony, MusicConfig musicConfig, String mOndraw)
    {

        // Transposes only when a target tone is given, tone-change mode is on and the instrument
        // position is 0 or lower; otherwise the same harmony object is returned.
        if ((!TextUtils.isEmpty(mOndraw) && musicConfig.ismIsToneChangeMode())
                && (MusicConfig.curInstrumentPosition <= 0))
        {
            Harmony newHarmony = ChordFinder.transposeHarmony(harmony, musicConfig.getmOriTone(), mOndraw, musicConfig, false);
            return newHarmony;
        }
        else
        {
            return harmony;
        }
    }

}
