package com.elterio.enyamusic.common.model.cp;

import com.elterio.enyamusic.common.model.MusicDetailData;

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

    /** The properties every score-screen event carries. */
    public String music_id = "";
    public String music_name = "";
    public int music_tab;
    public String charge_type = "";
    public String page_source = "";
    public String is_vip = "";
    public String is_simple = "";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The event properties of a score opened on a tab (0 the score, 1 its simple score). */
        public MusicDetailCommonCpData fromMusicDetailData(MusicDetailData data, int tab) {
            MusicDetailCommonCpData cp = new MusicDetailCommonCpData();
            cp.music_id = data.id;
            cp.music_name = data.name;
            cp.music_tab = tab;
            cp.charge_type = data.chargeType;
            cp.page_source = pageSource;
            cp.is_vip = getVipString(data.vipType);
            cp.is_simple = mIsSimple.name();
            return cp;
        }

        public String getVipString(int vipType) {
            return vipType > 0 ? "yes" : "no";
        }
    }
}
