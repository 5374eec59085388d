/*
 * Keeps protobuf fields as parallel tag and value arrays, where each tag packs a field number
 * above a three-bit wire type. Only mutable instances take new fields. newMutable starts with room
 * for eight, and DEFAULT_INSTANCE is empty and immutable. getSerializedSize and writeTo both walk
 * the first count entries and switch on wire type, recursing into nested sets stored under type 3.
 * equals and hashCode read only those count entries, so spare array capacity never affects them.
 */
package o;

import app.core.Messages;
import app.core.SqliteTransportStore;

import com.google.crypto.tink.shaded.protobuf.a;
import com.google.crypto.tink.shaded.protobuf.b;

import java.util.Arrays;

public final class hl5 {
    public static final hl5 DEFAULT_INSTANCE = new hl5(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize caches its total here.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public hl5(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static hl5 newMutable() {
        return new hl5(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // Example: tag 26 gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[i]).getClass();
                    size = a.d(fieldNumber) + size;
                } else if (wireType == 2) {
                    size = a.a(fieldNumber, (k30) this.values[i]) + size;
                } else if (wireType == 3) {
                    // The nested set's size is added, and the field-number term is counted twice
                    // to match the start and end markers writeTo puts around the nested set.
                    size = ((hl5) this.values[i]).getSerializedSize() + a.h(fieldNumber) * 2 + size;
                } else if (wireType != 5) {
                    throw new IllegalStateException(Messages.invalidWireType());
                } else {
                    ((Integer) this.values[i]).getClass();
                    size = a.c(fieldNumber) + size;
                }
            } else {
                // Type 0 adds a term for the value itself plus one for the field number.
                long longValue = ((Long) this.values[i]).longValue();
                size = a.j(longValue) + size + a.h(fieldNumber);
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            int currentCount = this.count;
            int[] currentTags = this.tags;
            if (currentCount == currentTags.length) {
                // Growth adds 8 slots while count is below 4, otherwise half of count: a full
                // array of 8 grows to 12, and one of 2 grows to 10.
                int newLength = currentCount + (currentCount < 4 ? 8 : currentCount >> 1);
                this.tags = Arrays.copyOf(currentTags, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] grownTags = this.tags;
            int index = this.count;
            grownTags[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        // Immutable instances such as DEFAULT_INSTANCE are not changed; the call goes to
        // throwUnsupported instead.
        SqliteTransportStore.throwUnsupported();
    }

    public final void writeTo(b output) {
        // An empty set returns before touching output, so even the null check below is skipped.
        if (this.count == 0) {
            return;
        }
        output.getClass();
        a stream = output.a;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                stream.m(fieldNumber, (Integer) value);
                            } else {
                                throw new RuntimeException(Messages.invalidWireType());
                            }
                        } else {
                            // The nested set is written between two calls with the same field
                            // number and wire types 3 and 4, protobuf's start-group and end-group
                            // codes.
                            stream.r(fieldNumber, 3);
                            ((hl5) value).writeTo(output);
                            stream.r(fieldNumber, 4);
                        }
                    } else {
                        // Length-delimited values go through output itself rather than its stream.
                        output.a(fieldNumber, (k30) value);
                    }
                } else {
                    stream.o(fieldNumber, ((Long) value).longValue());
                }
            } else {
                stream.t(fieldNumber, ((Long) value).longValue());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof hl5)) {
            return false;
        }
        hl5 other = (hl5) obj;
        int currentCount = this.count;
        // Sets with different counts are unequal at once; otherwise tags, then values, are
        // compared pairwise.
        if (currentCount == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            for (int i = 0; i < currentCount; i++) {
                if (ownTags[i] != otherTags[i]) {
                    return false;
                }
            }
            Object[] ownValues = this.values;
            Object[] otherValues = other.values;
            int valueCount = this.count;
            for (int i = 0; i < valueCount; i++) {
                // Values are compared with equals, so a null value in this set would throw
                // NullPointerException.
                if (!ownValues[i].equals(otherValues[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int currentCount = this.count;
        // Example: an empty set hashes to (17 + 527 * 31) * 31 + 17 = 506991.
        int countHash = (currentCount + 527) * 31;
        int[] ownTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < currentCount; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int combined = (tagsHash + countHash) * 31;
        Object[] ownValues = this.values;
        for (int i = 0; i < this.count; i++) {
            valuesHash = (valuesHash * 31) + ownValues[i].hashCode();
        }
        return combined + valuesHash;
    }
}
