/*
 * Reads a two-part MusicXML test resource with XmlScoreReader and checks what the model exposes:
 * the title and composer, the part list with a MIDI program, and the first measure's time, tab
 * details, capo and tempo. It also checks the notes with string and fret, a chord, a chord symbol
 * with its fretboard frame, a backward repeat, and a whole-measure rest in the second part.
 */
package app.score.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.dranetor.music.model.Attributes;
import com.dranetor.music.model.Harmony;
import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;
import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.render.MusicConfig;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlScoreReaderTest {

    @Test
    public void readsTwoPartScoreIntoModel() throws Exception {
        // The resource is located on the test classpath and converted to a File, so it has to
        // exist as a file on disk, not as an entry inside a jar.
        File file = new File(getClass().getResource("/score/two-parts.xml").toURI());
        // as MusicDetailPresenter.initMusicScore reads a downloaded, unencrypted score
        ScorePartwise score = new XmlScoreReader().readScore(Uri.fromFile(file), false, 0);

        assertEquals("Little Tune", score.getMovementTitle());
        assertEquals("Anna", score.getIdentification().getComposer());
        assertEquals(2, score.getParts().size());
        assertEquals("Piano", score.getPartList().getScoreParts().get(1).getPartName());
        // getMidiProgram returns a boxed value, so intValue is taken before it is compared with
        // 26.
        assertEquals(26, score.getPartList().getScoreParts().get(0).getMidiInstruments().get(0).getMidiProgram().intValue());

        Part guitar = score.getParts().get(0);
        Measure measure = guitar.getMeasures().get(0);
        Attributes attributes = measure.getAttributes();
        // getOriTone needs a MusicConfig, and a new default config is enough here.
        assertEquals("D", guitar.getOriTone(new MusicConfig()));
        assertEquals(3, attributes.getTime().getBeats());
        assertEquals(4, attributes.getTime().getBeatType());
        assertTrue(attributes.checkContainTab());
        assertEquals(2, guitar.getOriCapo());
        assertEquals(1, attributes.getStaffDetails().checkUnRegularNum(false));
        assertEquals(96, measure.getSound().getTempo());

        Note first = measure.getNotes().get(0);
        assertEquals("quarter", first.getType());
        assertEquals("A", first.getPitch().getStep());
        assertEquals(3, first.getNotations().getTechnical().getString());
        assertEquals(2, first.getNotations().getTechnical().getFret());
        assertTrue(measure.getNotes().get(2).isChord());

        Harmony harmony = measure.getHarmonys().get(0);
        assertEquals("Bbm7/F", harmony.getHarmonyName());
        // Progress through the guitar measure is a float compared with one third (about 0.3333)
        // within 1e-6, which absorbs float rounding.
        assertEquals(1 / 3f, harmony.getmGuitarMeasureProgress(), 1e-6f);
        assertEquals(5, harmony.getFrame().getFrameNotes().get(0).getString());
        assertEquals(6, harmony.getFrame().getFrameString());
        assertEquals(4, harmony.getFrame().getFrameFret());
        assertEquals("backward", measure.getBarlines().get(0).getRepeat().getDirection());

        // A rest whose measure attribute is yes is MusicXML's whole-measure rest.
        Note rest = score.getParts().get(1).getMeasures().get(0).getNotes().get(0);
        assertEquals("yes", rest.getRest().getMeasure());
    }
}
