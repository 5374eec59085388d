package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One button of the tutorial's session toolbar (SessionToolbarModel): its id, its icon and the icon
 * shown while it is checked (0: none), its tag, its click, whether it is checked and whether it is
 * enabled (state; on until the fragment turns it off).
 */
public final class ToolbarAction {
    public final int id;
    public final int icon;
    public final int checkedIcon;
    public final String tag;
    public final Function0<Unit> onClick;
    public final MutableState<Boolean> checked;
    public final MutableState<Boolean> state;

    /** defaults: the bits of the arguments the callers leave at their defaults (the enabled state). */
    public ToolbarAction(int id, int icon, int checkedIcon, boolean checked, String tag, Function0<Unit> onClick, int defaults) {
        this.id = id;
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        this.tag = tag;
        this.onClick = onClick;
        this.checked = SnapshotStateKt.mutableStateOf(checked, SnapshotStateKt.structuralEqualityPolicy());
        this.state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setChecked(boolean value) {
        this.checked.setValue(value);
    }
}
