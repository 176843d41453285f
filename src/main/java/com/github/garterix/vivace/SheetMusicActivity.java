/*
 * Hosts a sheet-music editor. onCreate reads the FILE_URI extra and builds a Score, either a
 * default one-measure treble staff when the string is empty or one read from an .xml file. It
 * shows the score in a SheetMusicViewGroup under a row of tool buttons. The buttons set the static
 * selectedTool, which MeasureViewGroup reads during touch handling, so the tool choice is shared
 * state rather than passed through views. The options menu plays a fixed MIDI file through one
 * MediaPlayer, and it writes the current score as MusicXML to the opened file or to a default file
 * in the data directory.
 */
package com.github.garterix.vivace;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dranetor.music.R;
import com.github.garterix.vivace.view.SheetMusicViewGroup;

import lib.music.sheet.core.file.MusicFile;
import app.musicxml.io.MusicXmlFormat;
import app.musicxml.io.ScoreFormat;
import lib.music.sheet.core.model.Clef2;
import lib.music.sheet.core.model.FinalBarline;
import lib.music.sheet.core.model.GClef;
import lib.music.sheet.core.model.Measure2;
import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.model.Part2;
import lib.music.sheet.core.model.Score;
import lib.music.sheet.core.model.Staff;
import lib.music.sheet.core.model.TimeSignature;
import lib.music.sheet.core.model.WholeMeasureRest;

import java.io.IOException;

public class SheetMusicActivity extends AppCompatActivity {

    /**
     * This is the key field for the intent that will define the uri to
     * open.
     */
    public static final String FILE_URI_KEY = "FILE_URI";

    /* UI Values */
    private LinearLayout rootLayout;
    /**
     * Created in onCreate from the loaded score; the save action reads the edited score back from
     * it.
     */
    private SheetMusicViewGroup sheetMusicView;
    private RadioGroup toolGroup;
    private RadioButton clearButton;
    private RadioButton eraserButton;
    private RadioButton wholeNoteButton;
    private RadioButton halfNoteButton;
    private RadioButton quarterNoteButton;

    /**
     * These values are also the view ids of the toolbar buttons, so the id the RadioGroup reports
     * is directly one of these modes.
     */
    public static final int MODE_CLEAR = 100;
    public static final int MODE_ERASE = 101;
    public static final int MODE_WHOLE_NOTE = 102;
    public static final int MODE_HALF_NOTE = 103;
    public static final int MODE_QUARTER_NOTE = 104;



    /**
     * Holds the MODE_ value of the active tool, or -1 for none; it is static so views can read it
     * without a reference to the activity.
     */
    public static int selectedTool = -1;



    /* IO Values */
    private MusicFile currentFile;
    private ScoreFormat musicFileIO;

    /* Audio playback */
    private MediaPlayer midiPlayer;

    /* Constants */
    public static final String TAG = "SheetMusicActivity_TAG";

