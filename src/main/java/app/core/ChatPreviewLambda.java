/*
 * Captures every argument of one MainScreenUi.render call so that call can be replayed later as a
 * two-argument function of a composer and an int. Each invoke passes the stored values back
 * unchanged, adds the composer, and returns Unit. The int argument is unboxed but not otherwise
 * used.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.core.hm0;
import app.core.w33;
import app.core.xb7;

public final class ChatPreviewLambda implements Function2 {
    public final int changedFlags;
    public final w33 modifier;
    public final Function0 onClose;
    public final Function0 onLongClick;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean isEnabled;
    public final boolean isSecondary;
    public final String title;

    public ChatPreviewLambda(String title, boolean isEnabled, boolean isSecondary, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onLongClick, Function0 onClose, w33 modifier, int changedFlags) {
        this.title = title;
        this.isEnabled = isEnabled;
        this.isSecondary = isSecondary;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onLongClick = onLongClick;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        hm0 composer = (hm0) p1;
        ((Integer) p2).intValue();
        // The final argument comes from changedFlags with its lowest bit forced on, so 6 becomes 7
        // and 7 stays 7 before xb7.b sees it.
        MainScreenUi.render(this.title, this.isEnabled, this.isSecondary, this.onPrimaryClick, this.onSecondaryClick, this.onLongClick, this.onClose, this.modifier, composer, xb7.b(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
