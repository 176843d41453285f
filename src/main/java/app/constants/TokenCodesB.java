/*
 * Holds a second table of int constants named after their own four-digit hex value, in three
 * bands: 0x0002 to 0x007E, 0x5F21 to 0x5F52, and 0x7F20 to 0x7F61. Every value is below 0x8000, so
 * each fits a signed 16-bit short without changing sign, and the low band, staying under 0x80,
 * also fits a signed byte. Declaration order is unsorted and carries no meaning.
 */
package app.constants;

/**
 * These are compile-time constants that callers inline when compiled; a value edited here does not
 * reach code compiled against the old one until that code is rebuilt.
 */
public class TokenCodesB {
    /**
     * The 0x7Fxx band is the highest here; 0x7F23 is 32547, and even the top value 0x7F61 is
     * 32609, still under Short.MAX_VALUE of 32767, so these survive a cast to short unchanged.
     */
    public static final int CODE_7F23 = 0x7F23;
    public static final int CODE_005B = 0x005B;
    public static final int CODE_7F22 = 0x7F22;
    public static final int CODE_007E = 0x007E;
    public static final int CODE_0047 = 0x0047;
    public static final int CODE_0006 = 0x0006;
    public static final int CODE_0066 = 0x0066;
    public static final int CODE_0054 = 0x0054;
    /**
     * The 0x5Fxx band runs from 0x5F21 to 0x5F52; 0x5F26 here is 24358, so these values need two
     * bytes while the low-band values fit in one.
     */
    public static final int CODE_5F26 = 0x5F26;
    public static final int CODE_5F2F = 0x5F2F;
    public static final int CODE_0059 = 0x0059;
    public static final int CODE_0046 = 0x0046;
    public static final int CODE_0045 = 0x0045;
    public static final int CODE_005A = 0x005A;
    public static final int CODE_5F34 = 0x5F34;
    public static final int CODE_006B = 0x006B;
    public static final int CODE_0043 = 0x0043;
    public static final int CODE_007D = 0x007D;
    public static final int CODE_004E = 0x004E;
    public static final int CODE_007B = 0x007B;
    public static final int CODE_5F4E = 0x5F4E;
    public static final int CODE_007A = 0x007A;
    /**
     * CODE_004E_ALT repeats the value of CODE_004E, so the two compare equal, cannot both be case
     * labels in one switch because the compiler rejects the duplicate, and a lookup from value
     * back to name cannot tell them apart.
     */
    public static final int CODE_004E_ALT = 0x004E;
    public static final int CODE_5F30 = 0x5F30;
    public static final int CODE_5F4C = 0x5F4C;
    public static final int CODE_5F35 = 0x5F35;
    public static final int CODE_004C = 0x004C;
    public static final int CODE_5F37 = 0x5F37;
    public static final int CODE_5F4A = 0x5F4A;
    public static final int CODE_0068 = 0x0068;
    public static final int CODE_0079 = 0x0079;
    public static final int CODE_5F38 = 0x5F38;
    public static final int CODE_0052 = 0x0052;
    public static final int CODE_0037 = 0x0037;
    public static final int CODE_0078 = 0x0078;
    public static final int CODE_5F39 = 0x5F39;
    public static final int CODE_5F28 = 0x5F28;
    public static final int CODE_0048 = 0x0048;
    public static final int CODE_0041 = 0x0041;
    public static final int CODE_005C = 0x005C;
    public static final int CODE_5F2A = 0x5F2A;
    public static final int CODE_5F46 = 0x5F46;
    public static final int CODE_5F36 = 0x5F36;
    public static final int CODE_0056 = 0x0056;
    public static final int CODE_7F21 = 0x7F21;
    public static final int CODE_5F21 = 0x5F21;
    public static final int CODE_5F2B = 0x5F2B;
    public static final int CODE_0057 = 0x0057;
    public static final int CODE_5F4B = 0x5F4B;
    public static final int CODE_5F22 = 0x5F22;
    public static final int CODE_5F3D = 0x5F3D;
    public static final int CODE_0058 = 0x0058;
    public static final int CODE_5F42 = 0x5F42;
    public static final int CODE_7F3D = 0x7F3D;
    public static final int CODE_5F23 = 0x5F23;
    public static final int CODE_5F51 = 0x5F51;
    public static final int CODE_0053 = 0x0053;
    public static final int CODE_5F32 = 0x5F32;
    public static final int CODE_0025 = 0x0025;
    public static final int CODE_0073 = 0x0073;
    public static final int CODE_5F33 = 0x5F33;
    public static final int CODE_0024 = 0x0024;
    public static final int CODE_7F20 = 0x7F20;
    public static final int CODE_5F50 = 0x5F50;
    public static final int CODE_004F = 0x004F;
    public static final int CODE_5F45 = 0x5F45;
    public static final int CODE_0063 = 0x0063;
    public static final int CODE_5F44 = 0x5F44;
    public static final int CODE_007C = 0x007C;
    public static final int CODE_006D = 0x006D;
    public static final int CODE_5F3B = 0x5F3B;
    public static final int CODE_0050 = 0x0050;
    public static final int CODE_5F3A = 0x5F3A;
    public static final int CODE_006E = 0x006E;
    public static final int CODE_5F3C = 0x5F3C;
    public static final int CODE_0061 = 0x0061;
    public static final int CODE_5F41 = 0x5F41;
    public static final int CODE_0067 = 0x0067;
    public static final int CODE_004D = 0x004D;
    public static final int CODE_7F2E = 0x7F2E;
    public static final int CODE_006F = 0x006F;
    public static final int CODE_7F61 = 0x7F61;
    public static final int CODE_0062 = 0x0062;
    public static final int CODE_7F60 = 0x7F60;
    public static final int CODE_0051 = 0x0051;
    public static final int CODE_5F2E = 0x5F2E;
    public static final int CODE_0064 = 0x0064;
    public static final int CODE_0021 = 0x0021;
    public static final int CODE_005D = 0x005D;
    public static final int CODE_5F43 = 0x5F43;
    public static final int CODE_5F52 = 0x5F52;
    public static final int CODE_006C = 0x006C;
    public static final int CODE_0044 = 0x0044;
    public static final int CODE_0020 = 0x0020;
    public static final int CODE_5F4D = 0x5F4D;
    public static final int CODE_5F2C = 0x5F2C;
    public static final int CODE_5F27 = 0x5F27;
    public static final int CODE_5F40 = 0x5F40;
    public static final int CODE_0029 = 0x0029;
    public static final int CODE_5F48 = 0x5F48;
    /**
     * 0x0002 is the smallest value here; no constant in this table is zero, so an unassigned int
     * field, which defaults to 0, matches none of them.
     */
    public static final int CODE_0002 = 0x0002;
    public static final int CODE_7F48 = 0x7F48;
    public static final int CODE_5F2D = 0x5F2D;
    public static final int CODE_5F49 = 0x5F49;
    public static final int CODE_005E = 0x005E;
    public static final int CODE_0049 = 0x0049;
    public static final int CODE_006A = 0x006A;
    public static final int CODE_0065 = 0x0065;
    public static final int CODE_5F47 = 0x5F47;

}
