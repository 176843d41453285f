/*
 * Holds a whole parsed score. The reader gives each top-level child of score-partwise to parse,
 * which builds the matching model object and reads it through the reader, or else skips the child.
 * Only part children accumulate. Work, identification and part-list are single objects, and a
 * repeated one replaces the earlier one.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Root of a MusicXML score-partwise document: header data, the part list and the parts in
 * document order. Lists stay null until their first element is read.
 */
public class ScorePartwise implements ElementHandler {
    private Work work;
    /**
     * null when the score has no movement-title element.
     */
    private String movementTitle;
    private Identification identification;
    /**
     * The part list's score-parts carry the names and instruments. getPartList returns null when
     * the file has no part-list, although parts can still be read.
     */
    private PartList partList;
    private List<Part> parts;

    public Identification getIdentification() {
        return identification;
    }

    public String getMovementTitle() {
        return movementTitle;
    }

    public PartList getPartList() {
        return partList;
    }

    public List<Part> getParts() {
        return parts;
    }

    public Work getWork() {
        return work;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("work".equals(name)) {
            work = new Work();
            reader.readElement(parser, work, name);
        } else if ("movement-title".equals(name)) {
            movementTitle = reader.readTextValue(parser, name);
        } else if ("identification".equals(name)) {
            identification = new Identification();
            reader.readElement(parser, identification, name);
        } else if ("part-list".equals(name)) {
            partList = new PartList();
            reader.readElement(parser, partList, name);
        } else if ("part".equals(name)) {
            // A mutable list: removeIllegalPart drops parts through its iterator.
            if (parts == null) {
                parts = new ArrayList<>();
            }
            // Each part is read in full, with all its measures, before it is added to the list.
            Part part = new Part();
            reader.readElement(parser, part, name);
            parts.add(part);
        } else {
            // Other top-level elements, such as defaults or credit, are skipped.
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setIdentification(Identification identification) {
        this.identification = identification;
    }

    public void setMovementTitle(String movementTitle) {
        this.movementTitle = movementTitle;
    }

    public void setPartList(PartList partList) {
        this.partList = partList;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }
}
