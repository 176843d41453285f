/*
 * Reads a chord root from its root-step child as text and its root-alter child as an integer,
 * skipping any other child; no attributes are read.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Root implements ElementHandler {
    /**
     * Stays 0 when no root-alter child appears; for example root-step B with root-alter -1
     * describes a B flat root.
     */
    private int rootAlter;
    private String rootStep;
    public int getRootAlter() {
        return rootAlter;
    }
    public String getRootStep() {
        return rootStep;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("root-step".equals(name)) {
            // The step is kept as raw text, matching Pitch's step rather than a typed enum.
            rootStep = scoreReader.readTextValue(parser, name);
        } else if ("root-alter".equals(name)) {
            rootAlter = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else {
            scoreReader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setRootAlter(int rootAlter) {
        this.rootAlter = rootAlter;
    }


    public void setRootStep(String rootStep) {
        this.rootStep = rootStep;
    }

}
