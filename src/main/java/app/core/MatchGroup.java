/*
 * Value type pairing a matched string with its index range, with equality and hash covering both
 * fields.
 */
package app.core;

public final class MatchGroup {

    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchGroup) {
                MatchGroup matchGroup = (MatchGroup) obj;
                // value and range are dereferenced without null checks, so neither may be null.
                return value.equals(matchGroup.value)
                        && range.equals(matchGroup.range);
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int result;
        // The hash is value's hash times 31 plus range's hash, over the same two fields that
        // equals compares.
        result = value.hashCode() * 31;
        result += range.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
