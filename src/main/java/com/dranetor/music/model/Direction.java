/*
 * Reads a direction's sound and direction-type children and skips the rest. After each
 * direction-type is read, its rehearsal text is checked with MusicTracker.isSectionName. Accepted
 * text is stored as the section info; rejected text is only logged. getOctaveShiftModel searches
 * the collected direction types. noteIndex and placement are set only through setters.
 */
package com.dranetor.music.model;

import android.text.TextUtils;

import app.common.util.LogUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;
import app.chord.MusicTracker;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 方向标记，包含声音设置与方向类型（如排练记号、节拍器、八度移位）
 */
public class Direction implements ElementHandler {
    public DirectionType directionType;
    public ArrayList<DirectionType> directionTypes;
    private int noteIndex;
    private String placement;
    private Sound sound;
    private String mSectionInfo;

    public DirectionType getDirectionType() {
        return this.directionType;
    }

    public ArrayList<DirectionType> getDirectionTypes() {
        return this.directionTypes;
    }

    public int getNoteIndex() {
        return this.noteIndex;
    }

    /**
     * 获取八度移位信息
     */
    public OctaveShiftModel getOctaveShiftModel() {
        // Returns the first non-null octave shift in list order. It returns null when the list was
        // never created or holds no octave shift.
        if (this.directionTypes != null) {
            for (DirectionType type : this.directionTypes) {
                if (type.getOctaveShiftModel() != null) {
                    return type.getOctaveShiftModel();
                }
            }
        }
        return null;
    }

    public String getPlacement() {
        return this.placement;
    }

    public Sound getSound() {
        return this.sound;
    }

    public String getmSectionInfo() {
        return this.mSectionInfo;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("sound".equals(name)) {
            // The Sound is created once, so a later sound element is read into the same object.
            if (this.sound == null) {
                this.sound = new Sound();
            }
            reader.readElement(parser, this.sound, name);
        } else if ("direction-type".equals(name)) {
            // The list is created lazily, so getDirectionTypes returns null until a direction-type
            // element is met.
            if (this.directionType == null) {
                this.directionType = new DirectionType();
            }
            if (this.directionTypes == null) {
                this.directionTypes = new ArrayList<>();
            }
            reader.readElement(parser, this.directionType, name);
            // TextUtils.isEmpty treats null and "" alike, so the section check only runs for
            // non-empty rehearsal text.
            if (!TextUtils.isEmpty(this.directionType.getRehearsal())) {
                if (MusicTracker.isSectionName(this.directionType.getRehearsal())) {
                    // A later accepted rehearsal replaces the stored section info.
                    this.mSectionInfo = this.directionType.getRehearsal();
                } else {
                    LogUtils.log("sam 不符合规定的自定义注释  " + this.directionType.getRehearsal());
                }
            }
            // The direction type is added to the list whether or not its rehearsal text was
            // accepted.
            this.directionTypes.add(this.directionType);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setDirectionType(DirectionType directionType) {
        this.directionType = directionType;
    }

    public void setDirectionTypes(ArrayList<DirectionType> directionTypes) {
        this.directionTypes = directionTypes;
    }

    public void setNoteIndex(int noteIndex) {
        this.noteIndex = noteIndex;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setSound(Sound sound) {
        this.sound = sound;
    }

    public void setmSectionInfo(String mSectionInfo) {
        this.mSectionInfo = mSectionInfo;
    }
}
