package com.elterio.zentelin.model;

/**
 * One home banner: its picture and the link a tap opens.
 */
public class ResourceBannerRecordBean {
    public String mainPic = "";
    public String jumpLink = "";
}
