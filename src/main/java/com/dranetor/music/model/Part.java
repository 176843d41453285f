/*
 * Holds one part of the score as a list of measures. Parse creates a Measure for every measure
 * child, fills it through scoreReader.readElement, and appends the same object to both measures
 * and oriMeasures. ReadAttribute takes the part id and also publishes it to a static curPart field
 * on another model class. The capo and key helpers read only the first measure's attributes.
 */
package com.dranetor.music.model;

import com.dranetor.music.model.render.MusicConfig;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Part implements ElementHandler {
    private List<List<Measure>> customMeasuresList;
    private Part fivePart;
    private String id;
    private boolean isPreInit;
    private boolean isRealFive;
    private boolean mHasAutoGenerateMusic;
    /**
     * Both lists start null and are created on the first measure child. They are separate lists
     * holding the same Measure instances, so replacing measures with setMeasures leaves
     * oriMeasures unchanged, while edits to a Measure show through both.
     */
    private List<Measure> measures;
    private List<Measure> oriMeasures;
    private Part realFivePart;
    public ScorePart scorePart;

    public List<List<Measure>> getCustomMeasuresList() {
        return customMeasuresList;
    }

    public Part getFivePart() {
        return fivePart;
    }

    public String getId() {
        return id;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("measure".equals(name)) {
            if (measures == null) {
                measures = new ArrayList<>();
            }
            if (oriMeasures == null) {
                oriMeasures = new ArrayList<>();
            }
            Measure measure = new Measure();
            // The measure is fully read before being added, so both lists keep measures in
            // document order.
            scoreReader.readElement(parser, measure, name);
            measures.add(measure);
            oriMeasures.add(measure);
        } else {
            scoreReader.skipElement(parser);
        }
    }

    public List<Measure> getMeasures() {
        return this.measures;
    }

    /**
     * Returns 0 when the list is empty or when the first measure, its attributes, its staff
     * details or the capo is missing. It calls isEmpty on the list, so measures must have been
     * created or set first.
     */
    public int getOriCapo() {
        List<Measure> measureList = getMeasures();
        if (measureList.isEmpty() || measureList.get(0) == null || measureList.get(0).getAttributes() == null) {
            return 0;
        }
        StaffDetails staffDetails = measureList.get(0).getAttributes().getStaffDetails();
        if (staffDetails == null || staffDetails.getCapo() == null) {
            return 0;
        }
        return staffDetails.getCapo().intValue();
    }

    public List<Measure> getOriMeasures() {
        return this.oriMeasures;
    }

    /**
     * Applies the same missing-data checks to the first measure, plus a missing key, and returns
     * an empty string in those cases. Otherwise the text comes from the given MusicConfig's
     * getKeyStringByKey.
     */
    public String getOriTone(MusicConfig musicConfig) {
        List<Measure> measureList = getMeasures();
        return (measureList.isEmpty() || measureList.get(0) == null || measureList.get(0).getAttributes() == null || measureList.get(0).getAttributes().getKey() == null) ? "" : musicConfig.getKeyStringByKey(measureList.get(0).getAttributes().getKey());
    }

    public Part getRealFivePart() {
        return this.realFivePart;
    }

    public boolean isPreInit() {
        return this.isPreInit;
    }

    public boolean isRealFive() {
        return this.isRealFive;
    }

    public boolean ismHasAutoGenerateMusic() {
        return this.mHasAutoGenerateMusic;
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String text = scoreReader.readText(parser, "id");
        this.id = text;
        // Static and shared across instances: each call overwrites it, so it holds the id of the
        // last part whose attributes were read.
        EnyaMusicConfigModel.curPart = text;
    }

    public void setCustomMeasuresList(List<List<Measure>> customMeasuresList) {
        this.customMeasuresList = customMeasuresList;
    }

    public void setFivePart(Part fivePart) {
        this.fivePart = fivePart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeasures(List<Measure> measures) {
        this.measures = measures;
    }

    public void setOriMeasures(List<Measure> oriMeasures) {
        this.oriMeasures = oriMeasures;
    }

    public void setPreInit(boolean isPreInit) {
        this.isPreInit = isPreInit;
    }

    public void setRealFive(boolean isRealFive) {
        this.isRealFive = isRealFive;
    }

    public void setRealFivePart(Part realFivePart) {
        this.realFivePart = realFivePart;
    }

    public void setmHasAutoGenerateMusic(boolean mHasAutoGenerateMusic) {
        this.mHasAutoGenerateMusic = mHasAutoGenerateMusic;
    }
}
