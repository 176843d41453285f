package com.elterio.enyamusic.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A score as its detail API returns it, with the user's rights on it. chargeType "0" is free, "1"
 * for VIP members, "2" bought one by one (buyFlag 1 once bought); vipType is the user's VIP type
 * (0: none). A score that the user may not use is played and shown as a trial only. The mCustom*
 * fields are the screen's own state.
 */
public class MusicDetailData implements Serializable {
    public String id = "";
    public String name = "";
    /** The accompaniment mode's name. */
    public String flagName = "";
    /** "1" guitar, "2" ukulele. */
    public String instrument = "1";
    public String chargeType = "0";
    public int buyFlag;
    public int vipType;
    /** The content type the collection API files the score under. */
    public int type;
    /** "1" when the score has backing tracks. */
    public String audioTrackFlag = "0";
    public String videoUrl = "";
    /** The course the score belongs to ("" for none) and whether the user has that course. */
    public String courseId = "";
    public int courseBuyFlag;
    /** 1 when the score has a full score (all parts) and a chord (text/progression) version. */
    public int zongpuFlag;
    public int hexianFlag;
    /** Seconds the page counts as a visit. */
    public int stayTime;
    public int ifCollection;
    public int favoriteFlag;
    public int favoriteCount;
    public int modifiedToneFlag;
    public ArrayList<TablatureFileListBean> tablatureFileList = new ArrayList<>();
    public int mCustomFileType;
    public boolean mCustomIsCheckMusicMode;

    /** The score's pages (image URLs, or one PDF) of one file type with their backing tracks. */
    public static class TablatureFileListBean implements Serializable {
        public int fileType;
        public ArrayList<String> filePath = new ArrayList<>();
        public ArrayList<Mp3ResInfoModel> audioTrackList = new ArrayList<>();
    }

    public boolean checkIsGuitar() {
        return "1".equals(instrument);
    }

    public boolean checkIsCharge() {
        return "2".equals(chargeType);
    }

    public boolean checkCanSeeChargeScore() {
        return buyFlag == 1;
    }

    public boolean checkUserIsVip() {
        return vipType > 0;
    }

    public boolean checkIsFavor() {
        return favoriteFlag == 1;
    }

    /** The whole score is open to the user: free, a VIP score for a member, or bought. */
    public boolean checkIsEnableToUsePdf() {
        if (checkIsCharge()) {
            return checkCanSeeChargeScore();
        }
        return !"1".equals(chargeType) || checkUserIsVip();
    }

    /** Backing tracks go silent after the trial measures. */
    public boolean checkAudioPlayNeedMute() {
        return !checkIsEnableToUsePdf();
    }

    /** An XML score is cut to its trial measures. */
    public boolean checkXMLNeedCut() {
        return !checkIsEnableToUsePdf();
    }

    public boolean checkCanAddToOffline() {
        return checkIsEnableToUsePdf();
    }

    public boolean checkCanPrint() {
        return checkUserIsVip();
    }

    /** 0: print, 1: the score must be bought first, 2: printing must be paid. */
    public int checkPrintResult() {
        if (checkIsCharge() && !checkCanSeeChargeScore()) {
            return 1;
        }
        return checkCanPrint() ? 0 : 2;
    }

    public boolean checkCotainMp3Mode() {
        return "1".equals(audioTrackFlag);
    }

    public boolean checkIsHasVideo() {
        return !videoUrl.isEmpty();
    }

    public boolean checkIsCourseType() {
        return !courseId.isEmpty();
    }

    public boolean checkHasCourseCanSee() {
        return courseBuyFlag == 1;
    }

    public boolean checkIsZongpu() {
        return zongpuFlag == 1;
    }

    public boolean checkIsNeedShowHexianEnter() {
        return hexianFlag == 1;
    }

    public boolean checkIsEnableToSwitchToHexian() {
        return hexianFlag == 1 && checkIsEnableToUsePdf();
    }

    /** VIP scores show their title in green. */
    public boolean checkIsShowGreenTitle() {
        return "1".equals(chargeType);
    }
}
