// Kinds 0 and 2 of the merged ComposeLambdaTwo and the kind-2 constructor, moved here unchanged: nothing in the tree makes
// them, and SwitchRow, ThemedSurface, ThemeConfig and ContentLambda stand nowhere; kind 1 (LegalAgreementScreenKt.ConsentList's
// restart) stays in ComposeLambdaTwo. Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

final class ComposeLambdaTwoUnreached {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Modifier modifier;
    public final Object second;
    public final int changedFlags;

    /**
     * This constructor always sets kind 2, storing content in first and theme in second to match
     * the casts in the default branch.
     */
    public ComposeLambdaTwoUnreached(ContentLambda content, boolean z, Modifier modifier, ThemeConfig theme, int changedFlags) {
        this.kind = 2;
        this.first = content;
        this.flag = z;
        this.modifier = modifier;
        this.second = theme;
        this.changedFlags = changedFlags;
    }

    void unreached(Object obj) {
        Modifier modifier = this.modifier;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                String str = (String) obj4;
                String str2 = (String) obj3;
                GroupComposer composer = (GroupComposer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SwitchRow.draw(this.flag, str, str2, modifier, composer, flags);
                break;
            default:
                ContentLambda content = (ContentLambda) obj4;
                ThemeConfig theme = (ThemeConfig) obj3;
                GroupComposer composer4 = (GroupComposer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ThemedSurface.draw(content, this.flag, modifier, theme, composer4, flags3);
                break;
        }
    }
}
