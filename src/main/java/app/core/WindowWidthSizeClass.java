/*
 * Value type for window width classes 0, 1 and 2, which toName renders as Compact, Medium and
 * Expanded. Equality and hashing use the raw int, while ordering compares the ranks that
 * Dispatchers.toRank returns. A set of all three classes and a sealed list of them, from value 2
 * down to 0, are built when the class loads.
 */
package app.core;

import java.util.List;
import java.util.Set;

public final class WindowWidthSizeClass implements Comparable {
    public static final Set SIZE_CLASS_SET = ArrayUtils.toSet(new WindowWidthSizeClass[]{new WindowWidthSizeClass(0), new WindowWidthSizeClass(1), new WindowWidthSizeClass(2)});
    public static final List DESCENDING_SIZE_CLASSES = ArrayUtil.asList(new WindowWidthSizeClass[]{new WindowWidthSizeClass(2), new WindowWidthSizeClass(1), new WindowWidthSizeClass(0)});

    static {
        // seal is applied to the descending list once, at class load, after the list has been
        // built.
        CollectionUtils.seal(DESCENDING_SIZE_CLASSES);
    }


    public final int sizeClass;

    public WindowWidthSizeClass(int sizeClass) {

        this.sizeClass = sizeClass;
    }

    public static String toName(int value) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WindowWidthSizeClass.");
        // Any value other than 0, 1 or 2 keeps the empty suffix, so the result is just
        // "WindowWidthSizeClass.".
        String string = "";
        if (value == 0) {
           string = "Compact";
        } else {
            if (value == 1) {
                string = "Medium";
            } else if (value == 2) {
                string = "Expanded";
            }
        }
        stringBuilder.append(string);
        return stringBuilder.toString();
    }


    @Override
    public final int compareTo(Object o) {
        // The cast throws ClassCastException if the argument is not a WindowWidthSizeClass.
        int other = ((WindowWidthSizeClass) o).sizeClass;
        int value = sizeClass;
        // Order follows the ranks from Dispatchers.toRank, not the raw sizeClass values.
        return IntCompare.compare(Dispatchers.toRank(value), Dispatchers.toRank(other));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WindowWidthSizeClass && sizeClass == ((WindowWidthSizeClass) other).sizeClass;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(sizeClass);
    }

    @Override
    public final String toString() {
        return toName(sizeClass);
    }
}
