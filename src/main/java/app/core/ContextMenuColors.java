/*
 * Immutable holder for five colors packed as longs: background, text and icon, plus the text and
 * icon colors used when disabled. equals compares every color through ComposeColor.areEqual.
 * hashCode folds all five into one int. toString prints each color with its field name.
 */
package app.core;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors other = (ContextMenuColors) obj;
        // All five pairs must match, and the check stops at the first pair that differs.
        return ComposeColor.areEqual(this.backgroundColor, other.backgroundColor) && ComposeColor.areEqual(this.textColor, other.textColor) && ComposeColor.areEqual(this.iconColor, other.iconColor) && ComposeColor.areEqual(this.disabledTextColor, other.disabledTextColor) && ComposeColor.areEqual(this.disabledIconColor, other.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int seed = ComposeColor.hashSeed;
        // The hash starts from backgroundColor's hash times 31, folds in textColor, iconColor and
        // disabledTextColor through mixHash with 31, and then adds disabledIconColor's hash. Any
        // color added to equals must also be folded in here.
        return Long.hashCode(this.disabledIconColor) + Strings.mixHash(Strings.mixHash(Strings.mixHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color followed by the label of the next field. The
        // chain therefore yields ContextMenuColors(backgroundColor=..., textColor=..., ...,
        // disabledIconColor=...).
        Strings.appendColor(this.backgroundColor, sb, ", textColor=");
        Strings.appendColor(this.textColor, sb, ", iconColor=");
        Strings.appendColor(this.iconColor, sb, ", disabledTextColor=");
        Strings.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        // The last color is described directly because no label follows it.
        sb.append((Object) ComposeColor.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
