/*
 * Splits a CharSequence lazily on the four characters "#vk ", producing one String per next().
 * hasNext() searches from searchStart and caches the piece in nextToken. next() hands that piece
 * out and sets state back to 2, so the following hasNext() searches again. In state, 2 means a
 * search is due, 1 means a piece is cached, 3 means the input is used up, and 4 is set while a
 * search runs.
 */
package app.core;

import java.util.Iterator;

/* Iterates over the parts of the input that lie between occurrences of a four-character delimiter. */
public final class DelimitedStringIterator implements Iterator {
    public String nextToken;
    public int state = 2;
    /**
     * Becomes -1 once the piece running to the end of the input has been produced, which makes the
     * next search end the iteration.
     */
    public int searchStart = 0;
    /**
     * Each produced piece uses one; when it is 1, the current piece is extended to the end of the
     * input and searching stops.
     */
    public int remainingLimit = Integer.MAX_VALUE;
    public final CharSequence input;

    public DelimitedStringIterator(CameraUtils splitter, CharSequence sequence) {
        this.input = sequence;
    }

    @Override
    public final boolean hasNext() {
        int actual = state;
        if (actual != 4) {
            int ordinal = actual - 1;
            String substring = null;
            if (actual == 0) {
                throw null;
            }
            if (ordinal != 0) {
                if (ordinal != 2) {
                    state = 4;
                    int start = searchStart;
                    while (true) {
                        int end = searchStart;
                        if (end == -1) {
                            state = 3;
                            break;
                        }
                        CharSequence charSequence = input;
                        // The first position up to length - 4 where all four characters match
                        // wins; a mismatch moves the scan on by one.
                        int lastCandidate = charSequence.length() - 4;
                        search:
                        while (true) {
                            if (end > lastCandidate) {
                                end = -1;
                                break;
                            }
                            for (int offset = 0; offset < 4; offset++) {
                                if (charSequence.charAt(offset + end) != "#vk ".charAt(offset)) {
                                    end++;
                                    continue search;
                                }
                            }
                            break;
                        }
                        int afterDelimiter;
                        // No delimiter is left, so the piece runs to the end. For example, "a#vk
                        // b" gives "a" and "b", "#vk b" gives "" and "b", and "a#vk " gives "a"
                        // and "".
                        if (end == -1) {
                            end = charSequence.length();
                            searchStart = -1;
                            afterDelimiter = -1;
                        } else {
                            afterDelimiter = end + 4;
                            searchStart = afterDelimiter;
                        }
                        if (afterDelimiter == start) {
                            afterDelimiter++;
                            searchStart = afterDelimiter;
                            if (afterDelimiter > charSequence.length()) {
                                searchStart = -1;
                            }
                            continue;
                        }
                        if (start < end) {
                            charSequence.charAt(start);
                        }
                        if (start < end) {
                            charSequence.charAt(end - 1);
                        }
                        int limit = remainingLimit;
                        if (limit == 1) {
                            end = charSequence.length();
                            searchStart = -1;
                            if (end > start) {
                                charSequence.charAt(end - 1);
                            }
                        } else {
                            remainingLimit = limit - 1;
                        }
                        substring = charSequence.subSequence(start, end).toString();
                        break;
                    }
                    nextToken = substring;
                    if (state != 3) {
                        state = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        io.sentry.z1.g();
        return false;
    }

    @Override
    public final Object next() {
        // hasNext() runs the search when nothing is cached, so next() works without a preceding
        // hasNext() call.
        if (hasNext()) {
            state = 2;
            String value = this.nextToken;
            nextToken = null;
            return value;
        }
        // Past the end, ErrorReporter.noSuchElement() is called, and null is returned if control
        // comes back.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
