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
 * Tab staff details: the tuning of each string and the capo. capo stays null when the element is
 * absent, so a capo of 0 can be told apart from none.
 */
public class StaffDetails implements ElementHandler {
    private Integer capo;
    private List<StaffTuning> staffTunings;

    /**
     * A bass is tuned below the guitar: its string 1 sits in octave 1 or lower (E1 on a bass, E2 on
     * a guitar).
     */
    public boolean checkIsBass() {
        if (staffTunings != null) {
            for (StaffTuning tuning : staffTunings) {
                if (tuning.getNumber() == 1) {
                    return tuning.getTuningOctave() <= 1;
                }
            }
        }
        return false;
    }

    /**
     * True when every string has its standard tuning (see StaffTuning.checkIsRegular), also when
     * there are no tunings.
     */
    public boolean checkIsRegularStaffunings(boolean isFromAirPlane) {
        return checkUnRegularNum(isFromAirPlane) == 0;
    }

    /**
     * Number of strings whose tuning is not the standard one.
     */
    public int checkUnRegularNum(boolean isFromAirPlane) {
        int count = 0;
        if (staffTunings != null) {
            for (StaffTuning tuning : staffTunings) {
                if (!tuning.checkIsRegular(isFromAirPlane)) {
                    count++;
                }
            }
        }
        return count;
    }

    public Integer getCapo() {
        return capo;
    }

    public List<StaffTuning> getStaffTunings() {
        return staffTunings;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("staff-tuning".equals(name)) {
            if (staffTunings == null) {
                staffTunings = new ArrayList<>();
            }
            StaffTuning tuning = new StaffTuning();
            reader.readElement(parser, tuning, name);
            staffTunings.add(tuning);
        } else if ("capo".equals(name)) {
            capo = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setCapo(Integer capo) {
        this.capo = capo;
    }

    public void setStaffTunings(List<StaffTuning> staffTunings) {
        this.staffTunings = staffTunings;
    }
}
