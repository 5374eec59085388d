/*
 * Is an inclusive long range with step 1 that is empty when lower > upper. Every empty range
 * equals every other and hashes to -1. U is built with start 1 and end 0.
 */
package o;

import app.core.StepRange;

public final class is2 extends StepRange {
	public static final is2 U = new is2(1, 0);

	public is2(long start, long end) {
		super(start, end, 1);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof is2) {
			if (!isEmpty() || !((is2) obj).isEmpty()) {
				is2 other = (is2) obj;
				if (this.lower != other.lower || this.upper != other.upper) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		if (isEmpty()) {
			return -1;
		}
		long lower = this.lower;
		long upper = this.upper;

		// Each bound is folded from 64 to 32 bits by XORing its halves. For example, 0..5 hashes
		// to 31 * 0 + 5 = 5.
		return (int) (31 * (lower ^ lower >>> 32) + (upper ^ upper >>> 32));
	}

	@Override
	public final boolean isEmpty() {
		return this.lower > this.upper;
	}

	@Override
	public final String toString() {
		return this.lower + ".." + this.upper;
	}
}
