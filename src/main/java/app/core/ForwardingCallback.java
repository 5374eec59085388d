/*
 * Adapts one KoreanConsentItem to two single-argument callbacks chosen by kind. One is a semantics
 * block that labels the item with its text. The other is a checked-change handler that forwards
 * the new Boolean to the item's onChecked.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingCallback implements Function1 {

    public final int kind;

    public final KoreanConsentItem item;

    public ForwardingCallback(KoreanConsentItem item, int i) {
        this.kind = i;
        this.item = item;
    }

    /**
     * Kind 0 sets the item's text as the content description, and any other kind forwards the
     * Boolean to onChecked. Both return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        KoreanConsentItem koreanConsentItem = this.item;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(sink, koreanConsentItem.getText());
                break;
            default:
                // A non-Boolean argument fails here with a ClassCastException, while null is
                // passed on to onChecked.
                Boolean checked = (Boolean) obj;
                koreanConsentItem.getOnChecked().invoke(checked);
                break;
        }
        return Unit.INSTANCE;
    }
}
