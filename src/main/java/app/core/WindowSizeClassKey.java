/*
 * Value key pairing a width size class with a height size class, both stored as plain ints.
 * Equality requires the same runtime class and both ints to match. toString names each class
 * through its toName helper.
 */
package app.core;

import java.util.Set;

public final class WindowSizeClassKey {
    public final int widthSizeClass;
    public final int heightSizeClass;

    public WindowSizeClassKey(int i, int i2) {
        this.widthSizeClass = i;
        this.heightSizeClass = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WindowSizeClassKey windowSizeClassKey = (WindowSizeClassKey) obj;
        Set set = WindowWidthSizeClass.SIZE_CLASS_SET;
        if (this.widthSizeClass != windowSizeClassKey.widthSizeClass) {
            return false;
        }
        Set set2 = WindowHeightSizeClass.SIZE_CLASS_SET;
        return this.heightSizeClass == windowSizeClassKey.heightSizeClass;
    }

    @Override
    public final int hashCode() {
        Set set = WindowWidthSizeClass.SIZE_CLASS_SET;
        // The hash is 31 * hash(width) + hash(height); for example, width 1 and height 2 give 31 +
        // 2 = 33.
        int hashCode = Integer.hashCode(this.widthSizeClass) * 31;
        Set set2 = WindowHeightSizeClass.SIZE_CLASS_SET;
        return Integer.hashCode(this.heightSizeClass) + hashCode;
    }

    @Override
    public final String toString() {
        return "WindowSizeClass(" + WindowWidthSizeClass.toName(this.widthSizeClass) + ", " + WindowHeightSizeClass.toName(this.heightSizeClass) + ")";
    }
}
