/*
 * Immutable value that pairs a bullet marker with its indentation level and start offset, and
 * gives it value-based equality, hashing and a readable string form, so two instances with equal
 * fields compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class BulletSpanState {
    public final BulletMarker bulletSpan;
    public final int indentationLevel;
    public final int start;

    public BulletSpanState(BulletMarker bulletSpan, int indentationLevel, int start) {
        this.bulletSpan = bulletSpan;
        this.indentationLevel = indentationLevel;
        this.start = start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BulletSpanState)) return false;
        BulletSpanState that = (BulletSpanState) other;
        // The marker is compared with a null-tolerant check, but hashCode calls
        // bulletSpan.hashCode() directly, so hashing needs a non-null marker.
        if (!Intrinsics.areEqual(this.bulletSpan, that.bulletSpan)) return false;
        if (this.indentationLevel != that.indentationLevel) return false;
        return this.start == that.start;
    }

    @Override
    public final int hashCode() {
        int result = this.bulletSpan.hashCode();
        // Strings.hashInt combines the marker hash with the level, and then the start's hash is
        // added. All three fields that equals compares feed into the result.
        result = Integer.hashCode(this.start) + Strings.hashInt(this.indentationLevel, result * 31, 31);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BulletSpanWithLevel(bullet=");
        sb.append(this.bulletSpan);
        sb.append(", indentationLevel=");
        sb.append(this.indentationLevel);
        sb.append(", start=");
        // Strings.closeWith appends the start value and the closing parenthesis and yields the
        // finished text, e.g. BulletSpanWithLevel(bullet=…, indentationLevel=2, start=10).
        return Strings.closeWith(sb, this.start, ')');
    }
}
