/*
 * Decodes a barcode by trying a list of format-specific readers in order, returning the first
 * result. setHints builds that list from the POSSIBLE_FORMATS and TRY_HARDER hints, and decode
 * calls it on each use, so the list is rebuilt every time. decodeInternal tries each reader; with
 * ALSO_INVERTED it inverts the image's bits and tries them all again. reset passes on to every
 * reader.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements CodeReader {
    public static final CodeReader[] EMPTY_READERS = new CodeReader[0];
    public Map hints;
    public CodeReader[] readers;

    @Override
    public final DecodeResult decode(BinaryImage image, Map map) throws NoCodeFoundException {
        // The hints are stored and the readers rebuilt on each call, so each decode uses only the
        // hints passed with it.
        setHints(map);
        return decodeInternal(image);
    }

    public final DecodeResult decodeInternal(BinaryImage image) throws NoCodeFoundException {
        CodeReader[] readerArr = this.readers;
        if (readerArr != null) {
            for (CodeReader reader : readerArr) {
                // An interrupted thread ends the search with NoCodeFoundException before the next
                // reader is tried.
                if (Thread.currentThread().isInterrupted()) {
                    throw NoCodeFoundException.getInstance();
                }
                try {
                    // A ReadFailedException from one reader is swallowed, and the loop moves on to
                    // the next reader.
                    return reader.decode(image, this.hints);
                } catch (ReadFailedException unused) {
                }
            }
            Map map = this.hints;
            if (map != null && map.containsKey(DecodeHintType.ALSO_INVERTED)) {
                // retry on the inverted image
                BitGrid q = image.getMatrix();
                // The bit matrix is inverted in place and not restored, so the image stays
                // inverted after this call returns.
                int i = q.bits.length;
                for (int i2 = 0; i2 < i; i2++) {
                    int[] iArr = q.bits;
                    iArr[i2] = ~iArr[i2];
                }
                for (CodeReader reader2 : this.readers) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw NoCodeFoundException.getInstance();
                    }
                    try {
                        return reader2.decode(image, this.hints);
                    } catch (ReadFailedException unused2) {
                    }
                }
            }
            throw NoCodeFoundException.getInstance();
        }
        // With readers null, which means setHints never ran, decoding fails right away.
        throw NoCodeFoundException.getInstance();
    }

    public final void setHints(Map map) {
        boolean z;
        boolean z3;
        this.hints = map;
        if (map == null || !map.containsKey(DecodeHintType.TRY_HARDER)) {
            z = false;
        } else {
            z = true;
        }
        Collection collection;
        if (map == null) {
            collection = null;
        } else {
            collection = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
        }
        ArrayList arrayList2 = new ArrayList();
        if (collection != null) {
            // z3 becomes true if any one-dimensional format is requested; those are all handled by
            // a single MultiFormatBarcodeReader.
            if (collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                z3 = true;
            } else {
                z3 = false;
            }
            // Without TRY_HARDER, the one-dimensional reader is tried first; with it, the reader
            // goes last, after the two-dimensional readers.
            if (z3 && !z) {
                arrayList2.add(new MultiFormatBarcodeReader(0, map));
            }
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                arrayList2.add(new SquareCodeReader(2));
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                arrayList2.add(new SquareCodeReader(0));
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                arrayList2.add(new StackedCodeReader(1));
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                arrayList2.add(new StackedCodeReader(0));
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                arrayList2.add(new SquareCodeReader(1));
            }
            if (z3 && z) {
                arrayList2.add(new MultiFormatBarcodeReader(0, map));
            }
        }
        // An empty list, from no hints, no format set, or formats with no matching reader, falls
        // back to every reader in the default order.
        if (arrayList2.isEmpty()) {
            if (!z) {
                arrayList2.add(new MultiFormatBarcodeReader(0, map));
            }
            arrayList2.add(new SquareCodeReader(2));
            arrayList2.add(new SquareCodeReader(0));
            arrayList2.add(new StackedCodeReader(1));
            arrayList2.add(new StackedCodeReader(0));
            arrayList2.add(new SquareCodeReader(1));
            if (z) {
                arrayList2.add(new MultiFormatBarcodeReader(0, map));
            }
        }
        this.readers = (CodeReader[]) arrayList2.toArray(EMPTY_READERS);
    }

    @Override
    public final void reset() {
        CodeReader[] readerArr = this.readers;
        if (readerArr != null) {
            for (CodeReader reader : readerArr) {
                reader.reset();
            }
        }
    }
}
