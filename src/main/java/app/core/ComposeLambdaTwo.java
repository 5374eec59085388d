package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
/**
 * One class serves three composable calls, chosen by kind. first and second hold each call's two
 * arguments in call order.
 */
public final class ComposeLambdaTwo implements Function2 {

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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Modifier modifier = this.modifier;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // The casts depend on kind: kind 0 needs two Strings, kind 1 needs a LegalAgreementState
        // and a Function2, and any other kind needs a ContentLambda and a ThemeConfig. Every branch
        // sets bit 0 of the captured flags before passing them on.
        switch (i) {
            case 1:
                LegalAgreementState consentRequirements = (LegalAgreementState) obj4;
                Function2 action = (Function2) obj3;
                Composer composer3 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LegalAgreementScreenKt.ConsentList(this.flag, consentRequirements, action, modifier, composer3, flags2);
                break;
            default:
                // Kinds 0 and 2 wait in ComposeLambdaTwoUnreached.java.
                throw new IllegalArgumentException("kind " + i);
        }
        return Unit.INSTANCE;
    }
}
