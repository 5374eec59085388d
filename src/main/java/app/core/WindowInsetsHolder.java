/*
 * Holds the insets and visibility of one window inset type as Compose snapshot state, so readers
 * see each change. update copies both from WindowInsetsCompat when the stage mask allows it. The
 * four side getters read the stored insets and ignore the density and direction they are given.
 * equals and hashCode go by type alone, ignoring name and the current insets.
 */
package app.core;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WindowInsetsHolder implements
        InsetsProvider {
    public final String name;
    public final int type;
    public final MutableState insetsState;
    public final MutableState isVisible;

    @Override
    public int getLeft(ComposeDensity density, LayoutDirection layoutDirection) { return this.insets().left; }

    @Override
    public int getTop(ComposeDensity density) { return this.insets().top; }

    @Override
    public int getRight(ComposeDensity density, LayoutDirection layoutDirection) { return this.insets().right; }

    @Override
    public int getBottom(ComposeDensity density) { return this.insets().bottom; }

    public final Insets insets() {
        return (Insets)this.insetsState.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WindowInsetsHolder)) {
            return false;
        }

        return this.type == ((WindowInsetsHolder)obj).type;
    }

    public final void setVisible(boolean z) {
        this.isVisible.setValue(z);
    }

    final public void update(WindowInsetsCompat windowInsets, int stage) {
        int type = this.type;
        // A stage of 0 always updates; otherwise the stage must share a bit with type. With type
        // 8, stage 9 updates because 9 & 8 is 8, while stage 1 is skipped.
        if (stage == 0 || (stage & type) != 0) {
            Insets m = windowInsets.impl.getInsets(type);
            this.insetsState.setValue(m);

            var visible = windowInsets.impl.isVisible(type);
            this.setVisible(visible);
        }
    }

    public final int hashCode() {
        return this.type;
    }

    public WindowInsetsHolder(int type, String name) {
        this.type = type;
        this.name = name;
        // Starts at Insets.NONE and visible. Under structural equality, setting an equal value
        // again is not treated as a change.
        this.insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        // After the name, the sides print in the order right, bottom, left, top.
        sb.append(this.insets().right);
        sb.append(", ");
        sb.append(this.insets().bottom);
        sb.append(", ");
        sb.append(this.insets().left);
        sb.append(", ");
        sb.append(this.insets().top);
        sb.append(')');
        return sb.toString();
    }
}
