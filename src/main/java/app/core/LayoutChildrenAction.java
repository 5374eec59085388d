/*
 * Places every measured child at offset (0, 0) when invoked with a placement scope, then returns
 * the unit value. mode picks the placement call: modes 0 and 1 use placeRelative, mode 2 uses
 * place, and any other value uses placeRelativeWithLayer. The children list is captured at
 * construction and read again on every invocation, so later changes to it are seen.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LayoutChildrenAction extends LambdaBase implements Function1 {
    public final int mode;
    public final ArrayList children;

    public LayoutChildrenAction(int mode2, ArrayList arrayList) {
        super(1);
        this.mode = mode2;
        this.children = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = this.children;
        switch (this.mode) {
            case 0: {
                PlacementContext scope = (PlacementContext) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeRelative(scope, (MeasuredItem) list.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlacementContext scope = (PlacementContext) obj;
                // Gives the same result as mode 0, written as a loop up to lastIndex; an empty
                // list makes lastIndex -1 and places nothing.
                int lastIndex = list.size() - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        PlacementContext.placeRelative(scope, (MeasuredItem) list.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                PlacementContext scope = (PlacementContext) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Unlike placeRelative, place does not mirror positions in right-to-left
                    // layouts.
                    PlacementContext.place(scope, (MeasuredItem) list.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                PlacementContext scope = (PlacementContext) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeRelativeWithLayer(scope, (MeasuredItem) list.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
