package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A chord symbol: root, kind, optional bass and degree, and the chord frame (fingering). Plain
 * fields only, so it survives a Gson round trip.
 */
public class Harmony implements ElementHandler {
    /**
     * MusicXML kind values and the suffix each gives in a chord name.
     */
    private static final String[] KIND_SUFFIXES = {
            "major", "", "minor", "m", "augmented", "aug", "diminished", "dim", "dominant", "7",
            "major-seventh", "maj7", "minor-seventh", "m7", "diminished-seventh", "dim7",
            "augmented-seventh", "aug7", "half-diminished", "m7b5", "major-minor", "mMaj7",
            "major-sixth", "6", "minor-sixth", "m6", "dominant-ninth", "9", "major-ninth", "maj9",
            "minor-ninth", "m9", "dominant-11th", "11", "major-11th", "maj11", "minor-11th", "m11",
            "dominant-13th", "13", "major-13th", "maj13", "minor-13th", "m13",
            "suspended-second", "sus2", "suspended-fourth", "sus4", "power", "5"};

    private Root root;
    private Kind kind;
    private Bass bass;
    private Degree degree;
    private Frame frame;
    /**
     * Where the harmony stands in its measure, 0 at the start to 1 at the end; set by Measure.
     */
    private float mGuitarMeasureProgress;

    private static String alterString(int alter) {
        return alter == 1 ? "#" : alter == 2 ? "##" : alter == -1 ? "b" : alter == -2 ? "bb" : "";
    }

    public Bass getBass() {
        return bass;
    }

    /**
     * The degree as written after the kind: "add9", "b5" (alter), "no3" (subtract), or "".
     */
    public String getDegreeString() {
        if (degree == null) {
            return "";
        }
        String value = alterString(degree.getDegreeAlter()) + degree.getDegreeValue();
        if ("add".equals(degree.getDegreeType())) {
            return "add" + value;
        } else if ("subtract".equals(degree.getDegreeType())) {
            return "no" + degree.getDegreeValue();
        }
        return value;
    }

    public Frame getFrame() {
        return frame;
    }

    /**
     * The chord name, e.g. "Dm7" or "Gbdim/D", or null when there is no root.
     */
    public String getHarmonyName() {
        if (root == null || root.getRootStep() == null) {
            return null;
        }
        String name = root.getRootStep() + alterString(root.getRootAlter()) + getKindString(getKindOriName()) + getDegreeString();
        if (bass != null && bass.getBassStep() != null) {
            name += "/" + bass.getBassStep() + alterString(bass.getBassAlter());
        }
        return name;
    }

    /** The root as written, e.g. "Bb" or "F#"; "" when there is none. */
    public String getRootFormatName() {
        return root == null || root.getRootStep() == null ? "" : root.getRootStep() + alterString(root.getRootAlter());
    }

    /** The kind's chord-name suffix, e.g. "m7". */
    public String getSimpleKindFormatName() {
        return getKindString(getKindOriName());
    }

    /** The degree as written after the kind. */
    public String getSimpleDegreeFormatName() {
        return getDegreeString();
    }

    /** The chord as a plain major or minor triad on its root, e.g. "Bbm" for Bbm7/F; null without a root. */
    public String getSimpleHarmonyName() {
        if (root == null || root.getRootStep() == null) {
            return null;
        }
        return getRootFormatName() + (getKindOriName().contains("minor") ? "m" : "");
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * The kind as MusicXML names it, or "" when there is none.
     */
    public String getKindOriName() {
        return kind == null || kind.getValue() == null ? "" : kind.getValue();
    }

    /**
     * The chord-name suffix of a MusicXML kind value: "minor-seventh" gives "m7", "major" and
     * unknown values give "".
     */
    public String getKindString(String kindValue) {
        for (int i = 0; i < KIND_SUFFIXES.length; i += 2) {
            if (KIND_SUFFIXES[i].equals(kindValue)) {
                return KIND_SUFFIXES[i + 1];
            }
        }
        return "";
    }

    public Root getRoot() {
        return root;
    }

    public float getmGuitarMeasureProgress() {
        return mGuitarMeasureProgress;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("root".equals(name)) {
            root = new Root();
            reader.readElement(parser, root, name);
        } else if ("kind".equals(name)) {
            kind = new Kind();
            kind.setValue(reader.readTextValue(parser, name));
        } else if ("bass".equals(name)) {
            bass = new Bass();
            reader.readElement(parser, bass, name);
        } else if ("degree".equals(name)) {
            degree = new Degree();
            reader.readElement(parser, degree, name);
        } else if ("frame".equals(name)) {
            frame = new Frame();
            reader.readElement(parser, frame, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setBass(Bass bass) {
        this.bass = bass;
    }

    public void setDegree(Degree degree) {
        this.degree = degree;
    }

    public void setmGuitarMeasureProgress(float mGuitarMeasureProgress) {
        this.mGuitarMeasureProgress = mGuitarMeasureProgress;
    }
}
