/*
 * Describes a scroll axis through two providers, one for the current value and one for its
 * maximum. Both are called on each toString, so the text shows their values at that moment.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {

    public final Function0 maxValueProvider;
    public final Function0 valueProvider;

    public ScrollAxisRange(Function0 valueProvider, Function0 maxValueProvider) {
        this.valueProvider = valueProvider;
        this.maxValueProvider = maxValueProvider;
    }

    @Override
    public final String toString() {
        float value = ((Number) this.valueProvider.invoke()).floatValue();
        float maxValue = ((Number) this.maxValueProvider.invoke()).floatValue();
        // Nothing here tracks direction, so the text always reports false.
        boolean reverseScrolling = false;
        return "ScrollAxisRange(value=" + value + ", maxValue=" + maxValue + ", reverseScrolling=" + reverseScrolling + ")";
    }
}
