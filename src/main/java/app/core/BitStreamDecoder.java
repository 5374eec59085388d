/*
 * Turns bit-packed segments into text: decimal digits, the 45-symbol alphanumeric set, raw bytes,
 * and 13-bit double-byte GB2312 and Shift_JIS. Each method gets a BitSource positioned at the
 * segment's data plus a character count. It checks that enough bits remain and appends to the
 * caller's StringBuilder. Short or out-of-range data throws FormatException and may leave text
 * already appended. Byte mode also picks a charset from an ECI, a hint, a byte order mark or a
 * guess over the bytes.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

public abstract class BitStreamDecoder {
    /**
     * The index is the code value: 0 to 9 are digits, which numeric mode reuses, 10 to 35 are A to
     * Z, and 36 to 44 are space and punctuation.
     */
    public static final char[] ALPHANUMERIC_TABLE = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    /**
     * count is in characters: each pair takes 11 bits and a final odd character takes 6. start
     * marks where this segment's text begins, so the FNC1 rewrite leaves earlier text alone.
     */
    public static void decodeAlphanumeric(BitSource bitSource, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        int start = result.length();
        while (count > 1) {
            if (bitSource.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            // Base 45: 779 gives 779 / 45 = 17 ('H') and 779 % 45 = 14 ('E'). Eleven bits reach
            // 2047, and a first symbol of 45 or more makes toAlphaNumericChar throw.
            int nextTwoCharsBits = bitSource.readBits(11);
            result.append(toAlphaNumericChar(nextTwoCharsBits / 45));
            result.append(toAlphaNumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bitSource.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(bitSource.readBits(6)));
        }
        if (fc1InEffect) {
            // We need to massage the result a bit if in an FNC1 mode:
            for (int i = start; i < result.length(); i++) {
                // Example: "A%%B%" becomes "A%B" plus 0x1D. After a pair collapses, the loop steps
                // past the kept %, so that % is not converted.
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        // %% is rendered as %
                        result.deleteCharAt(i + 1);
                    } else {
                        // In alpha mode, % should be converted to FNC1 separator 0x1D
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    /**
     * Reads count bytes, decodes them with the chosen charset, appends the text and adds the raw
     * array to byteSegments. A non-null ECI overrides detection, and hints may be null.
     */
    public static void decodeByteSegment(BitSource bitSource, StringBuilder result, int count, CharacterSetEci currentCharacterSetECI, ArrayList byteSegments, Map hints) throws FormatException {
        // All 8 * count bits are checked before any byte is read.
        if (8 * count > bitSource.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bitSource.readBits(8);
        }
        Charset canonicalName;
        if (currentCharacterSetECI == null) {
            // Without an ECI the charset comes from the hints, a UTF-16 byte order mark, or a guess over the bytes
            canonicalName = CharsetUtils.SHIFT_JIS;
            DecodeHintType key = DecodeHintType.CHARACTER_SET;
            // A CHARACTER_SET hint wins over detection; Charset.forName throws for a name the
            // platform does not support.
            if (hints != null && hints.containsKey(key)) {
                canonicalName = Charset.forName(hints.get(key).toString());
            } else if (count > 2 && ((readBytes[0] == -2 && readBytes[1] == -1) || (readBytes[0] == -1 && readBytes[1] == -2))) {
                canonicalName = StandardCharsets.UTF_16;
            } else {
                boolean canBeIso88591 = true;
                boolean canBeShiftJis = canonicalName != null;
                boolean canBeUtf8 = true;
                boolean utf8Bom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
                int utf8BytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int isoHighOther = 0;
                int sjisBytesLeft = 0;
                int sjisKatakanaChars = 0;
                int sjisCurKatakanaWordLength = 0;
                int sjisCurDoubleBytesWordLength = 0;
                int sjisMaxKatakanaWordLength = 0;
                int sjisMaxDoubleBytesWordLength = 0;
                // Each candidate is ruled out byte by byte. The scan stops once none is left, and
                // the rules below then pick the platform default.
                for (int i = 0; i < count && (canBeIso88591 || canBeShiftJis || canBeUtf8); i++) {
                    int value = readBytes[i] & 255;
                    // UTF-8: lead bytes announce the continuation bytes that must follow
                    if (canBeUtf8) {
                        if (utf8BytesLeft > 0) {
                            if ((value & 128) == 0) {
                                canBeUtf8 = false;
                            } else {
                                utf8BytesLeft--;
                            }
                        } else if ((value & 128) != 0) {
                            if ((value & 64) == 0) {
                                canBeUtf8 = false;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 32) == 0) {
                                    utf2BytesChars++;
                                } else {
                                    utf8BytesLeft++;
                                    if ((value & 16) == 0) {
                                        utf3BytesChars++;
                                    } else {
                                        utf8BytesLeft++;
                                        if ((value & 8) == 0) {
                                            utf4BytesChars++;
                                        } else {
                                            canBeUtf8 = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Bytes 128 to 159 are controls in ISO-8859-1 and rule it out; 160 to 191, 215
                    // and 247 are counted as unusual symbols for the ratio test below.
                    if (canBeIso88591) {
                        if (value > 127 && value < 160) {
                            canBeIso88591 = false;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            isoHighOther++;
                        }
                    }
                    if (canBeShiftJis) {
                        if (sjisBytesLeft > 0) {
                            if (value < 64 || value == 127 || value > 252) {
                                canBeShiftJis = false;
                            } else {
                                sjisBytesLeft--;
                            }
                        } else if (value == 128 || value == 160 || value > 239) {
                            canBeShiftJis = false;
                        } else if (value > 160 && value < 224) {
                            // Half-width katakana
                            sjisKatakanaChars++;
                            sjisCurKatakanaWordLength++;
                            if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                                sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                            }
                            sjisCurDoubleBytesWordLength = 0;
                        } else {
                            // Other high bytes are double-byte leads owing one trail byte of 64 to
                            // 252, not 127. Run lengths of these and of katakana show how
                            // Japanese-looking the data is.
                            if (value > 127) {
                                sjisBytesLeft++;
                                sjisCurDoubleBytesWordLength++;
                                if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                                    sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                                }
                            } else {
                                sjisCurDoubleBytesWordLength = 0;
                            }
                            sjisCurKatakanaWordLength = 0;
                        }
                    }
                }
                // A sequence cut off by the end of the data rules the encoding out.
                if (canBeUtf8 && utf8BytesLeft > 0) {
                    canBeUtf8 = false;
                }
                if (canBeShiftJis && sjisBytesLeft > 0) {
                    canBeShiftJis = false;
                }
                // Order of choice: valid UTF-8 with a byte order mark or a multi-byte character;
                // then ISO-8859-1, unless Shift_JIS is plausible (Japanese default charset, or a
                // run of 3); otherwise Shift_JIS stays. Example: "AB" has no multi-byte character
                // and no runs, so on a non-Japanese default it becomes ISO-8859-1.
                if (canBeUtf8 && (utf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    canonicalName = StandardCharsets.UTF_8;
                } else if (!canBeShiftJis || (!CharsetUtils.IS_JAPANESE_DEFAULT && sjisMaxKatakanaWordLength < 3 && sjisMaxDoubleBytesWordLength < 3)) {
                    if (canBeIso88591 && canBeShiftJis) {
                        // When both fit, exactly two katakana in one run, or unusual symbols in a
                        // tenth or more of the bytes, keep Shift_JIS.
                        if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2) && isoHighOther * 10 < count) {
                            canonicalName = StandardCharsets.ISO_8859_1;
                        }
                    } else if (canBeIso88591) {
                        canonicalName = StandardCharsets.ISO_8859_1;
                    } else if (!canBeShiftJis) {
                        // ASCII-only data still passes the UTF-8 test; otherwise the platform
                        // default is used.
                        canonicalName = canBeUtf8 ? StandardCharsets.UTF_8 : CharsetUtils.DEFAULT_CHARSET;
                    }
                }
            }
        } else {
            canonicalName = Charset.forName(currentCharacterSetECI.name());
        }
        result.append(new String(readBytes, canonicalName));
        byteSegments.add(readBytes);
    }

    /**
     * Splits each 13-bit value into a row of 96 cells, then shifts it into the lower or upper
     * GB2312 block. Throws when the platform lacks GB2312.
     */
    public static void decodeGb2312Segment(BitSource bitSource, StringBuilder result, int count) throws FormatException {
        if (CharsetUtils.GB2312 == null) {
            throw FormatException.getFormatInstance();
        }
        if (count * 13 > bitSource.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] bytes = new byte[count * 2];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bitSource.readBits(13);
            // Example: 100 gives row 1 and cell 4, so 0x0104, plus 0xA1A1 gives bytes A2 A5.
            // Values from 0x0A00 up skip to the upper block: 0x0A00 + 0xA6A1 = 0xB0A1.
            int assembledTwoBytes = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            if (assembledTwoBytes < 0x00A00) {
                // Lower block starts at 0xA1A1
                assembledTwoBytes += 0x0A1A1;
            } else {
                // Upper block starts at 0xB0A1
                assembledTwoBytes += 0x0A6A1;
            }
            bytes[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
            bytes[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            count--;
        }
        result.append(new String(bytes, CharsetUtils.GB2312));
    }

    /**
     * Same scheme with 192 cells per row and blocks at 0x8140 and 0xE040; throws when Shift_JIS is
     * unavailable.
     */
    public static void decodeShiftJisSegment(BitSource bitSource, StringBuilder result, int count) throws FormatException {
        if (CharsetUtils.SHIFT_JIS == null) {
            throw FormatException.getFormatInstance();
        }
        if (count * 13 > bitSource.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] bytes = new byte[count * 2];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bitSource.readBits(13);
            // Example: 200 gives row 1 and cell 8, so 0x0108 + 0x8140 = 0x8248; at the upper edge,
            // 0x1F00 + 0xC140 = 0xE040.
            int assembledTwoBytes = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
            if (assembledTwoBytes < 0x01F00) {
                // Lower block starts at 0x8140
                assembledTwoBytes += 0x08140;
            } else {
                // Upper block starts at 0xE040
                assembledTwoBytes += 0x0C140;
            }
            bytes[offset] = (byte) (assembledTwoBytes >> 8);
            bytes[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        result.append(new String(bytes, CharsetUtils.SHIFT_JIS));
    }

    /**
     * Reads three digits per 10 bits, then two in 7 bits or one in 4. Each group must be below
     * 1000, 100 or 10 respectively.
     */
    public static void decodeNumeric(BitSource bitSource, StringBuilder result, int count) throws FormatException {
        while (count >= 3) {
            // Each 10 bits encodes three digits
            if (bitSource.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            int threeDigitsBits = bitSource.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            // Example: 123 appends 1, 2 and 3 through the table's digit entries.
            result.append(toAlphaNumericChar(threeDigitsBits / 100));
            result.append(toAlphaNumericChar((threeDigitsBits / 10) % 10));
            result.append(toAlphaNumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            // Two digits left over to read, encoded in 7 bits
            if (bitSource.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            int twoDigitsBits = bitSource.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(twoDigitsBits / 10));
            result.append(toAlphaNumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            // One digit left over to read
            if (bitSource.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            int digitBits = bitSource.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(digitBits));
        }
    }

    /**
     * Turns a value past the table into FormatException rather than an array index error.
     */
    public static char toAlphaNumericChar(int value) throws FormatException {
        if (value >= ALPHANUMERIC_TABLE.length) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_TABLE[value];
    }
}
