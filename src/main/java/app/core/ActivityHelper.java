package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
    /** What runs when the core answers the upload (FunctionAdapter's upload sets it). */
    public Function1 pendingAction;
    /** The core's answer to UploadFeedback: whether the feedback was sent; handled on the main thread. */
    public final BoolSignalCallback feedbackListener = SignalCallbackFactory.Companion.getInstance().boolSignalCallback(sent -> {
        new Handler(Looper.getMainLooper()).post(() -> {
            Function1 action = pendingAction;
            pendingAction = null;
            if (action != null) {
                action.invoke(sent);
            }
        });
        return Unit.INSTANCE;
    });

    public ActivityHelper(IFeedbackViewModel feedbackViewModel, IRatingViewModel ratingViewModel) {
        this.feedbackViewModel = feedbackViewModel;
        this.ratingViewModel = ratingViewModel;
    }

    /** Marks the feedback as being sent (the send button shows progress) or as done. */
    public void setBusy(boolean busy) {
        state.setValue(FeedbackState.copy(state.getValue(), 0, null, false, false, false, busy, 63));
    }

    /** As the screen opens: no star chosen yet. */
    public void prepareRating() {
        state.setValue(FeedbackState.copy(state.getValue(), 0, null, false, false, false, false, 494));
    }

    /** Empties the form: no rating, no comment, no log files. */
    public void clearForm() {
        state.setValue(new FeedbackState());
    }
}
