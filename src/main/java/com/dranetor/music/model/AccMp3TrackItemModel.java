/*
 * Holds one accompaniment track's name, its source and decoded file paths and its mute and pitch
 * flags; getRealPath returns the decoded path only when decoding is needed.
 */
package com.dranetor.music.model;

public class AccMp3TrackItemModel {
    public String id = null;
    public String trackName = "";
    public String resFilePath = "";//源文件路径
    public String realFilePath = "";//转码后文件路径
    public boolean canPitchChange = true;
    public boolean mIsDefaultMute = false;//默认是否静音
    public boolean mIsNeedDecode = false;//是否需要解密
    public String getRealPath(){
        if (mIsNeedDecode)
            return realFilePath;
        else
            return resFilePath;
    }
}
