package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The feedback screen's view model (FeedbackComposables.FeedbackScreen): the core's feedback and
 * rating view models, and the form's state, which the screen collects from uiState.
 */
public final class ActivityHelper extends ViewModel {
    public final IFeedbackViewModel feedbackViewModel;
    public final IRatingViewModel ratingViewModel;
    public final MutableStateFlow<FeedbackState> state = StateFlowKt.MutableStateFlow(new FeedbackState());
    public final StateFlow<FeedbackState> uiState = FlowKt.asStateFlow(state);

    public ActivityHelper(IFeedbackViewModel feedbackViewModel, IRatingViewModel ratingViewModel) {
        this.feedbackViewModel = feedbackViewModel;
        this.ratingViewModel = ratingViewModel;
    }

    /** Marks the feedback as being sent (the send button shows progress) or as done. */
    public void setBusy(boolean busy) {
        state.setValue(FeedbackState.copy(state.getValue(), 0, null, false, false, false, busy, 63));
    }
}
