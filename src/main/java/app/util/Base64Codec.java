/*
 * Base64 encoder and decoder built on two lookup tables that the static block fills once. decode
 * strips spaces, tabs, CR and LF, requires whole groups of four, and allows padding only at the
 * end. It returns null on any malformed input. encode always pads its output to whole groups of
 * four. Both methods return null for null input and an empty result for empty input.
 */
package app.util;

public final class Base64Codec {
    /**
     * Indexed by character code; -1 marks characters outside the alphabet, including '='.
     */
    private static final byte[] decodeTable = new byte[128];
    private static final char[] encodeTable = new char[64];

    public static byte[] decode(String input) {
        if (input == null)
            return null;
        char[] chars = input.toCharArray();
        int length = stripWhitespace(chars);
        // The length is counted after whitespace is removed, so "TW E=" still decodes, while a
        // length such as 5 is rejected.
        if (length % 4 != 0)
            return null;
        int quadCount = length / 4;
        if (quadCount == 0)
            return new byte[0];
        byte[] decoded = new byte[quadCount * 3];
        int quad = 0;
        int charIndex = 0;
        int byteIndex = 0;
        // every group except the last one must be free of padding
        for (; quad < quadCount - 1; quad++) {
            char c1 = chars[charIndex++];
            if (!isBase64Char(c1))
                return null;
            char c2 = chars[charIndex++];
            if (!isBase64Char(c2))
                return null;
            char c3 = chars[charIndex++];
            if (!isBase64Char(c3))
                return null;
            char c4 = chars[charIndex++];
            if (!isBase64Char(c4))
                return null;
            byte b1 = decodeTable[c1];
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            // Each group of four 6-bit values packs into three bytes; the byte casts drop any bits
            // shifted past eight.
            decoded[byteIndex++] = ((byte) (b1 << 2 | b2 >> 4));
            decoded[byteIndex++] = ((byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF));
            decoded[byteIndex++] = ((byte) (b3 << 6 | b4));
        }
        char c1 = chars[charIndex++];
        if (!isBase64Char(c1))
            return null;
        char c2 = chars[charIndex++];
        if (!isBase64Char(c2))
            return null;
        byte b1 = decodeTable[c1];
        byte b2 = decodeTable[c2];
        // In the last group the first two characters must be alphabet characters; the last two
        // decide whether the group yields three, one or two bytes.
        char c3 = chars[charIndex];
        char c4 = chars[charIndex + 1];
        if ((isBase64Char(c3)) && (isBase64Char(c4))) {
            byte b3 = decodeTable[c3];
            byte b4 = decodeTable[c4];
            decoded[byteIndex] = ((byte) (b1 << 2 | b2 >> 4));
            decoded[byteIndex + 1] = ((byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF));
            decoded[byteIndex + 2] = ((byte) (b4 | b3 << 6));
            return decoded;
        }
        if ((isPadding(c3)) && (isPadding(c4))) {
            // With one output byte the low four bits of the second character are unused and must
            // be zero, so non-canonical input is rejected.
            if ((b2 & 0xF) != 0)
                return null;
            // quad now equals quadCount - 1, so the copy keeps every byte from the full groups.
            byte[] shortened = new byte[quad * 3 + 1];
            System.arraycopy(decoded, 0, shortened, 0, quad * 3);
            shortened[byteIndex] = ((byte) (b1 << 2 | b2 >> 4));
            return shortened;
        }
        // Example "TWE=": 'T' is 19, 'W' is 22 and 'E' is 4. 19<<2|22>>4 gives 77 and
        // (22&15)<<4|4>>2 gives 97, so the result is the bytes 77 and 97. With 'F' (5) in place of
        // 'E', 5&3 is nonzero and null is returned.
        if ((isBase64Char(c3)) && (isPadding(c4))) {
            byte b3 = decodeTable[c3];
            if ((b3 & 0x3) != 0)
                return null;
            byte[] shortened = new byte[quad * 3 + 2];
            System.arraycopy(decoded, 0, shortened, 0, quad * 3);
            shortened[byteIndex] = ((byte) (b1 << 2 | b2 >> 4));
            shortened[byteIndex + 1] = ((byte) (b3 >> 2 & 0xF | (b2 & 0xF) << 4));
            return shortened;
        }
        // Reached when padding is followed by data, as in "TW=E".
        return null;
    }

