/*
 * Base type for typed navigation arguments. Subclasses store and read a value in a Bundle under a
 * key, parse it from a string, and supply the name that toString() returns. Serialization defaults
 * to String.valueOf, and parseValueOrDefault simply parses, ignoring the previous value.
 */
package app.core;

import android.os.Bundle;

public abstract class NavType {
    public final boolean nullable;

    /**
     * The shared instances below differ by the integer passed to SingleValueNavType or
     * CollectionNavType. Every CollectionNavType instance is nullable; of the SingleValueNavType
     * ones, only the one built with 4 is.
     */
    public static final SingleValueNavType singleValueType2 = new SingleValueNavType(2, false);
    public static final CollectionNavType collectionType4 = new CollectionNavType(4, true);
    public static final CollectionNavType collectionType5 = new CollectionNavType(5, true);
    public static final SingleValueNavType singleValueType3 = new SingleValueNavType(3, false);
    public static final CollectionNavType collectionType6 = new CollectionNavType(6, true);
    public static final CollectionNavType collectionType7 = new CollectionNavType(7, true);
    public static final SingleValueNavType singleValueType1 = new SingleValueNavType(1, false);
    public static final CollectionNavType collectionType2 = new CollectionNavType(2, true);
    public static final CollectionNavType collectionType3 = new CollectionNavType(3, true);
    public static final SingleValueNavType singleValueType0 = new SingleValueNavType(0, false);
    public static final CollectionNavType collectionType0 = new CollectionNavType(0, true);
    public static final CollectionNavType collectionType1 = new CollectionNavType(1, true);
    public static final SingleValueNavType nullableSingleValueType4 = new SingleValueNavType(4, true);
    public static final CollectionNavType collectionType8 = new CollectionNavType(8, true);
    public static final CollectionNavType collectionType9 = new CollectionNavType(9, true);

    @Override
    public final String toString() {
        return getName();
    }

    public abstract Object getValue(String key, Bundle bundle);

    public abstract String getName();

    public abstract Object parseValue(String value);

    public Object parseValueOrDefault(Object previousValue, String value) {
        return parseValue(value);
    }

    public String serializeValue(Object value) {
        // A null value serializes to the string "null".
        return String.valueOf(value);
    }

    public abstract void putValue(Bundle bundle, String key, Object value);

    public NavType(boolean nullable) {
        this.nullable = nullable;
    }
}
