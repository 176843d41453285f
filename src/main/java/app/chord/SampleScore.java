/*
 * Builds a fixed demo score in memory, top-down: createScore makes the score with one part-list
 * entry and one part, createPart adds three measures, and createMeasure fills each measure with
 * sixteen notes and a fresh Attributes block. Every helper returns new objects and none keeps
 * state, so each createScore call yields an independent tree. The part and its part-list entry are
 * linked only by the id string each forms from the same index.
 */
package app.chord;

import com.dranetor.music.model.Attributes;
import com.dranetor.music.model.Clef;
import com.dranetor.music.model.Direction;
import com.dranetor.music.model.Identification;
import com.dranetor.music.model.Key;
import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Notations;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;
import com.dranetor.music.model.PartList;
import com.dranetor.music.model.Pitch;
import com.dranetor.music.model.Rest;
import com.dranetor.music.model.ScoreInstrument;
import com.dranetor.music.model.ScorePart;
import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.Sound;
import com.dranetor.music.model.StaffDetails;
import com.dranetor.music.model.StaffTuning;
import com.dranetor.music.model.Technical;
import com.dranetor.music.model.Time;

import java.util.ArrayList;

public class SampleScore {
	private static final int DEFAULT_DIVISIONS = 256;
	private static final int DEFAULT_TEMPO = 120;
	/**
	 * Notes take their length from DIVISIONS while Attributes declares DEFAULT_DIVISIONS; the two
	 * must stay equal or note durations stop matching the declared unit.
	 */
	private static final int DIVISIONS = DEFAULT_DIVISIONS;

	/**
	 * Only the first measure is passed true, so later measures carry no Time and rely on 4/4
	 * continuing; divisions, key, clef and staff details are still repeated in every measure.
	 */
	private static Attributes createAttributes(boolean containsTimeSignature) {
		Attributes attributes = new Attributes();
		attributes.setDivisions(DEFAULT_DIVISIONS);
		if (containsTimeSignature) {
			attributes.setTime(createTime());
		}
		attributes.setKey(createKey());
		attributes.setClef(createClef());
		attributes.setStaffDetails(createStaffDetails());
		return attributes;
	}

	private static Clef createClef() {
		Clef clef = new Clef();
		clef.setLine("2");
		clef.setSign("TAB");
		return clef;
	}

	private static Direction createDirection() {
		Direction direction = new Direction();
		Sound sound = new Sound();
		sound.setTempo(DEFAULT_TEMPO);
		direction.setSound(sound);
		return direction;
	}

	private static Key createKey() {
		Key key = new Key();
		key.setFifths(0);
		key.setMode("major");
		return key;
	}

	/**
	 * The sixteen entries at 64 divisions each sum to 1024, exactly four quarter notes of 4/4 at
	 * 256 divisions per quarter; adding or removing an entry without changing durations leaves the
	 * measure over- or under-full.
	 */
	private static Measure createMeasure(boolean containsTimeSignature) {
		Measure measure = new Measure();
		measure.setAttributes(createAttributes(containsTimeSignature));
		measure.setNotes(new ArrayList<>());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createNote(2, 3));
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createRest());
		measure.getNotes().add(createNote(2, 4));
		measure.getNotes().add(createNote(1, 3));
		return measure;
	}

	private static Note createRest() {
		return createNote(0, 0);
	}

	private static Note createNote(int string, int fret) {
		Note note = new Note();
		note.setVoice(1);
		// 256 * 4 / 16 = 64 divisions, a sixteenth of a whole note when 256 divisions make a
		// quarter; the integer math is exact only while DIVISIONS is a multiple of 4, otherwise it
		// truncates.
		note.setDuration(DIVISIONS * 4 / 16);
		// Only the pair (0, 0) makes a rest, so an open string (fret 0 on string 1 to 4) or string
		// 0 with a nonzero fret still becomes a sounded note.
		if (string == 0 && fret == 0) {
			note.setRest(new Rest());
		} else {
			Notations notations = new Notations();
			Technical technical = new Technical();
			technical.setString(string);
			technical.setFret(fret);
			notations.setTechnical(technical);
			note.setNotations(notations);
			// Every sounded note gets pitch A4 with no alteration whatever its string and fret;
			// the tab position is carried only in Technical.
			Pitch pitch = new Pitch();
			pitch.setStep("A");
			pitch.setOctave(4);
			pitch.setAlter(0);
			note.setPitch(pitch);
		}
		return note;
	}

	private static Part createPart(int index) {
		Part part = new Part();
		// Must equal the ScorePart id from createScorePart for the same index, which createScore
		// ensures by passing 1 to both.
		part.setId("P" + index);
		part.setMeasures(new ArrayList<>());
		part.getMeasures().add(createMeasure(true));
		part.getMeasures().add(createMeasure(false));
		part.getMeasures().add(createMeasure(false));
		return part;
	}

	private static PartList createPartList() {
		PartList partList = new PartList();
		partList.setScoreParts(new ArrayList<>());
		partList.getScoreParts().add(createScorePart(1));
		return partList;
	}

	private static ScoreInstrument createScoreInstrument() {
		ScoreInstrument instrument = new ScoreInstrument();
		instrument.setInstrumentName("Ukulele");
		instrument.setInstrumentSound("pluck.ukulele");
		instrument.setId("P1-I1");
		return instrument;
	}

	private static ScorePart createScorePart(int index) {
		ScorePart scorePart = new ScorePart();
		scorePart.setId("P" + index);
		scorePart.setPartName("夏威夷四弦琴");
		scorePart.setScoreInstruments(new ArrayList<>());
		scorePart.getScoreInstruments().add(createScoreInstrument());
		return scorePart;
	}

	public static ScorePartwise createScore() {
		ScorePartwise partwise = new ScorePartwise();
		partwise.setMovementTitle("新的曲谱");
		Identification identification = new Identification();
		identification.setComposer("M=54G");
		partwise.setIdentification(identification);

		partwise.setParts(new ArrayList<>());
		partwise.setPartList(createPartList());
		partwise.getParts().add(createPart(1));
		return partwise;
	}

	private static StaffDetails createStaffDetails() {
		StaffDetails staffDetails = new StaffDetails();
		staffDetails.setCapo(0);
		// Four tunings numbered 1 to 4 (G4, C4, E4, A4); the string numbers createMeasure passes
		// to createNote, here 1 and 2, refer to these numbers.
		staffDetails.setStaffTunings(new ArrayList<>());
		staffDetails.getStaffTunings().add(createStaffTuning(1, "G", 4));
		staffDetails.getStaffTunings().add(createStaffTuning(2, "C", 4));
		staffDetails.getStaffTunings().add(createStaffTuning(3, "E", 4));
		staffDetails.getStaffTunings().add(createStaffTuning(4, "A", 4));
		return staffDetails;
	}

	private static StaffTuning createStaffTuning(int number, String step, int octave) {
		StaffTuning staffTuning = new StaffTuning();
		staffTuning.setNumber(number);
		staffTuning.setTuningOctave(octave);
		staffTuning.setTuningStep(step);
		return staffTuning;
	}

	private static Time createTime() {
		Time time = new Time();
		time.setBeats(4);
		time.setBeatType(4);
		return time;
	}
}
