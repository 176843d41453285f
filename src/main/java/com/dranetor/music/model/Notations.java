/*
 * Gathers the notation marks attached to a note, branching on each child's name. Some children
 * only supply attributes (arpeggiate direction, slide and slur types, tie type, brush type).
 * Others are handed to their own handler objects through scoreReader.readElement (articulations,
 * technical, tuplet, ornaments). Accidental-mark, dynamics and unknown children are skipped, and
 * the slide and slur flags are only ever set to true here.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Notations implements ElementHandler {
    /**
     * Only set through its setter; parse skips the accidental-mark child without storing it.
     */
    private String accidentalMark;
    private String arpeggiate;
    private Articulations articulations;
    private String brushType;
    /**
     * Not touched by parse; only the setter assigns it.
     */
    private boolean isChord;
    /**
     * Set to true when any slide child has type start and never cleared by parse, so a note with
     * both a start and a stop slide has both flags true.
     */
    private boolean isSlideStart;
    private boolean isSlideStop;
    private boolean isSlurStart;
    private boolean isSlurStop;
    private Ornaments ornaments;
    private Slide slide;
    private Technical technical;
    private String tied;
    private Tuplet tuplet;
    private String dynamics;


    public String getAccidentalMark() {
        return accidentalMark;
    }

    public String getArpeggiate() {
        return arpeggiate;
    }

    public Articulations getArticulations() {
        return articulations;
    }

    public String getBrushType() {
        return brushType;
    }

    public String getDynamics() {
        return dynamics;
    }

    public Ornaments getOrnaments() {
        return ornaments;
    }

    public Slide getSlide() {
        return slide;
    }

    public Technical getTechnical() {
        return technical;
    }


    public String getTied() {
        return tied;
    }

    public Tuplet getTuplet() {
        return tuplet;
    }

    public boolean isChord() {
        return isChord;
    }

    public boolean isSlideStart() {
        return isSlideStart;
    }

    public boolean isSlideStop() {
        return isSlideStop;
    }

    public boolean isSlurStart() {
        return isSlurStart;
    }

    public boolean isSlurStop() {
        return isSlurStop;
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {

    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("accidental-mark".equals(name)) {
            scoreReader.skipElement(parser);
        } else if ("arpeggiate".equals(name)) {
            arpeggiate = scoreReader.readText(parser, "direction");
            // Unlike the other attribute-only branches, this advances the parser by a single event
            // instead of calling skipElement.
            parser.next();
        } else if ("articulations".equals(name)) {
            // Created once and reused, so a second articulations child is read into the same
            // object instead of a new one; tuplet and ornaments follow the same pattern.
            if (articulations == null) {
                articulations = new Articulations();
            }
            scoreReader.readElement(parser, articulations, name);
        } else if ("dynamics".equals(name)) {
            scoreReader.skipElement(parser);
        } else if ("slide".equals(name)) {
            // A fresh Slide replaces any earlier one, so only the last slide child's number and
            // type are kept, while the start and stop flags keep earlier results.
            slide = new Slide();
            // Number and type both come from attributes, read before skipElement moves past the
            // element.
            slide.setNumber(NumberUtils.parseInt(scoreReader.readText(parser, "number")));
            slide.setType(scoreReader.readText(parser, "type"));
            if ("start".equals(scoreReader.readText(parser, "type"))) {
                isSlideStart = true;
            }
            if ("stop".equals(scoreReader.readText(parser, "type"))) {
                isSlideStop = true;
            }
            scoreReader.skipElement(parser);
        } else if ("tied".equals(name)) {
            // Holds the type attribute of the last tied child only, so a note tied on both sides
            // keeps just the later value.
            tied = scoreReader.readText(parser, "type");
            scoreReader.skipElement(parser);
        } else if ("technical".equals(name)) {
            // Unlike articulations, tuplet and ornaments, technical is recreated for each
            // technical child, so only the last one is kept.
            technical = new Technical();
            scoreReader.readElement(parser, technical, name);
        } else if ("slur".equals(name)) {
            // Slurs keep no object, only the two flags, and only the type attribute is read, so
            // overlapping slurs are not told apart.
            if ("start".equals(scoreReader.readText(parser, "type"))) {
                isSlurStart = true;
            }
            if ("stop".equals(scoreReader.readText(parser, "type"))) {
                isSlurStop = true;
            }
            scoreReader.skipElement(parser);
        } else if ("tuplet".equals(name)) {
            if (tuplet == null) {
                tuplet = new Tuplet();
            }
            scoreReader.readElement(parser, tuplet, name);
        } else if ("brush".equals(name)) {
            // Stores the brush element's type attribute; the element body is then skipped.
            brushType = scoreReader.readText(parser, "type");
            scoreReader.skipElement(parser);
        } else if ("ornaments".equals(name)) {
            if (ornaments == null) {
                ornaments = new Ornaments();
            }
            scoreReader.readElement(parser, ornaments, name);
        } else {
            scoreReader.skipElement(parser);
        }
    }

    public void setAccidentalMark(String accidentalMark) {
        this.accidentalMark = accidentalMark;
    }

    public void setArpeggiate(String arpeggiate) {
        this.arpeggiate = arpeggiate;
    }


    public void setArticulations(Articulations articulations) {
        this.articulations = articulations;
    }


    public void setBrushType(String brushType) {
        this.brushType = brushType;
    }


    public void setChord(boolean chord) {
        isChord = chord;
    }


    public void setDynamics(String dynamics) {
        this.dynamics = dynamics;
    }


    public void setOrnaments(Ornaments ornaments) {
        this.ornaments = ornaments;
    }


    public void setSlide(Slide slide) {
        this.slide = slide;
    }


    public void setSlideStart(boolean slideStart) {
        isSlideStart = slideStart;
    }


    public void setSlideStop(boolean slideStop) {
        isSlideStop = slideStop;
    }


    public void setSlurStart(boolean slurStart) {
        isSlurStart = slurStart;
    }


    public void setSlurStop(boolean slurStop) {
        isSlurStop = slurStop;
    }


    public void setTechnical(Technical technical) {
        this.technical = technical;
    }


    public void setTied(String tied) {
        this.tied = tied;
    }


    public void setTuplet(Tuplet tuplet) {
        this.tuplet = tuplet;
    }
}
