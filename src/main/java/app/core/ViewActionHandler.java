/*
 * Single bound-function object that routes a UI callback to one of several receivers, chosen by
 * id. Feedback cases update the ActivityHelper's MutableStateFlow by reading the current
 * FeedbackState, copying it and setting it back, then forward the same input to the feedback view
 * model. Other cases set debug configuration on a video stream controller, set text or flag state,
 * navigate a session view model, or start a screenshot coroutine.
 */
package app.core;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;
import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * One Function1 whose behaviour is picked by id. Each case casts the bound receiver and the
 * argument to the types that id expects, so a mismatched id and receiver fails with
 * ClassCastException. Every case returns Unit; an id without a case here throws.
 */
public final class ViewActionHandler extends FunctionReferenceImpl implements Function1 {

    /**
     * Selects the branch taken in invoke; it is fixed at construction.
     */
    public final int id;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the bound receiver that
     * invoke later casts.
     */
    public ViewActionHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int mask, int id) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 1: {
                int rating = ((Number) arg).intValue();
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                MutableStateFlow state = activityHelper.state;
                FeedbackState value = (FeedbackState) state.getValue();
                // Two successive copies: the first stores the rating, and the second copies from
                // the result of the first. The rating then goes to the native view model.
                state.setValue(FeedbackState.copy(value, rating, null, false, false, false, false, 510));
                FeedbackState updated = (FeedbackState) state.getValue();
                state.setValue(FeedbackState.copy(updated, 0, null, false, true, false, false, 495));
                activityHelper.feedbackViewModel.SetRating(rating);
                return unit;
            }
            case 2: {
                String comment = (String) arg;
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                MutableStateFlow state = activityHelper.state;
                FeedbackState value = (FeedbackState) state.getValue();
                state.setValue(FeedbackState.copy(value, 0, comment, false, false, false, false, 509));
                // The check is on the length after the comment is already stored in the state. A
                // 500-character comment takes the branch that passes true; a 501-character one
                // does not. In both cases the full comment still reaches the view model.
                if (comment.length() > 500) {
                    FeedbackState updated = (FeedbackState) state.getValue();
                    state.setValue(FeedbackState.copy(updated, 0, null, false, false, false, false, 479));
                } else {
                    FeedbackState updated = (FeedbackState) state.getValue();
                    state.setValue(FeedbackState.copy(updated, 0, null, false, false, true, false, 479));
                }
                activityHelper.feedbackViewModel.SetComment(comment);
                return unit;
            }
            case 3: {
                boolean security = (Boolean) arg;
                IFeedbackViewModel feedbackViewModel = ((ActivityHelper) this.receiver).feedbackViewModel;
                // true picks the "SecurityFeedback" category and false picks "Idea". No state flow
                // is touched here.
                if (security) {
                    feedbackViewModel.SetCategory("SecurityFeedback");
                } else {
                    feedbackViewModel.SetCategory("Idea");
                }
                return unit;
            }
            case 4: {
                FeedbackSubcategory subcategory = (FeedbackSubcategory) arg;
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                // Only the subcategory's value field reaches the view model.
                activityHelper.feedbackViewModel.SetSubcategory(subcategory.value);
                return unit;
            }
            case 5: {
                boolean attached = (Boolean) arg;
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                IStatisticsHandler statisticsHandler = StatisticsProvider.handler;
                EventType eventType = EventType.Event;
                String answer = attached ? "yes" : "no";
                // The statistics event goes out first, reporting "yes" or "no", and then the state
                // and the view model get the same flag.
                StatisticsProvider.handler.ReportEvent(new StatisticsEvent(eventType, true, "qs-feedback-page", "log-files-attached", answer));
                MutableStateFlow state = activityHelper.state;
                FeedbackState value = (FeedbackState) state.getValue();
                state.setValue(FeedbackState.copy(value, 0, null, attached, false, false, false, 503));
                activityHelper.feedbackViewModel.SetLogFileAttached(attached);
                return unit;
            }
            case 6: {
                boolean submitted = (Boolean) arg;
                IRatingViewModel ratingViewModel = ((ActivityHelper) this.receiver).ratingViewModel;
                // true reports FeedbackSubmitted with "Problem", and false reports FeedbackRated
                // with "Idea".
                if (submitted) {
                    ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, "Problem");
                } else {
                    ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, "Idea");
                }
                return unit;
            }
            case 11: {
                VideoStreamDebugConfig config = (VideoStreamDebugConfig) arg;
                VideoStreamController controller = (VideoStreamController) this.receiver;
                // The controller keeps the Java config object, and both native pointers plus their
                // owning objects go to the JNI call. Passing the objects alongside the pointers
                // keeps them reachable for the duration of the native call.
                controller.debugConfig = config;
                VideoStreamViewModelNative viewModel = controller.viewModel;
                IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(viewModel.nativePointer, viewModel,
                        config.nativePointer, config);
                return unit;
            }
            case 12: {
                String text = (String) arg;
                FrameProcessor processor = (FrameProcessor) this.receiver;
                // Only the text state is replaced; the processor does nothing else here.
                processor.currentText.setValue(text);
                return unit;
            }
            case 13: {
                ProfileChange change = (ProfileChange) arg;
                ((SessionActivityViewModel) this.receiver).navigateTo(change);
                return unit;
            }
            case 14: {
                ProfileChange change = (ProfileChange) arg;
                ((SessionActivityViewModel) this.receiver).navigateTo(change);
                return unit;
            }
            case 16: {
                GrabberBinding binding = (GrabberBinding) arg;
                TakeScreenshotViewModel viewModel = (TakeScreenshotViewModel) this.receiver;
                // Launches in the view model's scope with default start and returns Unit at once,
                // without waiting for the grab. The coroutine is tied to that scope's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenshotGrabJob(viewModel, binding, null, 14));
                return unit;
            }
            case 17: {
                GrabberBinding binding = (GrabberBinding) arg;
                TakeScreenshotViewModel viewModel = (TakeScreenshotViewModel) this.receiver;
                // Same launch as id 16.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenshotGrabJob(viewModel, binding, null, 14));
                return unit;
            }
            case 9: {
                Boolean value = (Boolean) arg;
                ((LiveCaptionsViewModel) this.receiver).isEnabledState.setValue(value);
                return unit;
            }
            case 10: {
                Boolean value = (Boolean) arg;
                ((LiveCaptionsViewModel) this.receiver).isVisibleState.setValue(value);
                return unit;
            }
            default:
                // Any id without a case fails here, naming the id in the message.
                throw new IllegalArgumentException("id " + this.id);
        }
    }
}
