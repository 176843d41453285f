/*
 * Collects the metronome-note children of an element into a list. Each child is filled in by its
 * own MetronomeNoteData handler through scoreReader.readElement, and every other child is skipped.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MetronomeData implements ElementHandler {
    /**
     * Stays null until the first metronome-note is parsed, so callers of the getter must handle
     * null when the element had none.
     */
    public List<MetronomeNoteData> metronomeNoteDataList;


    public List<MetronomeNoteData> getMetronomeNoteDataList() {
        return metronomeNoteDataList;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("metronome-note".equals(name)) {
            if (metronomeNoteDataList == null) {
                metronomeNoteDataList = new ArrayList<>();
            }
            MetronomeNoteData metronomeNoteData = new MetronomeNoteData();
            // The child is fully read before it is added, so the list holds completed entries in
            // document order.
            scoreReader.readElement(parser, metronomeNoteData, name);
            metronomeNoteDataList.add(metronomeNoteData);
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setMetronomeNoteDataList(List<MetronomeNoteData> metronomeNoteDataList) {
        this.metronomeNoteDataList = metronomeNoteDataList;
    }

}
