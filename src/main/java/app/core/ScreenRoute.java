package app.core;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The licence agreement's view model (the EULA route's, made by SwitchFunction kind 27): the
 * state of its switches (stateFlow, changed by LambdaDispatcher kind 13; uiState to read), the
 * items that the region asks for, and the holder of the settings store in which acceptance is kept
 * (owner.settings, written by ReceiverDispatchFunction kind 25, onLegalAgreementAccepted).
 */
public final class ScreenRoute extends ViewModel {
    public final SlotHolder owner;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public ScreenRoute(SlotHolder owner, RouteSource source) {
        this.owner = owner;
        this.stateFlow = StateFlowKt.MutableStateFlow(new LegalAgreementState(false, false, false, false, source.contentItems()));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
    }

    /** With the region's consents listed, each of them must be switched on before Continue. */
    public final boolean requiresAllConsents() {
        return ((LegalAgreementState) this.stateFlow.getValue()).contentItems.size() > 1;
    }
}
