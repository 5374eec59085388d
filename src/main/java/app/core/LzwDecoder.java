package app.core;

/**
 * Decodes the variable-length-code LZW image data of a GIF frame (GIF89a, appendix F) into
 * palette indices. The data is as stored in the file: the minimum code size byte, then sub-blocks
 * of a length byte and that many bytes, ended by a zero length.
 */
public final class LzwDecoder {
    private static final int MAX_CODES = 4096;
    private final short[] prefix = new short[MAX_CODES];
    private final byte[] suffix = new byte[MAX_CODES];
    private final byte[] stack = new byte[MAX_CODES + 1];

    /** Writes up to pixelCount indices into out; pixels the data does not cover are set to 0. */
    public void decode(int pixelCount, byte[] data, byte[] out) {
        int minCodeSize = data[0] & 0xff;
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        for (int i = 0; i < clear && i < MAX_CODES; i++) {
            prefix[i] = 0;
            suffix[i] = (byte) i;
        }
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        int available = clear + 2;
        int old = -1;
        int first = 0;
        int bits = 0;
        int datum = 0;
        int pos = 1;
        int blockLeft = 0;
        int written = 0;
        while (written < pixelCount) {
            while (bits < codeSize) {
                if (blockLeft == 0) {
                    if (pos >= data.length || (blockLeft = data[pos++] & 0xff) == 0) {
                        break;
                    }
                }
                if (pos >= data.length) {
                    break;
                }
                datum |= (data[pos++] & 0xff) << bits;
                bits += 8;
                blockLeft--;
            }
            if (bits < codeSize) {
                break;
            }
            int code = datum & codeMask;
            datum >>>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                codeMask = (1 << codeSize) - 1;
                available = clear + 2;
                old = -1;
                continue;
            }
            if (code == end || code > available) {
                break;
            }
            if (old == -1) {
                out[written++] = suffix[code];
                old = code;
                first = code;
                continue;
            }
            int incoming = code;
            int top = 0;
            if (code == available) {
                // The code being defined: the previous string plus its own first index.
                stack[top++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[top++] = (byte) first;
            if (available < MAX_CODES) {
                prefix[available] = (short) old;
                suffix[available] = (byte) first;
                available++;
                if ((available & codeMask) == 0 && available < MAX_CODES) {
                    codeSize++;
                    codeMask = (1 << codeSize) - 1;
                }
            }
            old = incoming;
            while (top > 0 && written < pixelCount) {
                out[written++] = stack[--top];
            }
        }
        java.util.Arrays.fill(out, written, Math.min(pixelCount, out.length), (byte) 0);
    }
}