    public static String encode(byte[] data) {
        if (data == null)
            return null;
        // Output holds 4 characters per started 3-byte group; a remainder of 8 or 16 bits selects
        // two or one padding characters.
        int bitCount = 8 * data.length;
        if (bitCount == 0)
            return "";
        int remainder = bitCount % 24;
        int tripleCount = bitCount / 24;
        char[] encoded = null;
        if (remainder != 0)
            encoded = new char[4 * (tripleCount + 1)];
        else
            encoded = new char[4 * tripleCount];
        int byteIndex = 0;
        int charIndex = 0;
        for (int triple = 0; triple < tripleCount; triple++) {
            byte b1 = data[byteIndex++];
            byte b2 = data[byteIndex++];
            byte b3 = data[byteIndex++];
            byte low4 = (byte) (b2 & 0xF);
            byte low2 = (byte) (b1 & 0x3);
            // An arithmetic shift fills with sign bits for negative bytes. The XOR clears the two
            // that would survive the byte cast, so 0xFF yields 63 rather than -1.
            int shifted1 = b1 >> 2;
            if ((b1 & 0xFFFFFF80) != 0)
                shifted1 ^= 0xC0;
            byte high6 = (byte) shifted1;
            int shifted2 = b2 >> 4;
            if ((b2 & 0xFFFFFF80) != 0)
                shifted2 ^= 0xF0;
            byte high4 = (byte) shifted2;
            byte high2 = (byte) ((b3 & 0xFFFFFF80) == 0 ? b3 >> 6 : b3 >> 6 ^ 0xFC);
            encoded[charIndex++] = encodeTable[high6];
            encoded[charIndex++] = encodeTable[(low2 << 4 | high4)];
            encoded[charIndex++] = encodeTable[(low4 << 2 | high2)];
            encoded[charIndex++] = encodeTable[(b3 & 0x3F)];
        }
        // One leftover byte: its top six bits, then its low two bits shifted up, form two
        // characters, followed by two '='.
        if (remainder == 8) {
            byte b1 = data[byteIndex];
            byte low2 = (byte) (b1 & 0x3);
            int shifted = b1 >> 2;
            byte high6 = (byte) ((b1 & 0xFFFFFF80) != 0 ? shifted ^ 0xC0 : shifted);
            encoded[charIndex++] = encodeTable[high6];
            encoded[charIndex++] = encodeTable[(low2 << 4)];
            encoded[charIndex++] = '=';
            encoded[charIndex] = '=';
        } else if (remainder == 16) {
            byte b1 = data[byteIndex];
            byteIndex++;
            byte b2 = data[byteIndex];
            byte low4 = (byte) (b2 & 0xF);
            byte low2 = (byte) (b1 & 0x3);
            int shifted1 = b1 >> 2;
            byte high6 = (byte) ((b1 & 0xFFFFFF80) != 0 ? shifted1 ^ 0xC0 : shifted1);
            int shifted2 = b2 >> 4;
            byte high4 = (byte) ((b2 & 0xFFFFFF80) != 0 ? shifted2 ^ 0xF0 : shifted2);
            encoded[charIndex++] = encodeTable[high6];
            encoded[charIndex++] = encodeTable[(high4 | low2 << 4)];
            encoded[charIndex++] = encodeTable[(low4 << 2)];
            encoded[charIndex] = '=';
        }
        return new String(encoded);
    }

    private static boolean isBase64Char(char c) {
        // Checked first because decodeTable has only 128 entries, and a larger char would index
        // past it.
        if (c >= 128)
            return false;
        boolean isEqual = decodeTable[c] != -1;
        if (isEqual)
            return true;
        return false;
    }

    /**
     * Compacts non-whitespace characters to the front of the same array and returns how many
     * remain; decode ignores the stale tail beyond that count.
     */
    private static int stripWhitespace(char[] chars) {
        if (chars == null)
            return 0;
        int length = chars.length;
        int index = 0;
        int count = 0;
        while(true) {
            if (index >= length)
                return count;
            if (!isWhitespace(chars[index]))
                chars[(count++)] = chars[index];
            index++;
        }
    }

    private static boolean isPadding(char c) {
        boolean isEqual = c == '=';
        return isEqual;
    }

    private static boolean isWhitespace(char c) {
        boolean isEqual = (c == ' ') || (c == '\r') || (c == '\n') || (c == '\t');

        if (isEqual)
            return true;
        return false;
    }

    static {
        // Maps A–Z to 0–25, a–z to 26–51, digits to 52–61, '+' to 62 and '/' to 63, with the same
        // mapping in both tables.
        for (int i = 0; i < 128; ++i)
            decodeTable[i] = -1;
        for (int j = 57; j >= 48; --j)
            decodeTable[j] = ((byte) (j - 48 + 52));
        for (int k = 90; k >= 65; --k)
            decodeTable[k] = ((byte) (k - 65));
        for (int lower = 122; lower >= 97; --lower)
            decodeTable[lower] = ((byte) (lower - 97 + 26));
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int upperIndex = 0; upperIndex <= 25; ++upperIndex)
            encodeTable[upperIndex] = ((char) (65 + upperIndex));
        for (int lowerIndex = 26; lowerIndex <= 51; ++lowerIndex)
            encodeTable[lowerIndex] = ((char) (97 + (lowerIndex - 26)));
        for (int digitIndex = 52; digitIndex <= 61; ++digitIndex)
            encodeTable[digitIndex] = ((char) (48 + (digitIndex - 52)));
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
}
