package com.elterio.enyamusic.common.model;

import java.io.Serializable;

/**
 * One backing track of a score: its file (named by md5 once downloaded to mSavePath), whether it
 * starts muted (mute 1) and whether it follows a tone change (modifiedToneFlag 1). cryptoType "101"
 * marks an encrypted file, opened with cryptoParam.
 */
public class Mp3ResInfoModel implements Serializable {
    public String id = "";
    public String name = "";
    public String url = "";
    public String md5 = "";
    public int mute;
    public int modifiedToneFlag;
    public String cryptoType = "";
    public String cryptoParam = "";
    public String mSavePath = "";
}
