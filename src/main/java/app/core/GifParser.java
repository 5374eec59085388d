/*
 * Parses a GIF byte stream into a loop count and a list of frames, and also holds a helper that
 * formats a certificate public-key pin. readFrames walks the top-level blocks, hands image
 * descriptors to readImageBlock, and keeps the most recent graphic control block so it can attach
 * it to the next image only. readImageBlock reads the local color table through readColorTable and
 * records where the compressed image data sits through readImageDataBlock. Methods that return
 * Object or Serializable give either the value or a kotlin failure wrapping the thrown error.
 */
package app.core;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public abstract class GifParser {
    /**
     * Reads i RGB triples and packs each one as an opaque int. For bytes 0x11, 0x22, 0x33 the
     * active branch produces 0xFF332211, with red in the low byte.
     */
    public static int[] readColorTable(BufferedReplayStream bufferedReplayStream, int i) {
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            byte b = (byte) bufferedReplayStream.read();
            byte b2 = (byte) bufferedReplayStream.read();
            byte b3 = (byte) bufferedReplayStream.read();
            int color;
            int byteOrder = 1; // the pixels are packed ABGR, as an RGBA texture upload of the ints wants
            if (byteOrder != 0) {
                if (byteOrder != 1) {
                    ErrorReporter2.fail();
                    return null;
                }
                color = (b & 255) | (((b2 << 8) & 65280) | (((b3 << 16) & 16711680) | -16777216));
            } else {
                color = ((b << 16) & 16711680) | -16777216 | ((b2 << 8) & 65280) | (b3 & 255);
            }
            iArr[i2] = color;
        }
        return iArr;
    }

    public static GraphicControl readGraphicControlExtension(BufferedReplayStream bufferedReplayStream) throws AppException {
        // The GIF graphic control extension always declares a block size of 4. Any other value
        // means the stream is misaligned.
        if (((byte) bufferedReplayStream.read()) != 4) {
            throw new AppException("Block size of the graphic control should be 4");
        }
        byte b = (byte) bufferedReplayStream.read();
        // Bits 2 to 4 of the packed byte hold the disposal method, and bit 0 is the transparency
        // flag.
        int disposal = (b >> 2) & 7;
        boolean z = (b & 1) == 1;
        short shortReader = ShortReader.readShort(bufferedReplayStream);
        byte b2 = (byte) bufferedReplayStream.read();
        if (((byte) bufferedReplayStream.read()) != 0) {
            throw new AppException("Terminator not properly set");
        }
        // A disposal code beyond the mapping table falls back to 1. The transparent index is kept
        // only when the flag is set.
        return new GraphicControl(disposal < DisposalWhenMappings.values.length ? DisposalWhenMappings.values[disposal] : 1, shortReader, z ? Byte.valueOf(b2) : null);
    }

    public static Object readImageBlock(BufferedReplayStream bufferedReplayStream, GraphicControl graphicControl) {
        try {
            ImagePosition imagePosition = new ImagePosition(ShortReader.readShort(bufferedReplayStream), ShortReader.readShort(bufferedReplayStream));
            Dimension dimension = new Dimension(ShortReader.readShort(bufferedReplayStream), ShortReader.readShort(bufferedReplayStream));
            byte b = (byte) bufferedReplayStream.read();
            // Bit 6 of the packed byte marks the image as interlaced.
            boolean z = (b & 64) == 64;
            // When bit 7 is set, a local table follows with 2^(n+1) entries, where n is the low
            // three bits. For example, n = 7 gives 256 colors.
            int[] iArrReadColorTable = (((byte) (b & Byte.MIN_VALUE)) == Byte.MIN_VALUE ? 1 : 0) != 0 ? readColorTable(bufferedReplayStream, 1 << (((byte) (b & 7)) + 1)) : null;
            Object objReadImageDataBlock = readImageDataBlock(bufferedReplayStream);
            ResultKt.throwOnFailure(objReadImageDataBlock);
            return new GifFrame(imagePosition, dimension, z, iArrReadColorTable, (ImageData) objReadImageDataBlock, graphicControl);
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }

    public static LogicalScreenDescriptor readLogicalScreenDescriptor(BufferedReplayStream bufferedReplayStream) {
        Dimension dimension = new Dimension(ShortReader.readShort(bufferedReplayStream), ShortReader.readShort(bufferedReplayStream));
        // Rejects sizes whose pixel count would not fit in an int buffer. The product is taken as
        // a long so that 65535 × 65535 cannot overflow before the check.
        if ((long) dimension.width * dimension.height >= 2147483637L) {
            throw new OversizedImageException(dimension);
        }
        byte b = (byte) bufferedReplayStream.read();
        boolean z = ((byte) (b & Byte.MIN_VALUE)) == Byte.MIN_VALUE;
        byte b2 = (byte) (b & 7);
        byte b3 = (byte) bufferedReplayStream.read();
        // After the packed byte come the background color index, kept only when a global table
        // exists, and the pixel aspect byte.
        return new LogicalScreenDescriptor(dimension, z, b2, z ? Byte.valueOf(b3) : null, (byte) bufferedReplayStream.read());
    }

    /**
     * Byte 0x2C starts an image, 0x3B is the trailer that ends the loop, and 0x21 starts an
     * extension. Any other byte is ignored. The loop count stays 0 unless a NETSCAPE2.0 or
     * ANIMEXTS1.0 application block supplies one.
     */
    public static Serializable readFrames(BufferedReplayStream bufferedReplayStream) {
        try {
            Integer numValueOf = 0;
            ArrayList arrayList = new ArrayList();
            GraphicControl graphicControl = null;
            while (true) {
                int next = bufferedReplayStream.read();
                if (next == -1) {
                    throw new AppException("Reached end of file before the trailer");
                }
                byte b = (byte) next;
                if (b == 44) {
                    Object objReadImageBlock = readImageBlock(bufferedReplayStream, graphicControl);
                    ResultKt.throwOnFailure(objReadImageBlock);
                    arrayList.add(objReadImageBlock);
                    // A graphic control block applies only to the image that directly follows it.
                    graphicControl = null;
                } else if (b == 59) {
                    return new Pair(numValueOf, arrayList);
                } else {
                    if (b == 33) {
                        byte b2 = (byte) bufferedReplayStream.read();
                        if (b2 == -1) {
                            // Skips the application block's length byte before reading the
                            // 11-character identifier.
                            bufferedReplayStream.skip(1L);
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                sb.append((char) bufferedReplayStream.read());
                            }
                            String string = sb.toString();
                            if (string.equals("NETSCAPE2.0") || string.equals("ANIMEXTS1.0")) {
                                // Skips the sub-block length and sub-block id, reads the 16-bit
                                // loop count, then skips the zero terminator.
                                bufferedReplayStream.skip(2L);
                                numValueOf = Integer.valueOf(ShortReader.readShort(bufferedReplayStream));
                                bufferedReplayStream.skip(1L);
                            } else {
                                // Skip the data sub-blocks up to the zero-length terminator.
                                for (int i2 = bufferedReplayStream.read(); ((byte) i2) != 0 && i2 != -1; i2 = bufferedReplayStream.read()) {
                                    bufferedReplayStream.skip(i2 & 255);
                                }
                            }
                        } else if (b2 == -7) {
                            graphicControl = readGraphicControlExtension(bufferedReplayStream);
                        } else {
                            for (int i3 = bufferedReplayStream.read(); ((byte) i3) != 0 && i3 != -1; i3 = bufferedReplayStream.read()) {
                                bufferedReplayStream.skip(i3 & 255);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            return (Serializable) ResultKt.createFailure(th);
        }
    }

    // Base64 of the SHA-256 digest of the certificate's public key, prefixed with "sha256/".
    public static String pinSha256(X509Certificate x509Certificate) {
        StringBuilder sb = new StringBuilder();
        sb.append("sha256/");
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        int length = encoded.length;
        byte[] bytes = okio.ByteString.of(encoded, 0, length).sha256().toByteArray();
        byte[] bArr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
        bytes.getClass();
        bArr.getClass();
        // Base64 output is 4 characters per started 3-byte group. A 32-byte SHA-256 digest gives
        // (34 / 3) × 4 = 44 characters.
        byte[] bArr2 = new byte[((bytes.length + 2) / 3) * 4];
        // Marks the end of the full 3-byte groups. For 32 bytes this is 30, which leaves 2 bytes
        // for the tail.
        int length2 = bytes.length - (bytes.length % 3);
        int i = 0;
        int i2 = 0;
        while (i2 < length2) {
            int i3 = i2 + 1;
            byte b = bytes[i2];
            int i4 = i2 + 2;
            byte b2 = bytes[i3];
            i2 = i4 + 1;
            byte b3 = bytes[i4];
            bArr2[i] = bArr[(b & 255) >> 2];
            bArr2[i + 1] = bArr[((b & 3) << 4) | ((b2 & 255) >> 4)];
            bArr2[i + 2] = bArr[((b2 & 15) << 2) | ((b3 & 255) >> 6)];
            bArr2[i + 3] = bArr[b3 & 63];
            i += 4;
        }
        int length3 = bytes.length - length2;
        // A single leftover byte becomes two characters and two '=' pads. Two leftover bytes
        // become three characters and one pad.
        if (length3 == 1) {
            byte b4 = bytes[i2];
            bArr2[i] = bArr[(b4 & 255) >> 2];
            bArr2[i + 1] = bArr[(b4 & 3) << 4];
            bArr2[i + 2] = 61;
            bArr2[i + 3] = 61;
        } else if (length3 == 2) {
            int i5 = i2 + 1;
            byte b5 = bytes[i2];
            byte b6 = bytes[i5];
            bArr2[i] = bArr[(b5 & 255) >> 2];
            bArr2[i + 1] = bArr[((b5 & 3) << 4) | ((b6 & 255) >> 4)];
            bArr2[i + 2] = bArr[(b6 & 15) << 2];
            bArr2[i + 3] = 61;
        }
        sb.append(new String(bArr2, StandardCharsets.UTF_8));
        return sb.toString();
    }

    public static Object readImageDataBlock(BufferedReplayStream bufferedReplayStream) {
        ReplayCursor streamCursor = bufferedReplayStream.cursor;
        try {
            BufferedStreamReader bufferedStreamReader = bufferedReplayStream.recorder;
            // The start offset comes from the recorder's output size while recording, otherwise
            // from the cursor position.
            int size = bufferedStreamReader != null ? bufferedStreamReader.output.size() : streamCursor.position;
            // Skips the LZW minimum code size byte. That byte is why the counter starts at 1.
            bufferedReplayStream.skip(1L);
            int i = 1;
            while (true) {
                // Each pass counts the length byte plus its payload. For code size, one 5-byte
                // sub-block and a terminator, the total is 1 + (1 + 5) + 1 = 8, which is the
                // length stored in ImageData.
                int i2 = i + 1;
                int i3 = bufferedReplayStream.read();
                if (i3 == -1) {
                    BufferedStreamReader bufferedStreamReader2 = bufferedReplayStream.recorder;
                    throw new AppException("Invalid image data block, reached end of file at position " + (bufferedStreamReader2 != null ? bufferedStreamReader2.output.size() : streamCursor.position));
                } else if (i3 == 0) {
                    return new ImageData(size, i2);
                } else {
                    i = i2 + i3;
                    bufferedReplayStream.skip(i3);
                }
            }
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }
}
