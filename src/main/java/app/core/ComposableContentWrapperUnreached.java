// Cases of the merged ComposableContentWrapper that nothing in the tree makes (kind 1 calls InfoTextViews, which
// stands nowhere in the tree; kind 2, from the second constructor, calls the left-out WebViewComposablesKt); only
// kind 0 (FileBrowserViews.showEmptyState) is made. Kept out of the build: build/left-out.txt
package app.core;

import kotlin.Unit;
import app.core.hm0;
import app.core.w33;
import app.core.xb7;

public final class ComposableContentWrapperUnreached {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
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
