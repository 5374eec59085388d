// Lines of the merged IntersectUtils that copy Compose foundation's internals (a text range moved or
// shrunk by a deleted range, as its text-field edit processing does); kept out of the build: build/left-out.txt
    /**
     * Shifts or shrinks the first range so that it accounts for the removal of the second range.
     */
    public static final long intersect(long first, long second) {
        int leftBoundary = PackedRange.min(first);
        int rightBoundary = PackedRange.max(first);
        if ((PackedRange.min(second) < PackedRange.max(first)) & (PackedRange.min(first) < PackedRange.max(second))) {
            if ((PackedRange.min(second) <= PackedRange.min(first)) & (PackedRange.max(first) <= PackedRange.max(second))) {
                leftBoundary = PackedRange.min(second);
                rightBoundary = leftBoundary;
            } else if ((PackedRange.min(first) <= PackedRange.min(second)) & (PackedRange.max(second) <= PackedRange.max(first))) {
                rightBoundary -= PackedRange.length(second);
            } else if (leftBoundary >= PackedRange.max(second) || PackedRange.min(second) > leftBoundary) {
                rightBoundary = PackedRange.min(second);
            } else {
                leftBoundary = PackedRange.min(second);
                rightBoundary -= PackedRange.length(second);
            }
        } else if (rightBoundary > PackedRange.min(second)) {
            leftBoundary -= PackedRange.length(second);
            rightBoundary -= PackedRange.length(second);
        }
        return RangePacker.pack(leftBoundary, rightBoundary);
    }
