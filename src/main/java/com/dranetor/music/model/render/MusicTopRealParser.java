/*
 * Draws the header block above a score: the movement title, a right-aligned musician credit, and
 * left-aligned rows. Those rows hold the original key with any key changes, the time signature,
 * the capo, non-standard string tunings and the tempo. parse must run before render, because it
 * stores the config, creates the shared Paint and title drawer, and derives the author band and
 * beat strings that render reads. render moves one x cursor rightward as it draws each piece and
 * steps a y baseline down one row at a time.
 */
package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.StaffDetails;
import com.dranetor.music.model.StaffTuning;

import common.music.core.symbol.MusicSymbols;
import app.chord.ThemeManager;
import common.music.core.text.TextDrawer;

import java.util.Map;

public class MusicTopRealParser implements Parser {
    /**
     * Created on the first parse and reused; render changes its bold, typeface, size and color as
     * it goes, so each piece sets what it needs before drawing.
     */
    private Paint paint;
    private MusicConfig musicConfig;
    /**
     * Only created when a movement title exists; render draws a title only when this is non-null.
     */
    private TextDrawer titleACCTextDrawer;
    private RectF configRectF;
    private String beatType,beatNum;
    private String musicanName;
    private RectF authorRectF;

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        if(scorePartwise==null){
            return;
        }
        this.musicConfig = musicConfig;
        if(paint==null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        if(scorePartwise.getMovementTitle()!=null) {
            if(titleACCTextDrawer==null)
                titleACCTextDrawer = new TextDrawer();
            titleACCTextDrawer.setTextSize(musicConfig.getTextSizeTitle());
            titleACCTextDrawer.setText(scorePartwise.getMovementTitle());
            // The title is laid out with half the screen width as its x and the title padding as
            // its y.
            float mPaddingX = musicConfig.getScreenWidth() / 2.0F;
            titleACCTextDrawer.drawTitle(musicConfig.getPaint(), scorePartwise.getMovementTitle(), mPaddingX, musicConfig.getTitlePadding());
        }
        musicanName = EnyaMusicConfigModel.MusicanName;
        // A one-row band running from the content's left margin to the music info rectangle's
        // right edge. Its top is the author padding and it is as tall as the author text size.
        // Either x falls back to 0 when the info or its rectangle is missing.
        configRectF = new RectF(
                musicConfig.getMusicInfo() == null ? 0f : getMusicLeft(),
                musicConfig.getAuthorPadding(),
                musicConfig.getMusicInfo() == null || musicConfig.getMusicInfo().getRectF() == null ? 0f : musicConfig.getMusicInfo().getRectF().right ,
                musicConfig.getAuthorPadding()+musicConfig.getTextSizeAuthor());
        authorRectF = new RectF(configRectF);
        // Shifts the copy up by its own height plus half the text size. With padding 40 and size
        // 30, the band 40..70 becomes -5..25 with centerY 10, which render uses as its starting y.
        authorRectF.offset(0,-configRectF.height()-musicConfig.getTextSizeAuthor()/2.0F);
        if(musicConfig.getMusicInfo()!=null
                && musicConfig.getMusicInfo().getMeasureInfos()!=null
                && !musicConfig.getMusicInfo().getMeasureInfos().isEmpty()
                &&musicConfig.getMusicInfo().getMeasureInfos().get(0)!=null) {
            // The "" + turns the numbers into text such as "4"; without a first measure info, the
            // values from an earlier parse stay.
            beatType = ""+musicConfig.getMusicInfo().getMeasureInfos().get(0).getBeatType();
            beatNum = ""+musicConfig.getMusicInfo().getMeasureInfos().get(0).getBeatNumber();
        }
    }

