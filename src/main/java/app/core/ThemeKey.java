/*
 * A value key pairing a Resources.Theme with a resource id. Equality, hashing and the text form
 * are all based on both fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {
    public final int resId;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int resId) {
        super();
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ThemeKey) {
        } else {
            return false;
        }
        ThemeKey other = (ThemeKey) object;
        // Themes are compared with Intrinsics.areEqual, which accepts null on either side; ids are
        // compared by value.
        if (!Intrinsics.areEqual(this.theme, other.theme)) {
            return false;
        }
        return this.resId == other.resId;
    }

    @Override
    public final int hashCode() {
        // Theme hash times 31 plus the id; for example, a theme hash of 2 and an id of 5 give 67.
        int i = this.theme.hashCode() * 31;
        return Integer.hashCode(this.resId) + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Key(theme=");
        stringBuilder.append(this.theme);
        stringBuilder.append("");
        return stringBuilder.append(this.resId).append(')').toString();
    }
}
