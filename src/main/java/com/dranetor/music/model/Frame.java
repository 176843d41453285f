/*
 * Reads a chord frame's string count, fret count, first fret and its list of frame notes from the
 * matching children, and skips other children. Each frame-note element gets its own FrameNote,
 * filled by the reader and then appended, so the list keeps document order. The int fields stay 0
 * when their element is absent.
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
 * 和弦按法
 */
public class Frame implements ElementHandler {
    public int firstFret;
    public int frameFret;
    public List<FrameNote> frameNotes;
    public int frameString;

    public int getFirstFret() {
        return this.firstFret;
    }

    public int getFrameFret() {
        return this.frameFret;
    }

    public List<FrameNote> getFrameNotes() {
        return this.frameNotes;
    }

    public int getFrameString() {
        return this.frameString;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("frame-note".equals(name)) {
            // The list is created lazily, so getFrameNotes returns null when the frame has no
            // frame-note element.
            if (this.frameNotes == null) {
                this.frameNotes = new ArrayList<>();
            }
            FrameNote frameNote = new FrameNote();
            reader.readElement(parser, frameNote, name);
            // The note is appended only after the reader has finished filling it.
            this.frameNotes.add(frameNote);
        } else if ("frame-strings".equals(name)) {
            // The frame-strings element sets frameString and frame-frets sets frameFret; each is
            // parsed as an int through NumberUtils.
            this.frameString = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("frame-frets".equals(name)) {
            this.frameFret = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("first-fret".equals(name)) {
            // First fret parsed the same way; it stays 0 when absent.
            this.firstFret = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setFirstFret(int firstFret) {
        this.firstFret = firstFret;
    }

    public void setFrameFret(int frameFret) {
        this.frameFret = frameFret;
    }

    public void setFrameNotes(List<FrameNote> frameNotes) {
        this.frameNotes = frameNotes;
    }

    public void setFrameString(int frameString) {
        this.frameString = frameString;
    }
}
