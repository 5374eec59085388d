/*
 * Builds tiny 4x4 GIFs byte by byte and checks how GifParser, BufferedReplayStream and
 * FrameDecoder handle them. header writes the screen descriptor and a four-colour global table,
 * frame appends one graphic control extension plus its image, and imageData encodes pixel indices
 * as LZW codes. decoder skips the signature, then reads the descriptor, the colour table and the
 * frames in that order, and hands the results to a FrameDecoder. The tests cover a truncated image
 * block, reads past the end of a replayed byte array, and the restore-to-previous disposal.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The animated pointer's GIF: parsed by GifParser and played frame by frame by FrameDecoder. */
@RunWith(RobolectricTestRunner.class)
public class PointerGifTest {
    /** Image data for 2-bit pixels, a clear code before each, so every code stays 3 bits wide. */
    private static byte[] imageData(int... pixels) {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        int bits = 0;
        int count = 0;
        // Each pixel takes two codes, a clear (4) and then its index, and one end code (5) closes
        // the stream; for pixels {0} the codes are 4, 0, 5.
        int[] codes = new int[pixels.length * 2 + 1];
        for (int i = 0; i < pixels.length; i++) {
            codes[2 * i] = 4;
            codes[2 * i + 1] = pixels[i];
        }
        codes[codes.length - 1] = 5;
        // Codes are packed least significant bit first: 4, 0, 5 gives 4 | 0 << 3 | 5 << 6 = 324,
        // so 0x44 is written once nine bits are held, and the one leftover bit becomes a second
        // byte, 0x01.
        for (int code : codes) {
            bits |= code << count;
            count += 3;
            while (count >= 8) {
                packed.write(bits & 0xff);
                bits >>>= 8;
                count -= 8;
            }
        }
        // Flushes the partial last byte, padded with zero bits.
        if (count > 0) {
            packed.write(bits & 0xff);
        }
        byte[] data = packed.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes minimum code size 2, then the whole payload as one sub-block whose length byte
        // must stay under 256 (16 pixels make 13 bytes), then the zero-length terminator.
        out.write(2);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0);
        return out.toByteArray();
    }

    /**
     * Appends a graphic control extension with the disposal method in bits 2-4 of its packed byte
     * and a delay of 5 hundredths of a second. It then appends an image descriptor at (x, y) sized
     * w by h with no local colour table, followed by the image data. Each coordinate is written as
     * a little-endian 16-bit value with a zero high byte, so each must be below 256.
     */
    private static void frame(ByteArrayOutputStream gif, int disposal, int x, int y, int w, int h, int... pixels) {
        gif.write(0x21);
        gif.write(0xf9);
        gif.write(4);
        gif.write(disposal << 2);
        gif.write(5);
        gif.write(0);
        gif.write(0);
        gif.write(0);
        gif.write(0x2c);
        for (int v : new int[]{x, y, w, h}) {
            gif.write(v);
            gif.write(0);
        }
        gif.write(0);
        byte[] data = imageData(pixels);
        gif.write(data, 0, data.length);
    }

    private static FrameDecoder decoder(ByteArrayOutputStream gif) {
        BufferedReplayStream stream = new BufferedReplayStream(new ByteArrayInputStream(gif.toByteArray()), null, new ReplayCursor(0));
        // Skips the six-byte "GIF89a" signature so that reading starts at the logical screen
        // descriptor.
        for (int i = 0; i < 6; i++) {
            stream.read();
        }
        LogicalScreenDescriptor screen = GifParser.readLogicalScreenDescriptor(stream);
        // The table holds 1 << (size field + 1) entries; the header's packed byte 0x81 carries a
        // size field of 1, which gives the four entries it writes.
        int[] colors = GifParser.readColorTable(stream, 1 << ((screen.sizeOfGlobalColorTable & 0xff) + 1));
        Object frames = GifParser.readFrames(stream);
        // readFrames returns a boxed kotlin.Result; this throws its exception on failure, so the
        // cast below only ever sees a successful Pair of an Integer and a List.
        ResultKt.throwOnFailure(frames);
        stream.close();
        Pair pair = (Pair) frames;
        return new FrameDecoder(new DecoderFrame(2, screen, colors, (Integer) pair.getFirst(), (List) pair.getSecond(), stream));
    }

    private static ByteArrayOutputStream header() {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // Width 4 and height 4 as little-endian 16-bit values, packed byte 0x81 (global table
        // present), then background index and aspect ratio of zero.
        byte[] head = {'G', 'I', 'F', '8', '9', 'a', 4, 0, 4, 0, (byte) 0x81, 0, 0};
        gif.write(head, 0, head.length);
        // Colors 0 red, 1 green, 2 blue, 3 white.
        byte[] table = {(byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255};
        gif.write(table, 0, table.length);
        return gif;
    }

    /**
     * The parser must fail rather than return frames, and its message must give the end-of-file
     * position as the truncated array's length, where reading stopped.
     */
    @Test
    public void aGifCutOffInItsImageDataFailsAtItsLength() {
        ByteArrayOutputStream gif = header();
        frame(gif, 1, 0, 0, 1, 1, 0);
        // The image data's closing zero-length sub-block is cut off.
        byte[] bytes = java.util.Arrays.copyOf(gif.toByteArray(), gif.size() - 1);
        BufferedReplayStream stream = new BufferedReplayStream(new ByteArrayInputStream(bytes), null, new ReplayCursor(0));
        for (int i = 0; i < 6; i++) {
            stream.read();
        }
        GifParser.readColorTable(stream, 1 << ((GifParser.readLogicalScreenDescriptor(stream).sizeOfGlobalColorTable & 0xff) + 1));
        Object frames = GifParser.readFrames(stream);
        assertTrue(frames instanceof kotlin.Result.Failure);
        assertEquals("Invalid image data block, reached end of file at position " + bytes.length,
                ((kotlin.Result.Failure) frames).exception.getMessage());
    }

    @Test
    public void aReplayedGifReadsMinusOneByteByByteAfterItsLastByte() {
        byte[] bytes = header().toByteArray();
        // The cursor starts on the last header byte, the 255 of white's last channel; every
        // single-byte read after it gives -1.
        BufferedReplayStream stream = new BufferedReplayStream(null, bytes, new ReplayCursor(bytes.length - 1));
        assertEquals(255, stream.read());
        assertEquals(-1, stream.read());
        assertEquals(-1, stream.read());
    }

    @Test
    public void aReplayedGifReadsMinusOneIntoAnArrayAfterItsLastByte() throws Exception {
        byte[] bytes = header().toByteArray();
        // Starting two bytes from the end, a three-byte request copies only the two remaining 255s
        // into indices 1 and 2 and returns 2. Later non-empty reads return -1, while a zero-length
        // read returns 0 and leaves the array untouched.
        BufferedReplayStream stream = new BufferedReplayStream(null, bytes, new ReplayCursor(bytes.length - 2));
        byte[] into = new byte[4];
        assertEquals(2, stream.read(into, 1, 3));
        assertEquals(-1, stream.read(into, 0, 4));
        assertEquals(0, stream.read(into, 0, 0));
        assertEquals(-1, stream.read(into));
        assertArrayEquals(new byte[]{0, (byte) 255, (byte) 255, 0}, into);
    }

    @Test
    public void aFrameThatRestoresThePreviousCanvasLeavesAllOfItAsBefore() {
        ByteArrayOutputStream gif = header();
        // Frame 0 (disposal 1, keep) paints all 16 pixels red, frame 1 (disposal 3, restore
        // previous) paints them green, and frame 2 draws one blue pixel at (1, 1).
        frame(gif, 1, 0, 0, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        frame(gif, 3, 0, 0, 4, 4, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        frame(gif, 1, 1, 1, 1, 1, 2);
        gif.write(0x3b);
        FrameDecoder decoder = decoder(gif);
        assertEquals(3, decoder.frameCount);
        // Each frame's delay of 5 hundredths of a second reads back as 50 milliseconds.
        assertEquals(50L, decoder.getFrameDuration());
        int[] colors = decoder.gifData.values;

        decoder.decodeFrame(0);
        decoder.decodeFrame(1);
        int[] green = new int[16];
        java.util.Arrays.fill(green, colors[1]);
        assertArrayEquals(green, decoder.framePixels);

        // The second frame is taken off again (all 16 pixels) before the third is drawn.
        assertFalse(decoder.decodeFrame(2) instanceof kotlin.Result.Failure);
        int[] expected = new int[16];
        java.util.Arrays.fill(expected, colors[0]);
        // Pixel (1, 1) on the 4-wide canvas is index 1 * 4 + 1 = 5.
        expected[5] = colors[2];
        assertArrayEquals(expected, decoder.framePixels);
    }
}
