/*
 * Supplies insets whose four edges come from an InsetValues held in Compose snapshot state, so
 * readers observe changes made through setRect. The edge getters ignore density and layout
 * direction and return the stored ints as they are. Equality compares the current rects, while
 * hashCode uses only the label.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

public final class RectModifier implements EdgeInsets {
    public final String label;
    public final MutableState state;

    public RectModifier(InsetValues rect, String label) {
        this.label = label;
        // With the structural policy, setting a rect that equals the current one counts as no
        // change and does not notify readers.
        this.state = SnapshotStateKt.mutableStateOf(rect, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getRight(ComposeDensity composeDensity, LayoutDirectionMode layoutDirection) {
        return getRect().right;
    }

    @Override
    public final int getBottom(ComposeDensity composeDensity) {
        return getRect().bottom;
    }

    @Override
    public final int getLeft(ComposeDensity composeDensity, LayoutDirectionMode layoutDirection) {
        return getRect().left;
    }

    @Override
    public final int getTop(ComposeDensity composeDensity) {
        return getRect().top;
    }

    public final InsetValues getRect() {
        return (InsetValues) this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RectModifier)) {
            return false;
        }
        // The result compares live state, so two instances can stop being equal after either one's
        // setRect, and the label is not compared.
        return Intrinsics.areEqual(getRect(), ((RectModifier) obj).getRect());
    }

    public final void setRect(InsetValues rect) {
        this.state.setValue(rect);
    }

    @Override
    public final int hashCode() {
        // Taken from the label only, so the hash stays fixed while setRect changes the rect.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Reads the state once per edge; for label "pad" and rect 1, 2, 3, 4, the builder holds
        // "pad(left=1, top=2, right=3, bottom=" before appendAndClose receives 4 and ')'.
        return Strings.appendAndClose(new StringBuilder().append(this.label).append("(left=").append(getRect().left).append(", top=").append(getRect().top).append(", right=").append(getRect().right).append(", bottom="), getRect().bottom, ')');
    }
}
