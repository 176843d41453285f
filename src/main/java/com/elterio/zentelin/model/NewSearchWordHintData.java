package com.elterio.zentelin.model;

/**
 * One input hint of the search: a tip word, or (contentType 1) a musician.
 */
public class NewSearchWordHintData {
    public int contentType;
    public Musician musician;
    public String tipWord = "";
    public boolean hot;

    public static class Musician {
        public String id;
        public String name = "";
        public String mainPic;
        public int total;
    }
}
