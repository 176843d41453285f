/*
 * Round-trips a small edited score through MusicXmlFormat. The model is built by hand, written to
 * a file in a JUnit temporary folder and read back, and the test checks the part, the staff
 * elements in order and the note pitch. It also checks that a write into a directory that does not
 * exist throws IOException.
 */
package app.musicxml.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.github.garterix.vivace.music.Note;

import java.io.File;
import java.io.IOException;
import java.util.List;

import lib.music.sheet.core.model.FinalBarline;
import lib.music.sheet.core.model.GClef;
import lib.music.sheet.core.model.Measure2;
import lib.music.sheet.core.model.Part2;
import lib.music.sheet.core.model.PitchedNote;
import lib.music.sheet.core.model.PlainBarline;
import lib.music.sheet.core.model.Score;
import lib.music.sheet.core.model.Staff;
import lib.music.sheet.core.model.StaffElement;
import lib.music.sheet.core.model.TimeSignature;
import lib.music.sheet.core.model.WholeMeasureRest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicXmlFormatTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writtenScoreReadsBack() throws Exception {
        // built as SheetMusicActivity builds a new score, then edited as the views edit it
        GClef clef = new GClef();
        clef.setLine(2);
        TimeSignature time = new TimeSignature();
        time.setBeats(3);
        time.setBeatType(4);
        Measure2 m1 = new Measure2();
        m1.setNumber(1);
        PitchedNote note = new PitchedNote(Note.Step.E, 5);
        // transpose(-2) moves E5 down two steps, through D, to C. The read-back note is expected
        // to be C5, so the edited pitch is the one written.
        note.setDuration(4);
        note.transpose(-2);
        m1.add(note);
        Measure2 m2 = new Measure2();
        m2.setNumber(2);
        WholeMeasureRest rest = new WholeMeasureRest();
        rest.setDuration(4);
        m2.add(rest);
        // The staff is filled in display order, six elements: clef, time, measure 1, plain
        // barline, measure 2 and final barline.
        Staff staff = new Staff();
        staff.add(clef);
        staff.add(time);
        staff.add(m1);
        staff.add(new PlainBarline());
        staff.add(m2);
        staff.add(new FinalBarline());
        Part2 part = new Part2();
        part.setId("P1");
        part.setName("Music");
        Score score = new Score();
        // addPart has to come before addStaff, because addStaff sets the staff on whatever part
        // the score holds at that moment. In the other order the staff would go to the default
        // part, which addPart then replaces.
        score.addPart(part);
        score.addStaff(staff);

        Uri uri = Uri.fromFile(new File(tmp.getRoot(), "New File.xml"));
        ScoreFormat format = new MusicXmlFormat();
        format.write(score, uri);
        Score read = format.read(uri);

        assertEquals("P1", read.getPart().getId());
        assertEquals("Music", read.getPart().getName());
        // Six elements are written and eight are expected back. Indices 4 and 5, between the first
        // barline and measure 2, are not checked.
        List<StaffElement> e = read.getSection().getStaff().getElements();
        // each measure carries its attributes, and a barline follows it
        assertEquals(8, e.size());
        assertEquals("G", ((GClef) e.get(0)).getSign());
        assertEquals(2, ((GClef) e.get(0)).getLine());
        assertEquals(3, ((TimeSignature) e.get(1)).getBeats());
        // The content is cast to the library Note type, because only its step and octave are
        // checked.
        Note n = (Note) ((Measure2) e.get(2)).getContents().get(0);
        assertEquals(Note.Step.C, n.getStep());
        assertEquals(5, n.getOctave());
        assertTrue(e.get(3) instanceof PlainBarline);
        // Measure 2 is at index 6, not 4, because of the two extra elements; its number survives
        // the round trip.
        Measure2 r = (Measure2) e.get(6);
        assertEquals(2, r.getNumber());
        assertTrue(r.getContents().get(0) instanceof WholeMeasureRest);
        assertTrue(e.get(7) instanceof FinalBarline);

        // a file that cannot be written is reported, not taken as saved
        Uri missing = Uri.fromFile(new File(tmp.getRoot(), "gone/New File.xml"));
        // The gone directory is never created, so opening the file fails. The lambda lets
        // assertThrows catch the checked exception.
        assertThrows(IOException.class, () -> format.write(score, missing));
    }
}
