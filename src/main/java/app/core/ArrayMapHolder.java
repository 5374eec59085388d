/*
 * Builds an EmptyScope backed by an Android ArrayMap, either one passed in or a new empty one from
 * create().
 */
package app.core;

import android.util.ArrayMap;

public final class ArrayMapHolder extends EmptyScope {
    public static ArrayMapHolder create() {
        return new ArrayMapHolder(new ArrayMap());
    }

    public ArrayMapHolder(ArrayMap map) {
        super(map);
    }
}
