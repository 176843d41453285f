/*
 * Holds a flat table of int constants whose names repeat their own value in four hex digits, so
 * CODE_C02B is 0xC02B. The values fall into two bands, 0x0000 to 0x00FF and 0xC001 to 0xC032, and
 * because every name is distinct and matches its value, no two constants here share a value.
 * Declaration order is unsorted and has no effect on any value.
 */
package app.constants;

/**
 * As public static final ints with constant initialisers these are compile-time constants: callers
 * copy the value in when compiled, so changing one here needs those callers rebuilt, and each can
 * serve as a switch case label.
 */
public class TokenCodesA {
    public static final int CODE_001B = 0x001B;
    public static final int CODE_0008 = 0x0008;
    public static final int CODE_0034 = 0x0034;
    public static final int CODE_0006 = 0x0006;
    public static final int CODE_003A = 0x003A;
    public static final int CODE_0003 = 0x0003;
    public static final int CODE_001A = 0x001A;
    public static final int CODE_0093 = 0x0093;
    public static final int CODE_0018 = 0x0018;
    public static final int CODE_0094 = 0x0094;
    /**
     * Values in the 0xC0xx band exceed 0x7FFF, so if the number being matched is held in a Java
     * short it arrives negative, for example 0xC008 as -16376, and only equals this constant after
     * masking with 0xFFFF.
     */
    public static final int CODE_C008 = 0xC008;
    public static final int CODE_0095 = 0x0095;
    public static final int CODE_C009 = 0xC009;
    /**
     * Low-band values of 0x80 and up turn negative when narrowed to a Java byte, 0x0092 becoming
     * -110, so byte input must be masked with 0xFF before it can equal them.
     */
    public static final int CODE_0092 = 0x0092;
    public static final int CODE_C023 = 0xC023;
    public static final int CODE_000A = 0x000A;
    public static final int CODE_C02B = 0xC02B;
    public static final int CODE_002F = 0x002F;
    public static final int CODE_C00A = 0xC00A;
    public static final int CODE_0035 = 0x0035;
    public static final int CODE_C024 = 0xC024;
    public static final int CODE_0009 = 0x0009;
    public static final int CODE_C02C = 0xC02C;
    public static final int CODE_0007 = 0x0007;
    public static final int CODE_C006 = 0xC006;
    public static final int CODE_0001 = 0x0001;
    public static final int CODE_C007 = 0xC007;
    public static final int CODE_0002 = 0x0002;
    public static final int CODE_C012 = 0xC012;
    public static final int CODE_0004 = 0x0004;
    public static final int CODE_C013 = 0xC013;
    public static final int CODE_0005 = 0x0005;
    public static final int CODE_C027 = 0xC027;
    public static final int CODE_C01C = 0xC01C;
    public static final int CODE_C02F = 0xC02F;
    public static final int CODE_C01F = 0xC01F;
    public static final int CODE_C014 = 0xC014;
    public static final int CODE_C022 = 0xC022;
    public static final int CODE_C028 = 0xC028;
    public static final int CODE_C01B = 0xC01B;
    public static final int CODE_C030 = 0xC030;
    public static final int CODE_C01E = 0xC01E;
    public static final int CODE_C010 = 0xC010;
    public static final int CODE_C021 = 0xC021;
    public static final int CODE_C011 = 0xC011;
    public static final int CODE_C01A = 0xC01A;
    public static final int CODE_C003 = 0xC003;
    public static final int CODE_C01D = 0xC01D;
    public static final int CODE_C004 = 0xC004;
    public static final int CODE_C020 = 0xC020;
    public static final int CODE_C025 = 0xC025;
    public static final int CODE_0011 = 0x0011;
    public static final int CODE_C02D = 0xC02D;
    public static final int CODE_0013 = 0x0013;
    public static final int CODE_C005 = 0xC005;
    public static final int CODE_0032 = 0x0032;
    public static final int CODE_C026 = 0xC026;
    public static final int CODE_0038 = 0x0038;
    public static final int CODE_C02E = 0xC02E;
    public static final int CODE_0012 = 0x0012;
    public static final int CODE_C001 = 0xC001;
    public static final int CODE_008F = 0x008F;
    public static final int CODE_C002 = 0xC002;
    public static final int CODE_0090 = 0x0090;
    public static final int CODE_C00D = 0xC00D;
    public static final int CODE_0091 = 0x0091;
    public static final int CODE_C00E = 0xC00E;
    public static final int CODE_008E = 0x008E;
    public static final int CODE_C029 = 0xC029;
    public static final int CODE_0014 = 0x0014;
    public static final int CODE_C031 = 0xC031;
    public static final int CODE_0016 = 0x0016;
    public static final int CODE_C00F = 0xC00F;
    public static final int CODE_0033 = 0x0033;
    public static final int CODE_C02A = 0xC02A;
    public static final int CODE_0039 = 0x0039;
    public static final int CODE_C032 = 0xC032;
    public static final int CODE_0015 = 0x0015;
    public static final int CODE_C00B = 0xC00B;
    public static final int CODE_000B = 0x000B;
    public static final int CODE_C00C = 0xC00C;
    public static final int CODE_000D = 0x000D;
    public static final int CODE_C017 = 0xC017;
    public static final int CODE_0030 = 0x0030;
    public static final int CODE_C018 = 0xC018;
    public static final int CODE_0036 = 0x0036;
    public static final int CODE_C019 = 0xC019;
    public static final int CODE_000C = 0x000C;
    public static final int CODE_C015 = 0xC015;
    public static final int CODE_000E = 0x000E;
    public static final int CODE_C016 = 0xC016;
    public static final int CODE_0010 = 0x0010;
    /**
     * 0x00FF is the highest low-band value; as a signed byte it is -1.
     */
    public static final int CODE_00FF = 0x00FF;
    public static final int CODE_0031 = 0x0031;
    /**
     * Zero is also the default of any int field or array slot, so an int that was never assigned
     * compares equal to this constant.
     */
    public static final int CODE_0000 = 0x0000;
    public static final int CODE_0037 = 0x0037;
    public static final int CODE_008B = 0x008B;
    public static final int CODE_000F = 0x000F;
    public static final int CODE_008C = 0x008C;
    public static final int CODE_0019 = 0x0019;
    public static final int CODE_008D = 0x008D;
    public static final int CODE_0017 = 0x0017;
    public static final int CODE_008A = 0x008A;

}
