package app.core;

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
     * Kind 0 sets the item's description on a semantics sink, and any other kind forwards the
     * Boolean to onCheckedChange. Both return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        KoreanConsentItem koreanConsentItem = this.item;
        switch (i) {
            case 0:
                WorkSpecSink sink = (WorkSpecSink) obj;
                SemanticsProps.setDescription(sink, koreanConsentItem.getDescription());
                break;
            default:
                Boolean checked = (Boolean) obj;
                koreanConsentItem.getOnCheckedChange().invoke(checked);
                break;
        }
        return Unit.INSTANCE;
    }
}
