/*
 * Converts between MusicXML partwise documents and the Score model, reading with an XmlPullParser
 * and writing with an XmlSerializer. Reading descends from score-partwise through part-list, part
 * and measure down to attributes, notes and barlines. Each reader requires its own start tag,
 * loops until its matching end tag and hands unknown children to skip. A measure becomes a flat
 * run of staff elements: any clef, then any time signature, then the measure, then one barline.
 * Writing walks that list back, giving each measure the latest time signature and clef. The static
 * divisions value is set while reading attributes and used by readNote, so it carries over across
 * measures and across parses.
 */
package app.musicxml.io;

import android.net.Uri;
import android.util.Xml;

import com.github.garterix.vivace.music.Note;
import com.github.garterix.vivace.music.Note.Step;

import lib.music.sheet.core.model.Barline2;
import lib.music.sheet.core.model.Clef2;
import lib.music.sheet.core.model.FinalBarline;
import lib.music.sheet.core.model.GClef;
import lib.music.sheet.core.model.Measure2;
import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.model.Part2;
import lib.music.sheet.core.model.PitchedNote;
import lib.music.sheet.core.model.PlainBarline;
import lib.music.sheet.core.model.Rest2;
import lib.music.sheet.core.model.Score;
import lib.music.sheet.core.model.Staff;
import lib.music.sheet.core.model.StaffElement;
import lib.music.sheet.core.model.TimeSignature;
import lib.music.sheet.core.model.WholeMeasureRest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MusicXmlCodec {

	/**
	 * Null because namespace processing is turned off in parseStream, so every require call
	 * matches on the local name alone.
	 */
	private static final String namespace = null;

	/**
	 * Passed to docdecl, which wraps it in a DOCTYPE declaration, so it starts with a space after
	 * the keyword.
	 */
	private final static String doctypeDecl = " score-partwise PUBLIC"
			+ " \"-//Recordare//DTD MusicXML 3.0 Partwise//EN\""
			+ " \"http://www.musicxml.org/dtds/partwise.dtd\"";
	/**
	 * The amount of parts of a beat in which the measure is divided
	 */
	private static int divisions;

	/**
	 * Returns the element's text, or an empty string for an empty element, leaving the parser on
	 * the closing part-name tag.
	 */
	private static String readPartName(XmlPullParser parser)
			throws XmlPullParserException, IOException {

		parser.require(XmlPullParser.START_TAG, namespace, "part-name");
		String partName = readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "part-name");

		return partName;
	}

	/**
	 * The id attribute is read while the parser is still on the start tag; only part-name children
	 * are kept and all others are skipped.
	 */
	private static Part2 readScorePart(XmlPullParser parser)
			throws XmlPullParserException, IOException {

		Part2 part = new Part2();
		parser.require(XmlPullParser.START_TAG, namespace, "score-part");
		part.setId(parser.getAttributeValue(namespace, "id"));

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals("part-name")) {
				part.setName(MusicXmlCodec.readPartName(parser));
			} else {
                MusicXmlCodec.skip(parser);
            }
		}
		return part;
	}

	/**
	 * Every part element is read into the same Part2 from getPart(), so with several parts their
	 * measures land on one staff. The part-list result is stored separately and is not merged with
	 * that part.
	 */
	private static Score readScorePartwise(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		final Score scorePartwise = new Score();

		parser.require(XmlPullParser.START_TAG, namespace, "score-partwise");
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("part-list")) {
				scorePartwise.setPartList(MusicXmlCodec.readPartList(parser));
			} else if (name.equals("part")) {
				MusicXmlCodec.readPart(parser, scorePartwise.getPart());
			} else {
				MusicXmlCodec.skip(parser);
			}
		}
		return scorePartwise;
	}

	/**
	 * On text content this moves to the closing tag with nextTag, so callers can require END_TAG
	 * right after. For an empty element the first next() already lands on the end tag and the
	 * result is "".
	 */
	private static String readText(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		String result = "";

		if (parser.next() == XmlPullParser.TEXT) {
			result = parser.getText();
			parser.nextTag();
		}
		return result;
	}

	/**
	 * Beats and beat-type are parsed as ints; a non-numeric value throws NumberFormatException
	 * from the helper readers.
	 */
	private static TimeSignature readTime(XmlPullParser parser)
			throws XmlPullParserException, IOException {

		TimeSignature timeSignature = new TimeSignature();
		parser.require(XmlPullParser.START_TAG, namespace, "time");
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals("beats")) {
				timeSignature.setBeats(MusicXmlCodec.readBeats(parser));
			} else if (name.equals("beat-type")) {
				timeSignature.setBeatType(MusicXmlCodec.readBeatType(parser));
			} else {
				MusicXmlCodec.skip(parser);
			}
		}
		return timeSignature;
	}

	/**
	 * Written like a note but with an empty rest element in place of pitch; the type is the enum
	 * name in lower case, for example WHOLE becomes "whole".
	 */
	private static void writeRest(XmlSerializer serializer, Rest2 rest) throws IllegalArgumentException, IllegalStateException, IOException {
		serializer.startTag(null, "note");
		
		// A rest does not have a pitch
		serializer.startTag(null, "rest");
		serializer.endTag(null, "rest");
		
		serializer.startTag(null, "duration");
		serializer.text(String.valueOf(rest.getDuration()));
		serializer.endTag(null, "duration");
		
		serializer.startTag(null, "type");
		serializer.text(rest.getType().toString().toLowerCase(Locale.ENGLISH));
		serializer.endTag(null, "type");
		
		serializer.endTag(null, "note");
	}

	private static void writeScorePartwise(XmlSerializer serializer,
			Score scorePartwise) throws IllegalArgumentException,
			IllegalStateException, IOException {

		serializer.startTag(null, "score-partwise");
		serializer.attribute(null, "version", "3.0");

		// The list holds only the score's single part, so the part-list always has exactly one
		// score-part.
		List<Part2> parts = new ArrayList<Part2>();
		parts.add(scorePartwise.getPart());

		writePartList(serializer, parts);
		MusicXmlCodec.writePart(serializer, scorePartwise.getPart());

		serializer.endTag(null, "score-partwise");
	}

	/**
	 * Consumes the current element and all its descendants by counting depth: each start tag adds
	 * one, each end tag removes one, and the loop stops on the end tag that closes the starting
	 * element. It must be called on a START_TAG, otherwise it throws IllegalStateException.
	 */
	private static void skip(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		if (parser.getEventType() != XmlPullParser.START_TAG) {
			throw new IllegalStateException();
		}
		int depth = 1;
		while (depth != 0) {
			String name = parser.getName();
			System.out.println(name);
			switch (parser.next()) {
			case XmlPullParser.END_TAG:
				depth--;
				break;
			case XmlPullParser.START_TAG:
				depth++;
				break;
			}
		}
	}


	private static void writeTimeSignature(XmlSerializer serializer,
			TimeSignature timeSignature) throws IllegalArgumentException,
			IllegalStateException, IOException {
		serializer.startTag(null, "time");

		serializer.startTag(null, "beats");
		serializer.text(String.valueOf(timeSignature.getBeats()));
		serializer.endTag(null, "beats");

		serializer.startTag(null, "beat-type");
		serializer.text(String.valueOf(timeSignature.getBeatType()));
		serializer.endTag(null, "beat-type");

		serializer.endTag(null, "time");
	}

	/**
	 * Writes the whole score to the file path of the uri, replacing any existing content since
	 * FileOutputStream truncates.
	 */
	public static void writeFile(Score score, Uri uri) throws IOException {

		File file = new File(uri.getPath());
		file.createNewFile();
		FileOutputStream fos = new FileOutputStream(file);
		// The finally block closes the stream even if serialization throws.
		try {

		XmlSerializer serializer = Xml.newSerializer();

		serializer.setOutput(fos, "UTF-8");
		// Declares UTF-8 encoding and standalone="no".
		serializer.startDocument(null, Boolean.valueOf(false));
		// Indentation is set through the xmlpull feature URI; the tag structure is unaffected.
		serializer.setFeature(
				"http://xmlpull.org/v1/doc/features.html#indent-output", true);

		serializer.docdecl(doctypeDecl);

		MusicXmlCodec.writeScorePartwise(serializer, score);

		serializer.flush();
		} finally {
			fos.close();
		}
	}

	/**
	 * Only a FinalBarline gets the style text light-heavy; any other barline is written with an
	 * empty bar-style element.
	 */
	private static void writeBarline(XmlSerializer serializer, Barline2 barline) throws IllegalArgumentException, IllegalStateException, IOException {
		serializer.startTag( null, "barline");
		
		serializer.startTag(null, "bar-style");
		if (barline instanceof FinalBarline) {
			serializer.text("light-heavy");
		}
		serializer.endTag(null, "bar-style");
		
		serializer.endTag( null, "barline" );
		
	}

	private static void writeClef(XmlSerializer serializer, Clef2 clef) throws IllegalArgumentException, IllegalStateException, IOException {
		serializer.startTag(null, "clef");
		
		serializer.startTag(null, "sign");
		serializer.text(clef.getSign());
		serializer.endTag(null, "sign");
		
		serializer.startTag(null, "line");
		serializer.text(String.valueOf(clef.getLine()));
		serializer.endTag(null, "line");
		
		serializer.endTag(null, "clef");	
	}

	/**
	 * Reads the local file at the uri's path; parseStream closes the stream.
	 */
	public static Score readFile(Uri uri) throws XmlPullParserException, IOException  {
		return MusicXmlCodec.parseStream(new FileInputStream(uri.getPath()));
	}

	/**
	 * Each measure carries its own attributes block with divisions fixed at 1, so written
	 * durations are in quarter-note units when the duration values count beats.
	 */
	private static void writeMeasure(XmlSerializer serializer, Measure2 measure, TimeSignature timeSignature, Clef2 clef, Barline2 barline) throws IllegalArgumentException, IllegalStateException, IOException {
		
		serializer.startTag(null, "measure");
		serializer.attribute(null, "number", String.valueOf(measure.getNumber()));
				
		serializer.startTag(null, "attributes");
		
		serializer.startTag(null, "divisions");
		serializer.text("1");
		serializer.endTag(null, "divisions");
		
		MusicXmlCodec.writeTimeSignature(serializer, timeSignature);
		MusicXmlCodec.writeClef(serializer, clef);
		
		serializer.endTag(null, "attributes");
		
		// Only Note and Rest2 contents are written; any other MeasureContent is dropped silently.
		for (MeasureContent mc : measure.getContents()) {
			if (mc instanceof Note) {
				MusicXmlCodec.writeNote(serializer, (Note) mc);
			} else if (mc instanceof Rest2) {
				MusicXmlCodec.writeRest(serializer, (Rest2) mc);
			}
		}
		
		// A null barline, when no Barline2 directly follows the measure in the staff, writes no
		// barline element.
		if (barline != null) {
			MusicXmlCodec.writeBarline(serializer, barline);
		}

		serializer.endTag(null, "measure");
	}


	/**
	 * The step is written with its toString() and the type with its enum name lower-cased,
	 * mirroring how readStep and readType read them back.
	 */
	private static void writeNote(XmlSerializer serializer, Note note)
			throws IllegalArgumentException, IllegalStateException, IOException {

		serializer.startTag(null, "note");

		serializer.startTag(null, "pitch");

		serializer.startTag(null, "step");
		serializer.text(note.getStep().toString());
		serializer.endTag(null, "step");

		serializer.startTag(null, "octave");
		serializer.text(String.valueOf(note.getOctave()));
		serializer.endTag(null, "octave");

		serializer.endTag(null, "pitch");

		serializer.startTag(null, "duration");
		serializer.text(String.valueOf(note.getDuration()));
		serializer.endTag(null, "duration");

		serializer.startTag(null, "type");
		serializer.text(note.getType().toString().toLowerCase(Locale.ENGLISH));
		serializer.endTag(null, "type");

		serializer.endTag(null, "note");
	}

	/**
	 * Namespace processing is off and the encoding is left to the parser to detect. nextTag moves
	 * to the root start tag, which readScorePartwise then requires to be score-partwise. The input
	 * stream is closed whether or not parsing succeeds.
	 */
	public static Score parseStream(InputStream is)
			throws XmlPullParserException, IOException {
		try {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(is, null);
			parser.nextTag();
			return MusicXmlCodec.readScorePartwise(parser);
		} finally {
			is.close();
		}
	}

	/**
	 * Each part becomes a score-part carrying its id attribute and a part-name element with its
	 * name.
	 */
	private static void writePartList(XmlSerializer serializer,
			List<Part2> parts) throws IllegalArgumentException,
			IllegalStateException, IOException {

		serializer.startTag(null, "part-list");
		for (Part2 p : parts) {
			serializer.startTag(null, "score-part");
			serializer.attribute(null, "id", p.getId());
			serializer.startTag(null, "part-name");
			serializer.text(p.getName());
			serializer.endTag(null, "part-name");
			serializer.endTag(null, "score-part");
		}
		serializer.endTag(null, "part-list");
	}

	/**
	 * Staff elements are visited in order; each measure is written with the time signature and clef
	 * last seen before it in the list, and with the barline directly following it, if any.
	 */
	private static void writePart(XmlSerializer serializer, Part2 part)
			throws IllegalArgumentException, IllegalStateException, IOException {
		
		// Attributes
		TimeSignature timeSignature = null;
		Clef2 clef = null;
		
		// Barlines
		Barline2 barline = null;

		serializer.startTag(null, "part");
		serializer.attribute(null, "id", part.getId());
		
		// The index runs one ahead of the current element, so elements.get(index) is the element
		// right after the measure. For [clef, time, measure, barline] the measure sits at position
		// 2, index is 3, and the barline at 3 is taken.
		List<StaffElement> elements = part.getStaff().getElements();
		int index = 0;
		for (StaffElement se : elements) {
			index++;
			if (se instanceof Measure2) {
				barline = index < elements.size() && elements.get(index) instanceof Barline2
						? (Barline2) elements.get(index) : null;
				MusicXmlCodec.writeMeasure(serializer, (Measure2) se, timeSignature, clef, barline);
			}
			// Attribute elements only update the running values; they take effect for the measures
			// that come after them.
			if (se instanceof TimeSignature) {
				timeSignature = (TimeSignature) se;
				continue;
			}
			if (se instanceof Clef2) {
				clef = (Clef2) se;
				continue;
			}
			if (se instanceof Barline2) {
				barline = (Barline2) se;
				continue;
			}
		}
		serializer.endTag(null, "part");
	}

	/**
	 * Clef and time are collected first and added to the staff after the loop, clef before time,
	 * whatever their order in the file. Because readMeasure adds the measure only after its
	 * children, they sit before the measure in the staff, which writePart relies on.
	 */
	private static void readAttributes(XmlPullParser parser, Staff staff)
			throws XmlPullParserException, IOException {
		
		parser.require(XmlPullParser.START_TAG, namespace, "attributes");
		Clef2 clef = null;
		TimeSignature timeSignature = null;

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("time")) {
				timeSignature = MusicXmlCodec.readTime(parser);
			} else if (name.equals("clef")) {
				clef = MusicXmlCodec.readClef(parser);
			} else if (name.equals("divisions")) {
				// Stored in the shared static field so that readNote can scale durations for every
				// later note.
				MusicXmlCodec.divisions = MusicXmlCodec.readDivisions(parser);
			} else {
				MusicXmlCodec.skip(parser);
			}
		}
		if (clef != null) {
			staff.add(clef);
			// Also sets the static Staff.clef, shared by every staff.
			Staff.clef = clef;
		}
		if (timeSignature != null) {
			staff.add(timeSignature);
		}
		
	}

	/**
	 * A light-heavy bar-style gives a FinalBarline; any other style leaves the result null, and
	 * readMeasure then substitutes a PlainBarline.
	 */
	private static Barline2 readBarline(XmlPullParser parser) throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "barline");
		Barline2 barline = null;
		
		String barStyle;
	
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();

			if (name.equals("bar-style")) {
				barStyle = MusicXmlCodec.readBarStyle(parser);
				if (barStyle.equals("light-heavy")) {
					barline = new FinalBarline();
				}
			} else {
				barline = new PlainBarline();
			}
		}
		return barline;
	}
	
	private static String readBarStyle(XmlPullParser parser) throws XmlPullParserException, IOException {
		parser.require( XmlPullParser.START_TAG, namespace, "bar-style");
		String barStyle = MusicXmlCodec.readText(parser);
		parser.require( XmlPullParser.END_TAG, namespace, "bar-style" );
		return barStyle;
	}

	private static int readBeatType(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "beat-type");
		final String beatType = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "beat-type");
		return Integer.parseInt(beatType);
	}

	private static int readBeats(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "beats");
		final String beats = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "beats");
		return Integer.parseInt(beats);
	}

	private static Clef2 readClef(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "clef");
		Clef2 clef = null;

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("sign")) {
				final String sign = MusicXmlCodec.readSign(parser);
				if (sign.equals("G")) {
					clef = new GClef();
				}
			} else if (name.equals("line")) {
				if (clef != null) {
					clef.setLine(MusicXmlCodec.readLine(parser));
				} else {
					MusicXmlCodec.skip(parser);
				}
			} else {
				MusicXmlCodec.skip(parser);
			}

		}
		return clef;
	}

	private static int readLine(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "line");
		final String result = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "line");
		return Integer.parseInt(result);
	}

	private static String readSign(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "sign");
		final String result = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "sign");
		return result;
	}

	private static int readDivisions(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "divisions");
		final String result = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "divisions");
		return Integer.parseInt(result);
	}

	/**
	 * The number attribute is required and parsed as an int; a missing or non-numeric value
	 * throws.
	 */
	private static void readMeasure(XmlPullParser parser, Staff staff)
			throws XmlPullParserException, IOException {
		final Measure2 measure = new Measure2();
		parser.require(XmlPullParser.START_TAG, namespace, "measure");
		measure.setNumber(Integer.parseInt(parser.getAttributeValue(namespace,
				"number")));

		Barline2 barline = null;
		String name;

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			name = parser.getName();
			if (name.equals("attributes")) {
				MusicXmlCodec.readAttributes(parser, staff);
			} else if (name.equals("note")) {
				measure.add(MusicXmlCodec.readNote(parser));
			} else if (name.equals("barline")) {
				barline = MusicXmlCodec.readBarline(parser);
			} else {
				MusicXmlCodec.skip(parser);
			}
		}
		
		// The measure is added after all its children are read, so attributes found inside it come
		// before it in the staff.
		staff.add(measure);

		// Every measure is followed by exactly one barline, a PlainBarline when none was read, so
		// writePart always finds one after each measure.
		if (barline == null) {
			staff.add(new PlainBarline());
		}
		else {
			staff.add(barline);
		}
	}

	/**
	 * Only notes lasting four divisions units are kept, that is a whole note when divisions counts
	 * units per quarter. Any other duration returns null.
	 */
	private static MeasureContent readNote(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "note");
		int duration = 0;

		Pitch2 pitch = null;
		String type = null;
		MeasureContent mc = null;
		
		boolean isWMRest = false;

		while (parser.next() != XmlPullParser.END_TAG) {

			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("pitch")) {
				pitch = MusicXmlCodec.readPitch(parser);
				// A pitch clears a rest marker read before it
				isWMRest = false;
			} else if (name.equals("rest")) {
				// Moves off the rest start tag. For an empty rest element this lands on its end
				// tag, which the loop's next() then passes.
				isWMRest = true;
				parser.next();
			} else if (name.equals("duration")) {
				duration = MusicXmlCodec.readDuration(parser);
			} else if (name.equals("type")) {
				type = MusicXmlCodec.readType(parser);
			} else {
				MusicXmlCodec.skip(parser);
			}
		}
		
		// If the duration is incorrect the note is discarded
		if (duration/ MusicXmlCodec.divisions == 4) {
			// A matching duration with a type other than whole makes the whole read fail with an
			// IOException rather than just dropping the note.
			if (type == null || "whole".equals(type)) {
				
				if (isWMRest) {
					mc = new WholeMeasureRest();
				}
				else {
					// A pitched whole note takes step and octave from the pitch read above.
					mc = new PitchedNote(Pitch2.getStep(pitch), Pitch2.getOctave(pitch));
				}
				
				mc.setDuration(duration);
			}
			else {
				throw new IOException("The type of the note does not correspond with its duration");
			}
		}

		return mc;
	}

	private static int readDuration(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "duration");
		final String result = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "duration");
		return Integer.parseInt(result);
	}

	private static int readOctave(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "octave");
		final String result = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "octave");
		return Integer.parseInt(result);
	}
	
	/**
	 * No start-tag require here; the loop reads step and octave children until the closing pitch
	 * tag.
	 */
	private static Pitch2 readPitch(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		Pitch2 pitch = new Pitch2();

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("step")) {
				Pitch2.setStep(pitch, MusicXmlCodec.readStep(parser));
			} else if (name.equals("octave")) {
				Pitch2.setOctave(pitch, MusicXmlCodec.readOctave(parser));
			} else {
				MusicXmlCodec.skip(parser);
			}
		}

		return pitch;
	}

	private static Step readStep(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "step");
		final String step = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "step");
		// The step text is turned into a Step through Step.parse.
		return Step.parse(step);
	}

	private static String readType(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "type");
		String type = MusicXmlCodec.readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "type");

		return type;
	}

	/**
	 * Measures are appended in document order to the part's staff; all other children are skipped.
	 */
	private static void readPart(XmlPullParser parser, Part2 part)
			throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, namespace, "part");
		final String id = parser.getAttributeValue(namespace, "id");

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("measure")) {
				MusicXmlCodec.readMeasure(parser, part.getStaff());
			} else {
				MusicXmlCodec.skip(parser);
			}
		}

	}

	/**
	 * With several score-part entries only the last one is returned; with none the result is null.
	 */
	private static Part2 readPartList(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		Part2 part = null;

		parser.require(XmlPullParser.START_TAG, namespace, "part-list");
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			final String name = parser.getName();
			if (name.equals("score-part")) {
				part = readScorePart(parser);
			} else {
				skip(parser);
			}
		}
		return part;
	}

	/**
	 * A mutable step and octave pair filled while reading a pitch. Its accessors are static and
	 * take the instance as an argument, and the setters return the value they set.
	 */
	public static class Pitch2 {
		private Step step;
		private int octave;

		public static Step getStep(Pitch2 p) {
			return p.step;
		}

		public static Step setStep(Pitch2 p, Step step) {
			p.step = step;
			return step;
		}

		public static int getOctave(Pitch2 p) {
			return p.octave;
		}

		public static int setOctave(Pitch2 p, int octave) {
			p.octave = octave;
			return octave;
		}
	}
}
