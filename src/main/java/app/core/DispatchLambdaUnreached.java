// Kinds 0 and 2 of the merged DispatchLambda and their constructor, moved here unchanged: nothing in the tree makes them,
// and FileOps01x.render, DialogPanels.showPanel and ActionCallback2 stand nowhere; kind 1 (the licence agreement's
// content, made by EulaScreen) stays in DispatchLambda. Moved back when their makers come in; kept out of the build:
// build/left-out.txt
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.hm0;

final class DispatchLambdaUnreached {
    public final boolean flag;
    public final Object extra;
    public final ActionCallback2 function;
    public final int kind;
    public final Object owner;

    public DispatchLambdaUnreached(Object owner, boolean flag, ActionCallback2 function, Object extra, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.function = function;
        this.extra = extra;
    }

    void unreached(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.owner;
                Function1 function1 = (Function1) this.function;
                Modifier modifier2 = (Modifier) this.extra;
                hm0 composer = (hm0) obj;
                ((Integer) obj2).getClass();
                FileOps01x.render(str, this.flag, function1, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            default:
                PanelModel panelModel = (PanelModel) this.owner;
                Function0 function03 = (Function0) this.function;
                Function0 function04 = (Function0) this.extra;
                hm0 composer3 = (hm0) obj;
                ((Integer) obj2).getClass();
                DialogPanels.showPanel(panelModel, this.flag, function03, function04, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
    }
}
