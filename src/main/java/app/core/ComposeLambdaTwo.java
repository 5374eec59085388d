package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
/**
 * One class serves three composable calls, chosen by kind. first and second hold each call's two
 * arguments in call order.
 */
public final class ComposeLambdaTwo implements Lambda2 {

    public final int kind;

    public final Object first;

    public final boolean flag;

    public final Modifier modifier;

    public final Object second;

    public final int changedFlags;

    public ComposeLambdaTwo(boolean z, Object first, Object second, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = z;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor always sets kind 2, storing content in first and theme in second to match
     * the casts in the default branch.
     */
    public ComposeLambdaTwo(ContentLambda content, boolean z, Modifier modifier, ThemeConfig theme, int changedFlags) {
        this.kind = 2;
        this.first = content;
        this.flag = z;
        this.modifier = modifier;
        this.second = theme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Modifier modifier = this.modifier;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // The casts depend on kind: kind 0 needs two Strings, kind 1 needs a ConsentRequirements
        // and a Lambda2, and any other kind needs a ContentLambda and a ThemeConfig. Every branch
        // sets bit 0 of the captured flags before passing them on.
        switch (i) {
            case 0:
                String str = (String) obj4;
                String str2 = (String) obj3;
                GroupComposer composer = (GroupComposer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SwitchRow.draw(this.flag, str, str2, modifier, composer, flags);
                break;
            case 1:
                ConsentRequirements consentRequirements = (ConsentRequirements) obj4;
                Lambda2 action = (Lambda2) obj3;
                GroupComposer composer3 = (GroupComposer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LegalAgreementScreenKt.ConsentList(this.flag, consentRequirements, action, modifier, composer3, flags2);
                break;
            default:
                ContentLambda content = (ContentLambda) obj4;
                ThemeConfig theme = (ThemeConfig) obj3;
                GroupComposer composer4 = (GroupComposer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ThemedSurface.draw(content, this.flag, modifier, theme, composer4, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
