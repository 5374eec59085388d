package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.hm0;
import app.core.w33;
import app.core.xb7;

/**
 * Restart lambda for three composables that each take two strings and a modifier; kind picks which
 * one is called.
 */
public final class ComposableContentWrapper implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final w33 modifier;
    public final int changedFlags;

    /**
     * kind 0 calls FileBrowserViews.showEmptyState, kind 1 calls InfoTextViews.showInfoText, and
     * any other value calls ErrorView.
     */
    public ComposableContentWrapper(String str, String str2, w33 modifier2, int i, int i2) {
        this.kind = i2;
        this.firstText = str;
        this.secondText = str2;
        this.modifier = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked. Every call sets bit 0 of changedFlags before
        // passing it through xb7.b.
        switch (this.kind) {
            case 0:
                hm0 composer = (hm0) obj;
                ((Integer) obj2).getClass();
                FileBrowserViews.showEmptyState(xb7.b(this.changedFlags | 1), this.firstText, this.secondText, composer, this.modifier);
                break;
            case 1:
                hm0 composer2 = (hm0) obj;
                ((Integer) obj2).getClass();
                InfoTextViews.showInfoText(xb7.b(this.changedFlags | 1), this.firstText, this.secondText, composer2, this.modifier);
                break;
            default:
                hm0 composer3 = (hm0) obj;
                ((Integer) obj2).getClass();
                WebViewComposablesKt.ErrorView(xb7.b(this.changedFlags | 1), this.firstText, this.secondText, composer3, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the other constructor, with modifier second. kind is always
     * 2, so this always shows ErrorView.
     */
    public ComposableContentWrapper(String str, w33 modifier2, String str2, int i) {
        this.kind = 2;
        this.firstText = str;
        this.modifier = modifier2;
        this.secondText = str2;
        this.changedFlags = i;
    }
}