    /**
     * Plays the MIDI sound for the {@link Score}
     * @param fileUri MIDI file
     */
    private void playMidi(Uri fileUri) {
        // Returns quietly once onDestroy has released the player. reset puts the player back to
        // idle so a new data source can be set even after an earlier play. prepare is synchronous,
        // and an IOException from setDataSource or prepare shows a toast instead of playing.
        if (midiPlayer == null) return;
        try {
            midiPlayer.reset();
            midiPlayer.setDataSource(getApplicationContext(), fileUri);
            midiPlayer.prepare();
            midiPlayer.start();
        } catch (IOException e) {
            Toast.makeText(this, "Error: Unable to play MIDI sound", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops the audio
     */
    private void stopMidi() {
        // stop followed by reset leaves the player idle, ready for the setDataSource call in
        // playMidi.
        if (midiPlayer == null) return;
        midiPlayer.stop();
        midiPlayer.reset();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Create music file
        String fileUri = getIntent().getStringExtra(FILE_URI_KEY);
        Score s = null;
        musicFileIO = new MusicXmlFormat();
        // An empty string asks for a new score. The intent must carry this extra, because
        // getStringExtra gives null when it is absent and this call would then throw.
        if (fileUri.isEmpty()) {
            Clef2 gClef = new GClef();
            gClef.setLine(2);

            Staff staff = new Staff();
            // clef is assigned through the class, so it is one value shared by every Staff. The
            // same clef object is also added as this staff's first content.
            Staff.clef = gClef;
            staff.add(gClef);

            TimeSignature timeSignature = new TimeSignature();

            timeSignature.setBeats(4);
            timeSignature.setBeatType(4);
            staff.add(timeSignature);

            Measure2 measure = new Measure2();

            MeasureContent measureContent = new WholeMeasureRest();
            measureContent.setDuration(4);
            measure.add(measureContent);
            staff.add(measure);
            staff.add(new FinalBarline());

            // The part and the score hold the same Staff object, so edits made through either one
            // reach both.
            Part2 p1 = new Part2();
            p1.setId("P1");
            p1.setName("Music");
            p1.setStaff(staff);

            s = new Score();
            s.addPart(p1);
            s.addStaff(staff);
        } else {
            // Only files whose extension is exactly xml are read. Any other extension, or a read
            // that throws IOException, leaves s null, and that null is passed to the view
            // constructor below.
            currentFile = new MusicFile(fileUri);
            if (currentFile.getExtension().equals("xml")) {
                try {
                    s = musicFileIO.read(currentFile.getUri());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        // Create the root view
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // Create toolbar
        toolGroup = new RadioGroup(this);
        toolGroup.setId(R.id.toolbar);
        toolGroup.setOrientation(RadioGroup.HORIZONTAL);
        toolGroup.setBackgroundColor(getResources().getColor(R.color.purple));
        toolGroup.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        toolGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // clearCheck re-enters this listener with -1, which changes nothing, so the
                // assignment below decides the final value. No button stays visibly checked.
                if (i == -1) return;
                radioGroup.clearCheck();
                // Example: with nothing selected (-1), tapping the whole-note button gives 102.
                // Tapping it again gives -1, and tapping the half-note button while 102 is set
                // gives 103.
                selectedTool = (i == (selectedTool)) ? -1 : i;
            }
        });



        clearButton = new RadioButton(this);
        clearButton.setId(MODE_CLEAR);
        clearButton.setBackgroundResource(R.drawable.note_button);
        clearButton.setButtonDrawable(R.drawable.ic_clear_normal);
        clearButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
        toolGroup.addView(clearButton);

        eraserButton = new RadioButton(this);
        eraserButton.setId(MODE_ERASE);
        eraserButton.setBackgroundResource(R.drawable.note_button);
        eraserButton.setButtonDrawable(R.drawable.eraser);
        eraserButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
        toolGroup.addView(eraserButton);


        wholeNoteButton = new RadioButton(this);
        wholeNoteButton.setId(MODE_WHOLE_NOTE);
        wholeNoteButton.setBackgroundResource(R.drawable.note_button);
        wholeNoteButton.setButtonDrawable(getResources().getDrawable(R.drawable.whole_note_white));
        wholeNoteButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
        toolGroup.addView(wholeNoteButton);


        halfNoteButton = new RadioButton(this);
        halfNoteButton.setId(MODE_HALF_NOTE);
        halfNoteButton.setBackgroundResource(R.drawable.note_button);
        halfNoteButton.setButtonDrawable(getResources().getDrawable(R.drawable.half_note_white));
        halfNoteButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
        toolGroup.addView(halfNoteButton);


        quarterNoteButton = new RadioButton(this);
        quarterNoteButton.setId(MODE_QUARTER_NOTE);
        quarterNoteButton.setBackgroundResource(R.drawable.note_button);
        quarterNoteButton.setButtonDrawable(getResources().getDrawable(R.drawable.quarter_note_white));
        quarterNoteButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
        toolGroup.addView(quarterNoteButton);
        // The toolbar is added first, so it sits above the sheet in the vertical layout.
        rootLayout.addView(toolGroup);



        // Any exception while building the view shows a toast and calls finish. finish does not
        // leave onCreate, so the player and content view below are still created before the
        // activity closes.
        try {
            sheetMusicView = new SheetMusicViewGroup(getApplicationContext(), s);
            sheetMusicView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.addView(sheetMusicView);



        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "This file was not supported", Toast.LENGTH_SHORT).show();
            finish();
        }

        // MediaPlayer
        midiPlayer = new MediaPlayer();

        setContentView(rootLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sheetmusic_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_play) {
            // Play loads the fixed file midi.mid from the data directory, not a file derived from
            // the current score's path.
            playMidi(new MusicFile(ScoreFormat.dataDirectory + "midi.mid").getUri());
            return true;
        }
        else if (id == R.id.action_save) {
            // A score started from scratch has no file yet, so the first save creates New File.xml
            // in the data directory. The field keeps that file, so later saves overwrite it.
            if (currentFile == null) {
                currentFile = new MusicFile(ScoreFormat.dataDirectory + "New File.xml");
            }

            try {
                // A failed write shows a toast, and the menu item is still reported as handled.
                musicFileIO.write(sheetMusicView.getSheetMusic(), currentFile.getUri());
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "This file could not be saved", Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Nulling the field after release makes later playMidi or stopMidi calls return early
        // instead of touching a released player.
        if (midiPlayer != null) {
            midiPlayer.release();
            midiPlayer = null;
        }
        super.onDestroy();
    }



}
