/*
 * Decodes the frames of an animated GIF held in a DecoderFrame onto one shared int canvas. The
 * constructor sizes the canvas and index buffers from the logical screen and the compressed-data
 * buffer from the largest frame, then picks a background color. decodeFrame applies the disposal
 * left by the previous frame and chooses a color table. It then reads the frame's bytes from the
 * shared stream, runs LzwDecoder into indexPixels and has drawFrame paint them. Because
 * framePixels and disposalMethod carry over between calls, frames are meant to be decoded in
 * sequence, and frame 0 resets the canvas.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FrameDecoder implements AutoCloseable {
    /**
     * Despite its name, holds a canvas-sized snapshot of framePixels, allocated on first use.
     * decodeFrame saves into it when a frame's disposal is 4 and copies it back when the mapped
     * action is 1.
     */
    public final LazyHolder3 colorTableLazy;
    /**
     * Sized in the constructor to the longest frame dataRange, so any frame's compressed bytes fit
     * without reallocation.
     */
    public final byte[] dataBuffer;
    /**
     * Disposal value of the most recently decoded frame; 0 means none, and decodeFrame(0) sets it
     * back to 0.
     */
    public int disposalMethod;
    public final int frameCount;
    /**
     * The composited canvas, one int color per logical-screen pixel, row-major with the screen
     * width as stride.
     */
    public final int[] framePixels;
    public final Dimension frameSize;
    public final DecoderFrame gifData;
    public final boolean hasMultipleFrames;
    /**
     * LZW output: one color-table index per pixel, refilled for each frame and read by drawFrame.
     */
    public final byte[] indexPixels;
    /**
     * Starts at -1 and is set only after a frame decodes successfully.
     */
    public int lastFrameIndex;
    public final LzwDecoder lzwDecoder;
    public int frameIndex;
    public final int backgroundColor;

    /**
     * Paints one frame's index pixels into canvas at the frame's offset, looking each index up in
     * colorTable and skipping pixels equal to the frame's transparent index. Pixels are stored in
     * decoding order, so for interlaced frames sourceRow advances one row at a time while row
     * follows the passes. With height 10 the canvas rows are 0, 8, then 4, then 2, 6, then 1, 3,
     * 5, 7, 9.
     */
    public static void drawFrame(int[] canvas, byte[] pixels, int[] colorTable, LogicalScreenDescriptor screen, GifFrame frame) {
        Dimension screenSize = screen.dimension;
        boolean interlaced = frame.interlaced;
        ImagePosition area = frame.position;
        int top = area.y;
        int left = area.x;
        Dimension frameDimension = frame.size;
        int frameWidth = frameDimension.width;
        int transparent = frame.transparentIndex;
        int pass = 0;

        if (interlaced) {
            int canvasWidth = screenSize.width;
            int frameHeight = frameDimension.height;
            int step = 8;
            int row = 0;
            int sourceRow = 0;
            while (pass < 4) {
                for (; row < frameHeight; row += step) {
                    int rowStart = sourceRow * frameWidth;
                    // Subtracting rowStart lets the inner loop index the canvas with idx directly.
                    // canvas[idx + canvasRow] lands at (row + top) * canvasWidth + left + (idx -
                    // rowStart).
                    int canvasRow = (row + top) * canvasWidth + left - rowStart;
                    int rowEnd = rowStart + frameWidth;

                    for (int idx = rowStart; idx < rowEnd; ++idx) {
                        // Masking with 255 turns the signed byte into an index from 0 to 255.
                        int index = pixels[idx] & 255;
                        if (index != transparent) {
                            canvas[idx + canvasRow] = colorTable[index];
                        }
                    }

                    ++sourceRow;
                }

                // Interlaced rows arrive in four passes: start 0/4/2/1 with step 8/8/4/2
                ++pass;
                // After the fourth pass, pass is 4, so the default case leaves row and step
                // unchanged and the while loop ends.
                switch (pass) {
                    case 1:
                        row = 4;
                        step = 8;
                        break;
                    case 2:
                        row = 2;
                        step = 4;
                        break;
                    case 3:
                        row = 1;
                        step = 2;
                        break;
                    default:
                }
            }
        } else {
            int canvasWidth = screenSize.width;
            int frameArea = frameDimension.area;

            // Pixels are row-major within the frame: with frameWidth 4, i = 9 gives x = 1 and y =
            // top + 2.
            for (int i = 0; i < frameArea; ++i) {
                int index = pixels[i] & 255;
                if (index != transparent) {
                    int color = colorTable[index];
                    int x = i % frameWidth;
                    int y = i / frameWidth + top;
                    int canvasPos = y * canvasWidth + left + x;
                    canvas[canvasPos] = color;
                }
            }
        }
    }

    /**
     * Returns the current frame's display time in milliseconds. It returns 0 when there is only
     * one frame, when frameIndex is out of range, or when the frame has no graphic control block.
     */
    public final long getFrameDuration() {
        if (this.hasMultipleFrames) {
            GifFrame frame = (GifFrame) CollectionsKt.getOrNull(this.gifData.items, this.frameIndex);
            if (frame != null) {
                GraphicControl control = frame.graphicControl;
                // Masking with 65535 reads delay as an unsigned 16-bit value, so a delay of 5
                // gives 50 ms.
                if (control != null) {
                    // The delay is stored in hundredths of a second
                    return ((long) control.delay & 65535L) * 10L;
                }
            }
        }

        return 0L;
    }

    @Override
    public final void close() {
        this.gifData.close();
    }

    /**
     * Throws NoSuchElementException when the GIF has no frames, because finding the largest data
     * length needs at least one frame.
     */
    public FrameDecoder(DecoderFrame gif) {
        this.gifData = gif;
        int canvasArea = gif.header.dimension.area;
        this.framePixels = new int[canvasArea];
        this.indexPixels = new byte[canvasArea];
        Iterator frameIterator = gif.items.iterator();
        if (!frameIterator.hasNext()) {
            throw new NoSuchElementException();
        }

        int size = ((GifFrame) frameIterator.next()).dataRange.length;
        while (frameIterator.hasNext()) {
            int length = ((GifFrame) frameIterator.next()).dataRange.length;
            if (size < length) {
                size = length;
            }
        }

        this.dataBuffer = new byte[size];
        this.lzwDecoder = new LzwDecoder();
        List list = this.gifData.items;
        // The background color is used only if no frame declares a transparent color; otherwise bg
        // stays 0.
        boolean hasTransparency = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();

            do {
                if (!it.hasNext()) {
                    break;
                }

                GraphicControl control = ((GifFrame) it.next()).graphicControl;
                if ((control != null ? control.transparentColor : null) != null) {
                    hasTransparency = true;
                    break;
                }
            } while (true);
        }

        this.lastFrameIndex = -1;
        this.colorTableLazy = new LazyHolder3((Function0) () -> new int[this.framePixels.length]);
        this.frameSize = this.gifData.header.dimension;
        this.frameCount = this.gifData.items.size();

        int bg = 0;
        if (!hasTransparency) {
            Byte backgroundIndex = this.gifData.header.backgroundColorIndex;
            if (backgroundIndex != null) {
                int[] colorTable = this.gifData.values;
                // The index byte is masked to 0..255 before it indexes the global table; with no
                // global table, bg stays 0.
                Integer color = colorTable != null ? colorTable[backgroundIndex & 255] : null;
                if (color != null) {
                    bg = color;
                }
            }
        }

        this.backgroundColor = bg;
        int count = this.gifData.items.size();
        // Only more than one frame makes getFrameDuration report delays.
        boolean flag = true;
        if (count <= 1) {
            flag = false;
        }

        this.hasMultipleFrames = flag;
    }

    /**
     * Returns Unit, or a Kotlin Result failure wrapping any Throwable raised while reading, LZW
     * decoding or drawing, so callers inspect the returned object instead of catching. The
     * previous frame's disposal is applied first, and this frame's disposal is recorded for the
     * next call.
     */
    public final Object decodeFrame(int frameIndex) {
        // Frame 0 starts from a canvas filled with the background color, and clearing the disposal
        // means no earlier action applies.
        if (frameIndex == 0) {
            Arrays.fill(this.framePixels, 0, this.framePixels.length, this.backgroundColor);
            this.disposalMethod = 0;
        }

        int previousDisposal = this.disposalMethod;
        int action;
        if (previousDisposal == 0) {
            action = -1;
        } else {
            // The mapping turns the stored disposal into an action. Action 1 restores the saved
            // snapshot, action 4 clears the previous frame's rectangle to the background color,
            // and any other action leaves the canvas as drawn.
            action = DisposalWhenMappings.mapping[previousDisposal - 1];
        }

        if (action != 1) {
            if (action == 4) {
                List frames = this.gifData.items;
                int count = this.frameCount;
                // Adding count before the modulo keeps the index non-negative; the previous frame
                // is taken to be frameIndex - 1.
                GifFrame prev = (GifFrame) frames.get((frameIndex - 1 + count) % count);
                Dimension prevSize = prev.size;
                int w = prevSize.width;
                int h = prevSize.height;
                ImagePosition area = prev.position;
                int left = area.x;
                int top = area.y;

                for (int i = 0; i < h; ++i) {
                    // Only the previous frame's rectangle is filled, one canvas row at a time,
                    // using the screen width as stride.
                    int start = (top + i) * this.frameSize.width + left;
                    Arrays.fill(this.framePixels, start, start + w, this.backgroundColor);
                }
            }
        } else {
            ArraysKt.copyInto((int[]) this.colorTableLazy.getValue(), this.framePixels, 0, 0, this.framePixels.length);
        }

        GifFrame frame = (GifFrame) this.gifData.items.get(frameIndex);
        // The color table comes from the frame's local table, then the global one, and only then a
        // table built from the default palettes.
        int[] activeColorTable = frame.localColorTable;
        if (activeColorTable == null) {
            DecoderFrame gif = this.gifData;
            activeColorTable = gif.values;
            if (activeColorTable == null) {
                // No color table at all: spread the default palette over the declared table size
                int tableSize = 1 << ((gif.header.sizeOfGlobalColorTable & 255) + 1);
                if (tableSize == 2) {
                    activeColorTable = (int[]) DefaultPalettes.twoColor.getValue();
                } else {
                    activeColorTable = new int[tableSize];
                    for (int i = 0; i < tableSize; i++) {
                        LazyHolder3 palette = DefaultPalettes.full;
                        // Spreads the palette evenly over the table. If the full palette had 256
                        // entries and tableSize were 8, entry 3 would take palette index 256 * 3 /
                        // 8 = 96; coerceIn keeps the index within the palette.
                        int paletteIndex = RangesKt.coerceIn(((int[]) palette.getValue()).length * i / tableSize, 0, ((int[]) palette.getValue()).length - 1);
                        activeColorTable[i] = ((int[]) palette.getValue())[paletteIndex];
                    }
                }
            }
        }

        // A missing control block, or a disposal of 0, counts as disposal 1.
        int nextDisposal = 1;
        GraphicControl control = frame.graphicControl;
        if (control != null) {
            int disposal = control.disposal;
            if (disposal != 0) {
                nextDisposal = disposal;
            }
        }

        // Disposal 4 snapshots the canvas before this frame is drawn, so a later restore brings
        // back what lay underneath it.
        if (nextDisposal == 4) {
            ArraysKt.copyInto(this.framePixels, (int[]) this.colorTableLazy.getValue(), 0, 0, this.framePixels.length);
        }

        this.disposalMethod = nextDisposal;

        try {
            // The stream is shared through gifData, so repositioning and reading happen under its
            // lock, and other code synchronizing on gifData cannot move the cursor in between.
            synchronized (this.gifData) {
                BufferedReplayStream src = this.gifData.stream;
                int cursorPos = frame.dataRange.position;
                // The stream is reset with close, its cursor is set to the frame's data offset,
                // and exactly dataRange.length bytes are read into dataBuffer.
                src.close();
                src.cursor.position = cursorPos;
                this.gifData.stream.read(this.dataBuffer, 0, frame.dataRange.length);
            }

            // Decoding runs outside the lock because it touches only this decoder's own buffers.
            this.lzwDecoder.decode(this.framePixels.length, this.dataBuffer, this.indexPixels);

            drawFrame(this.framePixels, this.indexPixels, activeColorTable, this.gifData.header, frame);
            // lastFrameIndex changes only when every step before it succeeded.
            this.lastFrameIndex = frameIndex;
            return Unit.INSTANCE;
        } catch (Throwable error) {
            return ResultKt.createFailure(error);
        }
    }
}
