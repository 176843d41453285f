package common.music.core.symbol;

/** Music signs drawn as text. */
public final class MusicSymbols {
    public static final String FLAT = "\u266D";
    public static final String SHARP = "\u266F";
    /** A quarter note, put before the tempo ("♩=96"). */
    public static final String TEMPO_LABEL = "\u2669";

    private MusicSymbols() {
    }
}
