/*
 * Data-free singleton response event. Equality is by type, so every OnResponseSuccess equals
 * INSTANCE and shares its fixed hash code and name.
 */
package app.core;

public final class OnResponseSuccess implements ResponseEvent {
    public static final OnResponseSuccess INSTANCE = new OnResponseSuccess();

    @Override
    public final int hashCode() {
        return 1116593546;
    }

    @Override
    public final String toString() {
        return "OnResponseSuccess";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnResponseSuccess;
    }
}
