package com.elterio.enyamusic.common.model.cp;

/**
 * Where the score screen about to open was reached from (a CpSource value), set by the list that
 * opens it.
 */
public class MusicDetailCommonCpData {

    public static String pageSource = "";

    /** Whether the open score shows as a simple score. */
    public static SimpleType mIsSimple = SimpleType.No;

    /** The source the VIP page reports when a score screen opens it. */
    public static String vipWalletPageSource = CpSource.MUSIC_DETAIL2.getSource();

    public static void setPageSource(String source) {
        pageSource = source;
    }
}
