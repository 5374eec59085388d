/*
 * A filter that finds the range containing target, records it and stops the scan.
 */
package app.core;

public final class RangeMatcher implements TextInputFilter {
    public final int target;
    /**
     * Stays -1 until a matching range is found.
     */
    public int matchStart = -1;
    public int matchEnd = -1;

    public RangeMatcher(int i) {
        this.target = i;
    }

    /**
     * With target 5, range [3, 7) is recorded and returns false. [6, 9) lies past the target and
     * returns false without recording. [0, 4) returns true to continue.
     */
    @Override
    public final boolean acceptRange(CharSequence input, int start, int dstart, Rasterizer end) {
        int i = this.target;
        if (start <= i && i < dstart) {
            this.matchStart = start;
            this.matchEnd = dstart;
            return false;
        } else if (dstart > i) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
