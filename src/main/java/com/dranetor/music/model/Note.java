/*
 * Builds one Note from a MusicXML note element. It also carries the duration of backup and forward
 * elements for Measure, which advances its time cursor by getDuration unless isChord is set. Each
 * child goes to parse, which either fills a field or gives the child to the reader along with a
 * new sub-object. Unknown children are skipped.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One note or rest. A note of a chord (isChord) sounds with the note before it. duration is in the
 * measure's divisions; type is the written value ("whole", "quarter", "16th" ...).
 */
public class Note implements ElementHandler {
    private Pitch pitch;
    private Rest rest;
    private Unpitched unpitched;
    /**
     * Set by an empty chord element, and Measure then leaves its cursor where it is. For example,
     * three notes of duration 1, the last two marked chord, move the cursor by 1, not by 3.
     */
    private boolean isChord;
    /**
     * Stays 0 when no duration child is read, so such a note leaves Measure's cursor where it is.
     */
    private int duration;
    /**
     * The voice number tells apart the lines of notes that backup lets overlap within one measure.
     * It is 0 when the note names none.
     */
    private int voice;
    private String type;
    private Notations notations;
    private TimeModification timeModification;
    /**
     * One Beam per beam element, in document order. The list is null when the note has none.
     */
    private List<Beam> beams;
    private Play play;

    public List<Beam> getBeams() {
        return beams;
    }

    public int getDuration() {
        return duration;
    }

    public Notations getNotations() {
        return notations;
    }

    public Pitch getPitch() {
        return pitch;
    }

    public Play getPlay() {
        return play;
    }

    public Rest getRest() {
        return rest;
    }

    public TimeModification getTimeModification() {
        return timeModification;
    }

    public String getType() {
        return type;
    }

    public Unpitched getUnpitched() {
        return unpitched;
    }

    public int getVoice() {
        return voice;
    }

    public boolean isChord() {
        return isChord;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("pitch".equals(name)) {
            pitch = new Pitch();
            reader.readElement(parser, pitch, name);
        } else if ("rest".equals(name)) {
            rest = new Rest();
            reader.readElement(parser, rest, name);
        } else if ("unpitched".equals(name)) {
            unpitched = new Unpitched();
            reader.readElement(parser, unpitched, name);
        } else if ("chord".equals(name)) {
            // The chord element is empty, so its presence alone sets the flag before it is
            // skipped.
            isChord = true;
            reader.skipElement(parser);
        } else if ("duration".equals(name)) {
            duration = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("voice".equals(name)) {
            voice = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("type".equals(name)) {
            type = reader.readTextValue(parser, name);
        } else if ("notations".equals(name)) {
            // Several notations elements of one note feed the same object.
            if (notations == null) {
                notations = new Notations();
            }
            reader.readElement(parser, notations, name);
        } else if ("time-modification".equals(name)) {
            // A later time-modification of the same note replaces the earlier one. The same holds
            // for pitch, rest, unpitched and play, whereas notations elements are merged.
            timeModification = new TimeModification();
            reader.readElement(parser, timeModification, name);
        } else if ("beam".equals(name)) {
            if (beams == null) {
                beams = new ArrayList<>();
            }
            Beam beam = new Beam();
            reader.readElement(parser, beam, name);
            beams.add(beam);
        } else if ("play".equals(name)) {
            play = new Play();
            reader.readElement(parser, play, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNotations(Notations notations) {
        this.notations = notations;
    }

    public void setPitch(Pitch pitch) {
        this.pitch = pitch;
    }

    public void setRest(Rest rest) {
        this.rest = rest;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
