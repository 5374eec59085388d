/*
 * Builds a GS1 element string with application identifier (01). appendGtin writes the identifier
 * and a leading 9. appendCheckDigit then reads four 10-bit numbers from the source's bits, writes
 * each with zero padding, and appends a mod-10 check digit over the thirteen digits starting at
 * resultStart.
 */
package app.core;

public abstract class Gs1Encoder extends AbstractTask {

    public Gs1Encoder(EncodingOptions encodingOptions) {
        super(encodingOptions);
    }

    public final void appendGtin(int patternIndex, StringBuilder result) {
        result.append("(01)");
        int resultStart = result.length();
        result.append('9');
        appendCheckDigit(result, patternIndex, resultStart);
    }

    public final void appendCheckDigit(StringBuilder result, int index, int resultStart) {
        // append four 10-bit groups as zero-padded three-digit numbers
        EncodingOptions options = (EncodingOptions) ((BarcodeEncoding) this.source).bits;
        for (int group = 0; group < 4; group++) {
            int encoded = BarcodeEncoding.readNumber(group * 10 + index, 10, options);
            // Values under 100 get one leading zero and values under 10 get a second: 7 becomes
            // 007, and 42 becomes 042.
            if (encoded / 100 == 0) {
                result.append('0');
            }
            if (encoded / 10 == 0) {
                result.append('0');
            }
            result.append(encoded);
        }

        // calculate the check digit
        int sum = 0;
        // resultStart must point at one digit already written, since the four groups add only
        // twelve; even positions are weighted by 3. A weighted sum of 87 gives 10 - 7 = 3, and a
        // sum of 90 gives 10, which is stored as 0.
        for (int j = 0; j < 13; j++) {
            int t = result.charAt(j + resultStart) - '0';
            if ((j & 0x01) == 0) {
                t *= 3;
            }
            sum += t;
        }
        sum = 10 - (sum % 10);
        if (sum == 10) {
            sum = 0;
        }
        result.append(sum);
    }
}
