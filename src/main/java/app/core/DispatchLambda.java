/*
 * Compose content lambda for the legal agreement screen. On each run it works out whether
 * accepting is enabled from the route's consent switches, remembers two callbacks keyed on the
 * route, and renders LegalAgreementContent. The remembered callbacks are rebuilt only when the
 * route changed or the slot is still empty, so recompositions with the same route reuse them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.flow.StateFlow;

public final class DispatchLambda implements Function2 {
    /**
     * Passed unchanged into LegalAgreementContent as its sixth argument.
     */
    public final boolean flag;
    public final Object extra;
    public final Object function;
    public final int kind;
    public final Object owner;

    /**
     * Always builds kind 1. At invoke time owner must be a ScreenRoute and extra a State,
     * because case 1 casts them that way.
     */
    public DispatchLambda(ScreenRoute owner, Function0 function, boolean flag, State extra) {
        this.kind = 1;
        this.owner = owner;
        this.function = function;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                ScreenRoute stateHandle = (ScreenRoute) this.owner;
                Function0 function0 = (Function0) this.function;
                State layoutNode2 = (State) this.extra;
                Composer composer2 = (Composer) obj;
                // Compose change flags; their low bits decide whether this group may be skipped.
                int changedFlags = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute allows it for these change flags. Otherwise
                // the content is skipped through skipToGroupEnd.
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ScreenRoute screenRoute = (ScreenRoute) stateHandle;
                    // Example: if requiresAllConsents returns true and marketingSwitchChecked is
                    // false, z is false even with the other three switches on; if it returns
                    // false, acceptSwitchChecked alone decides.
                    boolean allRequired = screenRoute.requiresAllConsents();
                    StateFlow uiState = screenRoute.uiState;
                    // All four switches must be on when every consent is required, otherwise only the first one
                    boolean z = allRequired ? ((LegalAgreementState) uiState.getValue()).acceptSwitchChecked && ((LegalAgreementState) uiState.getValue()).marketingSwitchChecked && ((LegalAgreementState) uiState.getValue()).collectionSwitchChecked && ((LegalAgreementState) uiState.getValue()).transferSwitchChecked : ((LegalAgreementState) uiState.getValue()).acceptSwitchChecked;
                    // Remembered slots are read in call order, so swapping the two remember blocks
                    // would make each read the other's stored value.
                    boolean handleChanged = composer2.changed(stateHandle);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (handleChanged || remembered == empty) {
                        // A bound reference to onLegalAgreementAccepted on this route, later used
                        // as the Function0 accept action.
                        remembered = new ReceiverDispatchFunction(0, stateHandle, ScreenRoute.class, "onLegalAgreementAccepted", "onLegalAgreementAccepted()V", 0, 0, 25);
                        composer2.updateRememberedValue(remembered);
                    }
                    KFunction functionReference = (KFunction) remembered;
                    // The agreement state shown comes from extra, not from the route's uiState
                    // that was used to compute z.
                    LegalAgreementState legalAgreementState = (LegalAgreementState) layoutNode2.getValue();
                    Function0 function02 = (Function0) functionReference;
                    boolean handleChanged2 = composer2.changed(stateHandle);
                    Object remembered2 = composer2.rememberedValue();
                    if (handleChanged2 || remembered2 == empty) {
                        // The second remembered callback, passed as the Function2 argument.
                        remembered2 = new LambdaDispatcher(13, stateHandle);
                        composer2.updateRememberedValue(remembered2);
                    }
                    LegalAgreementScreenKt.LegalAgreementContent(function0, function02, z, legalAgreementState, (Function2) remembered2, this.flag, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 1 throws; the constructor shown always sets kind to 1.
            default:
                // Kinds 0 and 2 wait in DispatchLambdaUnreached.java.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
