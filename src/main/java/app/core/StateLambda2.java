/*
 * Implements two one-argument callbacks over one OwnerState, chosen by classId. With id 0 it marks
 * the state dismissed and runs its onDismiss function. With any other id it draws the state's
 * painter on the given ContentDrawScope, shifted by offsetX and offsetY. Both return Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLambda2 extends Lambda implements Function1 {
    public final int classId;
    public final OwnerState $painter;

    public StateLambda2(OwnerState ownerState, int i) {
        super(1);
        this.classId = i;
        this.$painter = ownerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ReplayHandler replayHandler = (ReplayHandler) obj;
                OwnerState ownerState = this.$painter;
                // dismissed is set before onDismiss runs, so the callback already sees it as true.
                ownerState.dismissed = true;
                ((Function0) ownerState.onDismiss).invoke();
                return Unit.INSTANCE;
            default:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                OwnerState ownerState2 = this.$painter;
                Painter painter = ownerState2.painter;
                float f = ownerState2.offsetX;
                float f2 = ownerState2.offsetY;
                CanvasDrawScope.DrawParams drawContext = contentDrawScope.getDrawContext();
                long size = drawContext.getSize();
                // Saved here and restored in finally with the captured size, so the translation
                // does not leak into later drawing even when paint throws.
                drawContext.getCanvas().save();
                try {
                    ((ComponentDescriptor) drawContext.target).translate(f, f2, 0L);
                    painter.paint(contentDrawScope);
                    return Unit.INSTANCE;
                } finally {
                    FieldDescriptorFactory.restore(drawContext, size);
                }
        }
    }
}
