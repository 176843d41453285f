/*
 * Records a bend amount from bend-alter and two presence flags, pre-bend and release. getBendText
 * and getBendSmallText then turn the amount into display strings through exact value lookups.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 弯弦
 */
public class Bend implements ElementHandler {
    private float bendAlter;
    private boolean isPreBend;
    private boolean isRelease;

    public float getBendAlter() {
        return this.bendAlter;
    }

    /**
     * 获取推弦小内容的文本
     */
    public String getBendSmallText() {
        // These are exact float comparisons. All listed values are halves, which float stores
        // exactly, so parsed text such as "2.5" does match. For example, 2.5 gives "1/4" here and
        // "1" from getBendText. Whole values such as 2.0 or 4.0, and every value not listed, give
        // the empty string.
        if (this.bendAlter == 2.5f) {
            return "1/4";
        }
        if (this.bendAlter == 3.0f) {
            return "1/2";
        }
        if (this.bendAlter == 3.5f) {
            return "3/4";
        }
        if (this.bendAlter == 4.5f) {
            return "1/4";
        }
        if (this.bendAlter == 5.0f) {
            return "1/2";
        }
        if (this.bendAlter == 5.5f) {
            return "3/4";
        }
        return "";
    }

    /**
     * 获取推弦显示的文本
     */
    public String getBendText() {
        // Maps 0.5, 1.0 and 1.5 to "1/4", "1/2" and "3/4", and 2.0 to "full". Values 2.5 to 3.5
        // give "1", values 4.0 to 5.5 give "2", and 6.0 gives "3". Any other amount, including the
        // default 0, gives the empty string.
        if (this.bendAlter == 0.5f) {
            return "1/4";
        }
        if (this.bendAlter == 1.0f) {
            return "1/2";
        }
        if (this.bendAlter == 1.5f) {
            return "3/4";
        }
        if (this.bendAlter == 2.0f) {
            return "full";
        }
        if (this.bendAlter == 2.5f) {
            return "1";
        }
        if (this.bendAlter == 3.0f) {
            return "1";
        }
        if (this.bendAlter == 3.5f) {
            return "1";
        }
        if (this.bendAlter == 4.0f) {
            return "2";
        }
        if (this.bendAlter == 4.5f) {
            return "2";
        }
        if (this.bendAlter == 5.0f) {
            return "2";
        }
        if (this.bendAlter == 5.5f) {
            return "2";
        }
        if (this.bendAlter == 6.0f) {
            return "3";
        }
        return "";
    }

    public boolean isPreBend() {
        return this.isPreBend;
    }

    public boolean isRelease() {
        return this.isRelease;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("bend-alter".equals(name)) {
            // Float.parseFloat throws NumberFormatException on text that is not a number, and
            // nothing here catches it.
            this.bendAlter = Float.parseFloat(reader.readTextValue(parser, name));
        } else if ("release".equals(name)) {
            // Release and pre-bend are set just by the element being present; their content is
            // skipped.
            this.isRelease = true;
            reader.skipElement(parser);
        } else if ("pre-bend".equals(name)) {
            this.isPreBend = true;
            reader.skipElement(parser);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setBendAlter(float bendAlter) {
        this.bendAlter = bendAlter;
    }

    public void setPreBend(boolean preBend) {
        this.isPreBend = preBend;
    }

    public void setRelease(boolean isRelease) {
        this.isRelease = isRelease;
    }
}
