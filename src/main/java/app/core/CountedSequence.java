/*
 * Pairs an underlying ph4 with a count that the constructor requires to be non-negative; iteration
 * goes through an m81 built over this wrapper.
 */
package app.core;

import java.util.Iterator;

import app.core.m81;
import app.core.ph4;
import app.core.s81;

public final class CountedSequence implements ph4, s81 {
    public final int count;
    public final ph4 sequence;

    public CountedSequence(ph4 sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final ph4 a(int n) {
        // Count 2 plus 3 wraps the same sequence with 5. A negative sum, as on int overflow, nests
        // this wrapper with n instead.
        int total = this.count + n;
        return total < 0 ? new CountedSequence(this, n) : new CountedSequence(this.sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new m81(this);
    }
}
