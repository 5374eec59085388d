/*
 * Combines one-dimensional barcode readers and returns the first successful decode among them. The
 * constructor reads the POSSIBLE_FORMATS hint to pick which readers to hold, and falls back to a
 * full set when the hint is absent or names none of them. Type 0 tries each held reader's full
 * decode. Type 1 turns the row into bits once and runs each UPC/EAN decoder's decodeRow on it,
 * rewriting leading-zero EAN-13 results as UPC-A. A reader of any type but 1 nests a type 1 reader
 * for the UPC/EAN formats.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

// Reader type 1 holds only the UPC/EAN decoders; any other type holds every one-dimensional reader.
public final class MultiFormatBarcodeReader extends BarcodeReader {
    /**
     * These typed empty arrays go to toArray, so the resulting arrays have the element types that
     * the casts in decode expect.
     */
    public static final OneDimReader[] EMPTY_DECODERS = new OneDimReader[0];
    public static final BarcodeReader[] EMPTY_READERS = new BarcodeReader[0];
    public final int readerType;
    public final BarcodeReader[] readers;

    public MultiFormatBarcodeReader(int i, Map map) {
        this.readerType = i;
        switch (i) {
            case 1:
                // A null hint map is treated like a map without the formats hint.
                Collection list = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    if (list.contains(BarcodeFormat.EAN_13)) {
                        // When EAN-13 is listed, the else-if skips the reader added for UPC-A
                        // alone. The leading-zero rewrite in decode then reports such EAN-13
                        // results as UPC-A.
                        arrayList.add(new UpcEanReader(0));
                    } else if (list.contains(BarcodeFormat.UPC_A)) {
                        arrayList.add(new UpcEanReader(3));
                    }
                    if (list.contains(BarcodeFormat.EAN_8)) {
                        arrayList.add(new UpcEanReader(2));
                    }
                    if (list.contains(BarcodeFormat.UPC_E)) {
                        arrayList.add(new UpcEanReader(1));
                    }
                }
                // No hint, or a hint naming none of these four formats, falls back to three
                // readers; for example, a hint of only CODE_128 still yields them.
                if (arrayList.isEmpty()) {
                    arrayList.add(new UpcEanReader(0));
                    arrayList.add(new UpcEanReader(2));
                    arrayList.add(new UpcEanReader(1));
                }
                this.readers = (OneDimReader[]) arrayList.toArray(EMPTY_DECODERS);
                return;
            default:
                Collection collection = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                // Only the presence of this hint matters, not its value.
                boolean assumeCheckDigit = map != null && map.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
                ArrayList readerList = new ArrayList();
                if (collection != null) {
                    if (collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.UPC_E)) {
                        // A single nested type 1 reader covers all four UPC/EAN formats and
                        // receives the same hints.
                        readerList.add(new MultiFormatBarcodeReader(1, map));
                    }
                    if (collection.contains(BarcodeFormat.CODE_39)) {
                        readerList.add(new Code39Reader(assumeCheckDigit));
                    }
                    if (collection.contains(BarcodeFormat.CODE_93)) {
                        readerList.add(new Code93Reader());
                    }
                    if (collection.contains(BarcodeFormat.CODE_128)) {
                        readerList.add(new Code128Reader());
                    }
                    if (collection.contains(BarcodeFormat.ITF)) {
                        readerList.add(new ItfReader());
                    }
                    if (collection.contains(BarcodeFormat.CODABAR)) {
                        readerList.add(new CodaBarReader());
                    }
                    if (collection.contains(BarcodeFormat.RSS_14)) {
                        readerList.add(new Rss14Reader());
                    }
                    if (collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                        readerList.add(new RssExpandedReader());
                    }
                }
                // The fallback passes false, so it ignores the check-digit hint. Its order also
                // differs from the hinted order, with Codabar ahead of Code 93, and the order
                // matters because decode returns the first success.
                if (readerList.isEmpty()) {
                    readerList.add(new MultiFormatBarcodeReader(1, map));
                    readerList.add(new Code39Reader(false));
                    readerList.add(new CodaBarReader());
                    readerList.add(new Code93Reader());
                    readerList.add(new Code128Reader());
                    readerList.add(new ItfReader());
                    readerList.add(new Rss14Reader());
                    readerList.add(new RssExpandedReader());
                }
                this.readers = (BarcodeReader[]) readerList.toArray(EMPTY_READERS);
                return;
        }
    }

    @Override
    public final Result decode(int i, EncodingOptions encodingOptions, Map map) throws NotFoundException {
        switch (this.readerType) {
            case 0:
                // Each reader's ReaderException is swallowed so the next reader is tried, and the
                // first success wins. NotFoundException is thrown only when all readers fail or
                // there are none.
                for (BarcodeReader barcodeReader : this.readers) {
                    try {
                        return barcodeReader.decode(i, encodingOptions, map);
                    } catch (ReaderException ignored) {
                    }
                }
                throw NotFoundException.getNotFoundInstance();
            default:
                Result result = null;
                // The row is converted once, and every decoder shares it.
                int[] rowBits = OneDimReader.toRowBits(encodingOptions);
                for (OneDimReader oneDimReader : (OneDimReader[]) this.readers) {
                    try {
                        result = oneDimReader.decodeRow(i, encodingOptions, rowBits, map);
                        // An EAN-13 code with a leading zero is reported as UPC-A when UPC-A is allowed.
                        boolean leadingZeroEan13 = result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0';
                        Collection collection = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                        BarcodeFormat barcodeFormat = BarcodeFormat.UPC_A;
                        // With no formats hint, UPC-A counts as allowed; for example, EAN-13
                        // 0012345678905 comes back as UPC-A 012345678905 with the same raw bytes,
                        // points and metadata. A hint listing EAN_13 but not UPC_A keeps all
                        // thirteen digits.
                        boolean upcAAllowed = collection == null || collection.contains(barcodeFormat);
                        if (leadingZeroEan13 && upcAAllowed) {
                            Result upcAResult = new Result(result.text.substring(1), result.rawBytes, result.resultPoints, barcodeFormat);
                            upcAResult.putAllMetadata(result.resultMetadata);
                            return upcAResult;
                        }
                        return result;
                    } catch (ReaderException ignored) {
                    }
                }
                throw NotFoundException.getNotFoundInstance();
        }
    }

    @Override
    public final void reset() {
        switch (this.readerType) {
            case 0:
                // Resets each held reader, including the nested type 1 reader.
                for (BarcodeReader barcodeReader : this.readers) {
                    barcodeReader.reset();
                }
                return;
            default:
                OneDimReader[] decoders = (OneDimReader[]) this.readers;
                int length = decoders.length;
                int i = 0;
                while (i < length) {
                    decoders[i].getClass();
                    i++;
                }
                return;
        }
    }
}
