/*
 * Stores the arguments of one RecordingIndicatorHelper.showRecordingIndicator call, including the
 * IndicatorListViewModel, so that invoke can repeat the call when Compose restarts its scope. The
 * viewModel field carries that same instance into every replay. The integer passed to invoke is
 * ignored, and the change flags come from the saved mask.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Restarts RecordingIndicatorHelper.showRecordingIndicator with the view model its last run resolved. */
final class IndicatorRestartLambda implements Function2<Composer, Integer, Unit> {
    private final int sessionId;
    private final Function0 onBack;
    private final boolean dialogVisible;
    private final Function0 onDismiss;
    private final Function0 onConfirm;
    private final TranscriptionState state;
    private final float density;
    private final List toolbarItems;
    private final boolean flag;
    private final boolean chatPreviewVisible;
    private final Flow refreshEvents;
    private final List messages;
    private final Function0 onMessageClick;
    private final LazyListState listState;
    private final int pageCount;
    private final Function2 onTextLayout;
    private final Modifier modifier;
    private final IndicatorListViewModel viewModel;
    /**
     * Set once at construction, so every replay starts from this same mask.
     */
    private final int changed;

    IndicatorRestartLambda(int sessionId, Function0 onBack, boolean dialogVisible, Function0 onDismiss, Function0 onConfirm,
            TranscriptionState state, float density, List toolbarItems, boolean flag, boolean chatPreviewVisible, Flow refreshEvents,
            List messages, Function0 onMessageClick, LazyListState listState, int pageCount, Function2 onTextLayout, Modifier modifier,
            IndicatorListViewModel viewModel, int changed) {
        this.sessionId = sessionId;
        this.onBack = onBack;
        this.dialogVisible = dialogVisible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = state;
        this.density = density;
        this.toolbarItems = toolbarItems;
        this.flag = flag;
        this.chatPreviewVisible = chatPreviewVisible;
        this.refreshEvents = refreshEvents;
        this.messages = messages;
        this.onMessageClick = onMessageClick;
        this.listState = listState;
        this.pageCount = pageCount;
        this.onTextLayout = onTextLayout;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go back in the constructor's order. Several neighbours share a type (onDismiss
        // and onConfirm, flag and chatPreviewVisible, the two Lists), so a swap would still
        // compile but wire the wrong callback or state. Setting bit 0 of changed makes the replay
        // run its body instead of skipping.
        RecordingIndicatorHelper.showRecordingIndicator(sessionId, onBack, dialogVisible, onDismiss, onConfirm, state, density,
                toolbarItems, flag, chatPreviewVisible, refreshEvents, messages, onMessageClick, listState, pageCount, onTextLayout,
                modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
