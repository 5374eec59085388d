/*
 * ViewModel for a marking toolbar that holds five tool items and a LiveData of the current cursor
 * type. The constructor maps the incoming cursor type's ordinal to a ToolMode and passes it to
 * selectTool. selectTool marks the matching item selected, clears the rest and publishes that
 * tool's cursor. MutableLiveData.setValue must run on the main thread, so construction and
 * selectTool must as well.
 */
package app.core;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

import com.ixnevan.pilot.R;

import java.util.Iterator;
import java.util.List;

public final class ToolbarModel extends ViewModel {
    public final MutableLiveData toolState;
    public final List tools;
    public TaggedWrapper loader;

    /** The marking toolbar's tools in their ids' order (not the marker types of app.core.ToolMode). */
    public enum ToolMode {
        POINTER,
        MARKING,
        DRAWING
    }

    public ToolbarModel(MutableLiveData toolState, CursorType cursorType) {
        this.toolState = toolState;
        // Ids 0 to 2 line up with ToolMode ordinals. The two removal items have ids 4 and 3, no
        // filled icon and listener indexes 3 and 4, so their id and listener index differ.
        this.tools = CollectionsKt.listOf(new ToolItem[]{new ToolItem(0, R.drawable.tv_ic_toolbar_pointer, R.drawable.tv_ic_toolbar_pointer_filled, "pointer", new ToolClickListener(this, 0), 32), new ToolItem(1, R.drawable.tv_ic_toolbar_arrow, R.drawable.tv_ic_toolbar_arrow_filled, "arrow", new ToolClickListener(this, 1), 32), new ToolItem(2, R.drawable.tv_ic_toolbar_drawing, R.drawable.tv_ic_toolbar_drawing_filled, "drawing", new ToolClickListener(this, 2), 32), new ToolItem(4, R.drawable.tv_ic_pilot_marking_toolbar_undo, 0, "remove_last", new ToolClickListener(this, 3), 36), new ToolItem(3, R.drawable.tv_ic_pilot_marking_toolbar_delete_marker, 0, "remove_all", new ToolClickListener(this, 4), 36)});

        ToolMode mode;
        int cursor = cursorType.ordinal();

        // Only cursor ordinals 0 to 2 map to a mode. Any other ordinal goes to
        // a NoWhenBranchMatchedException, and construction does not complete.
        if (cursor == 0) {
            mode = ToolMode.POINTER;
        } else if (cursor == 1) {
            mode = ToolMode.MARKING;
        } else if (cursor == 2) {
            mode = ToolMode.DRAWING;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        this.selectTool(mode);
    }

    public final void selectTool(ToolMode item) {
        Iterator<ToolItem> iterator = this.tools.iterator();
        while (iterator.hasNext()) {
            ToolItem current = iterator.next();
            // Ids are unique, so at most one item is selected, and the removal items (ids 3 and 4)
            // never equal a ToolMode ordinal and are always cleared. For example, MARKING has
            // ordinal 1, so it selects the arrow item and sets CursorType.ARROW.
            if (current.id == item.ordinal()) {
                int id = item.ordinal();
                CursorType cursor = null;
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            boolean fail = true;
                            if (id != 3) fail = id == 4;
                            // Ids 3 and 4 keep the current cursor. Any other id throws and
                            // returns, so later tools in the list are never visited.
                            if (fail) {
                                cursor = (CursorType) toolState.getValue();
                            } else {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else {
                            cursor = CursorType.DRAWING;
                        }
                    } else {
                        cursor = CursorType.ARROW;
                    }
                } else {
                    cursor = CursorType.POINTER;
                }
                // A null cursor can only come from toolState.getValue(), and it leaves the
                // LiveData unchanged.
                if (cursor != null) {
                    this.toolState.setValue(cursor);
                }
                current.setSelected(true);
            } else {
                current.setSelected(false);
            }
        }
    }
}