    @Override
    public void render(Canvas canvas) {
        float musicLeft,musicRight, offsetY;
        if(titleACCTextDrawer!=null){
            // Bold is switched on just for the title, then off again so it doesn't carry into the
            // lines below.
            paint.setFakeBoldText(true);
            titleACCTextDrawer.setTextColor(ThemeManager.getPlaceholderColor(EnyaMusicConfigModel.mCurMusicTheme));
            titleACCTextDrawer.draw(canvas,paint);
            paint.setFakeBoldText(false);
        }
        musicRight = getMusicRight();
        offsetY = authorRectF.centerY();
        String name;
        // In preview mode, every remaining header line is drawn bold.
        if(EnyaMusicConfigModel.mIsPreview){
            paint.setFakeBoldText(true);
        }else{
            paint.setFakeBoldText(false);
        }
        if(!TextUtils.isEmpty(musicanName)){
            name = "音乐人: "+musicanName;
        }else{
            name = "";
        }
        // Text size equals the author band's height, which is the author text size.
        paint.setTextSize(authorRectF.height());
        float nameWidth = paint.measureText(name);
        if(!TextUtils.isEmpty(name)){
            paint.setColor(ThemeManager.getSelectedBackgroundColor(EnyaMusicConfigModel.mCurMusicTheme));
            paint.setTextSize(authorRectF.height());
            // Right-aligned: with musicRight 1000 and a 200 px wide name, drawing starts at x 800.
            // The baseline is the band center plus one font height.
            canvas.drawText(name,
                    musicRight-nameWidth,
                    offsetY + TextDrawer.getFontHeight(paint),paint);
        }
        musicLeft = getMusicLeft();
        offsetY = authorRectF.centerY();
        // All left-side rows, tempo included, are drawn only when a key string exists; this line
        // expects music info to be non-null.
        if(musicConfig.getMusicInfo().getKeyString()!=null) {
            String preName = "原调=";
            paint.setColor(ThemeManager.getSelectedBackgroundColor(EnyaMusicConfigModel.mCurMusicTheme));
            paint.setTextSize(authorRectF.height());
            // 文字基线
            offsetY += TextDrawer.getFontHeight(paint);
            canvas.drawText(preName, musicLeft, offsetY, paint);
            // Each drawn piece advances the x cursor by its measured width, so the next piece
            // starts where it ends.
            musicLeft += paint.measureText(preName);
            String text = musicConfig.getMusicInfo().getKeyString();
            paint.setTypeface(null);
            canvas.drawText(text, musicLeft, offsetY, paint);
            musicLeft += paint.measureText(text);
            if(musicConfig.getMusicInfo().getPitchMap()!=null) {
                // Every pitch map key other than the original key is appended after "转", in map
                // iteration order.
                for (Map.Entry<String, ?> entry : musicConfig.getMusicInfo().getPitchMap().entrySet()) {
                    String key = entry.getKey();
                    paint.setTypeface(null);
                    if (key.equals(musicConfig.getMusicInfo().getKeyString()))
                        continue;
                    paint.setTypeface(null);
                    canvas.drawText("转", musicLeft, offsetY, paint);
                    musicLeft += paint.measureText("转");
                    paint.setTypeface(null);
                    canvas.drawText(key, musicLeft, offsetY, paint);
                    musicLeft += paint.measureText(key);
                }
            }
            paint.setTypeface(null);
            // The cursor moves by the width of the flat symbol without drawing it, leaving a gap.
            // The two spaces drawn next don't move the cursor; only the beat branch does.
            musicLeft += paint.measureText(MusicSymbols.FLAT);
            canvas.drawText("  ", musicLeft, offsetY,paint);
            if(!TextUtils.isEmpty(beatNum)&&!TextUtils.isEmpty(beatType)){
                musicLeft += paint.measureText("  ");
                // Draws the time signature, such as "3/4", after the gap, and only when both
                // numbers are known.
                canvas.drawText( (beatNum+"/"+beatType +"    "), musicLeft, offsetY,paint);
            }
            // Capo and tunings come from the attributes on the guitar part's first measure, when
            // present.
            StaffDetails staffDetails = null;
            // Reading the first measure assumes the guitar part has at least one measure.
            if(musicConfig.getGuitarPart()!=null
                    && musicConfig.getGuitarPart().getMeasures().get(0).getAttributes()!=null){
                staffDetails =  musicConfig.getGuitarPart().getMeasures().get(0).getAttributes().getStaffDetails();
            }
            Integer mStaffDetails_capo = null;
            if(staffDetails !=null){
                mStaffDetails_capo = staffDetails.getCapo();
            }
            if(mStaffDetails_capo !=null){
                // Each new row moves the baseline down two font heights plus the author text size,
                // so with both at 30 that is 90 px. The x cursor then returns to the left margin.
                offsetY += TextDrawer.getFontHeight(paint)*2 + musicConfig.getTextSizeAuthor();
                musicLeft = getMusicLeft();
                paint.setTypeface(null);
                canvas.drawText("Capo=", musicLeft, offsetY, paint);
                musicLeft += paint.measureText("Capo=");
                canvas.drawText( Integer.toString(mStaffDetails_capo), musicLeft, offsetY, paint);
            }

            // Tuning rows appear only when the tuning set isn't the regular one for the instrument
            // chosen by isUkulele.
            if(staffDetails !=null
                    && staffDetails.getStaffTunings() != null
                    && !staffDetails.checkIsRegularStaffunings(musicConfig.isUkulele())){
                offsetY += TextDrawer.getFontHeight(paint)*2 + musicConfig.getTextSizeAuthor();
                musicLeft = getMusicLeft();
                int index = 0;
                // Tunings are walked from last to first, and only strings whose own tuning isn't
                // regular are printed.
                for(int j = staffDetails.getStaffTunings().size()-1 ;  j >= 0;j--){
                    StaffTuning staffTuning =  staffDetails.getStaffTunings().get(j);
                    if(!staffTuning.checkIsRegular(musicConfig.isUkulele())){
                        index ++;
                        // 每行最多显示两个调弦
                        if(index >2){
                            offsetY += TextDrawer.getFontHeight(paint)*2 + musicConfig.getTextSizeAuthor();
                            musicLeft = getMusicLeft();
                            index = 1;
                        }
                        String stepNumber = staffTuning.getNumberFormat(musicConfig.isUkulele()) +"="	;
                        canvas.drawText(stepNumber, musicLeft, offsetY, paint);
                        musicLeft += paint.measureText(stepNumber);
                        if(staffTuning.getTuningAlter()<0){

                            // Accidentals use the music font and sit half a band height above the
                            // baseline; the typeface then goes back to default for the step
                            // letter.
                            paint.setTypeface(musicConfig.getMusicFont());
                            //降号
                            canvas.drawText(MusicSymbols.FLAT, musicLeft, offsetY - configRectF.height()/2.0F , paint);
                            musicLeft += paint.measureText(MusicSymbols.FLAT);
                        }else if(staffTuning.getTuningAlter()  > 0){
                            paint.setTypeface(musicConfig.getMusicFont());
                            //升号
                            canvas.drawText(MusicSymbols.SHARP, musicLeft, offsetY - configRectF.height()/2.0F , paint);
                            musicLeft += paint.measureText(MusicSymbols.SHARP);
                        }
                        paint.setTypeface(null);
                        String str = staffTuning.getTuningStep()+"  ";
                        canvas.drawText(str, musicLeft ,offsetY , paint);
                        musicLeft += paint.measureText(str);
                    }
                }
            }
            // The tempo row always comes last, directly below whichever row was drawn before it,
            // which is the key row when there is no capo or tuning row.
            offsetY += TextDrawer.getFontHeight(paint)*2 + musicConfig.getTextSizeAuthor();
            musicLeft = getMusicLeft();
            int tempo = musicConfig.getCurrentTempo();
            // 速度
            paint.setAntiAlias(true);
            paint.setColor(ThemeManager.getSelectedBackgroundColor(EnyaMusicConfigModel.mCurMusicTheme));
            // The tempo label glyph needs the music font, while the "=" and the number switch back
            // to the default typeface.
            paint.setTypeface(musicConfig.getMusicFont());
            paint.setTextSize(authorRectF.height());
            String tempoString = MusicSymbols.TEMPO_LABEL;
            canvas.drawText(tempoString, musicLeft, offsetY, paint);
            musicLeft += paint.measureText(tempoString);
            paint.setTypeface(null);
            canvas.drawText("=", musicLeft, offsetY, paint);
            musicLeft += paint.measureText("=");
            canvas.drawText( Integer.toString(tempo), musicLeft, offsetY, paint);
        }
    }
    /**
     * Left edge of the music info rectangle inset by a third of the title padding, for example 20
     * + 60/3 = 40, or 0 without a rectangle. It expects music info to be non-null.
     */
    private float getMusicLeft() {
        return musicConfig.getMusicInfo().getRectF() == null ? 0f : musicConfig.getMusicInfo().getRectF().left + musicConfig.getTitlePadding()/3.f;
    }
    /**
     * Mirror of getMusicLeft for the right edge: the rectangle's right minus a third of the title
     * padding, or 0 without a rectangle.
     */
    private float getMusicRight() {
        return musicConfig.getMusicInfo().getRectF() == null ? 0f : musicConfig.getMusicInfo().getRectF().right - musicConfig.getTitlePadding()/3.f;
    }
}
