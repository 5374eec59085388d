package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.hm0;
import app.core.lt1;

/**
 * Two-argument callback whose behavior is chosen by kind. Each kind reads owner, function and
 * extra as different types, so a constructor must pair the kind with matching argument types.
 */
public final class DispatchLambda implements Function2 {
    public final boolean flag;
    public final Object extra;
    public final ActionCallback2 function;
    public final int kind;
    public final Object owner;

    public DispatchLambda(Object owner, boolean flag, ActionCallback2 function, Object extra, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.function = function;
        this.extra = extra;
    }

    /**
     * Always builds kind 1. At invoke time owner must be a ScreenRoute and extra a LayoutNode2,
     * because case 1 casts them that way.
     */
    public DispatchLambda(StateHandle owner, Function0 function, boolean flag, ValueSetter extra) {
        this.kind = 1;
        this.owner = owner;
        this.function = function;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.owner;
                Function1 function1 = (Function1) this.function;
                Modifier modifier2 = (Modifier) this.extra;
                hm0 composer = (hm0) obj;
                ((Integer) obj2).getClass();
                FileOps01x.render(str, this.flag, function1, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            case 1:
                StateHandle stateHandle = (StateHandle) this.owner;
                Function0 function0 = (Function0) this.function;
                LayoutNode2 layoutNode2 = (LayoutNode2) this.extra;
                hm0 composer2 = (hm0) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The body runs only when R allows it for these change flags. Otherwise the
                // content is skipped through U.
                if (composer2.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ScreenRoute screenRoute = (ScreenRoute) stateHandle;
                    boolean allRequired = screenRoute.requiresAllConsents();
                    StateHolder uiState = screenRoute.uiState;
                    // All four switches must be on when every consent is required, otherwise only the first one
                    boolean z = allRequired ? ((LegalAgreementState) uiState.state.getValue()).acceptSwitchChecked && ((LegalAgreementState) uiState.state.getValue()).marketingSwitchChecked && ((LegalAgreementState) uiState.state.getValue()).collectionSwitchChecked && ((LegalAgreementState) uiState.state.getValue()).transferSwitchChecked : ((LegalAgreementState) uiState.state.getValue()).acceptSwitchChecked;
                    boolean handleChanged = composer2.h(stateHandle);
                    Object remembered = composer2.M();
                    Object empty = ComposerConstants.empty;
                    // A new function reference is built only when the state handle changed or
                    // nothing is stored yet. Otherwise the stored one is reused, so its identity
                    // stays stable across calls.
                    if (handleChanged || remembered == empty) {
                        remembered = new ReceiverDispatchFunction(0, stateHandle, StateHandle.class, "onLegalAgreementAccepted", "onLegalAgreementAccepted()V", 0, 0, 25);
                        composer2.k0(remembered);
                    }
                    lt1 functionReference = (lt1) remembered;
                    LegalAgreementState legalAgreementState = (LegalAgreementState) layoutNode2.getValue();
                    Function0 function02 = (Function0) functionReference;
                    boolean handleChanged2 = composer2.h(stateHandle);
                    Object remembered2 = composer2.M();
                    // This uses the same rule as above: the LambdaDispatcher is rebuilt only for a
                    // changed handle or an empty slot.
                    if (handleChanged2 || remembered2 == empty) {
                        remembered2 = new LambdaDispatcher(13, stateHandle);
                        composer2.k0(remembered2);
                    }
                    LegalAgreementScreenKt.LegalAgreementContent(function0, function02, z, legalAgreementState, (Function2) remembered2, this.flag, null, composer2, 0);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            default:
                PanelModel panelModel = (PanelModel) this.owner;
                Function0 function03 = (Function0) this.function;
                Function0 function04 = (Function0) this.extra;
                hm0 composer3 = (hm0) obj;
                ((Integer) obj2).getClass();
                DialogPanels.showPanel(panelModel, this.flag, function03, function04, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
