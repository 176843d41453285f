package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Playback data of a sound element. Only the tempo attribute (quarter notes per minute) is kept; a
 * sound without one leaves the tempo as it was.
 */
public class Sound implements ElementHandler {
    private int tempo;

    public int getTempo() {
        return tempo;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        reader.skipElement(parser);
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        // MusicXML allows a decimal tempo such as "72.5"; it is cut to whole beats.
        String value = reader.readText(parser, "tempo");
        if (value != null) {
            tempo = (int) Float.parseFloat(value);
        }
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
    }
}
