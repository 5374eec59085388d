package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The main screen view model's running job (kind 0): for each new top route, hands a pending
 * after-sales link (sessionState) once to the view model's requests, then clears it.
 */
public final class MainScreenJob implements Function2 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public MainScreenJob(MainScreenViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector collector = (route, completion) -> {
            DeepLinkTarget link = viewModel.sessionState;
            if (link == null) {
                return kotlin.Unit.INSTANCE;
            }
            viewModel.sessionState = null;
            return viewModel.requests.emit(link, completion);
        };
        return viewModel.navigator.requestsFlow.collect(collector, (Continuation) continuation);
    }
}
