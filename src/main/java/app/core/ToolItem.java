package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One tool of the tutorial's marking toolbar (ToolbarModel): its id, its icon and the icon shown
 * while it is selected (0: none), its label, its click and whether it is selected.
 */
public final class ToolItem {
    public final int id;
    public final int icon;
    public final int selectedIcon;
    public final String label;
    public final Function0<Unit> onClick;
    public final MutableState<Boolean> selected;

    /** defaults: the bits of the arguments the callers leave at their defaults. */
    public ToolItem(int id, int icon, int selectedIcon, String label, Function0<Unit> onClick, int defaults) {
        this.id = id;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.label = label;
        this.onClick = onClick;
        this.selected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setSelected(boolean value) {
        this.selected.setValue(value);
    }
}
