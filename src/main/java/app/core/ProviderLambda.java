/*
 * Renders the ticket form from the activity, message and two states it is built with. The
 * MutableState fields are held by reference, so the form and whoever built this lambda read and
 * write the same state.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixnevan.pilot.activity.AfterSalesActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The content of AfterSalesActivity's surface (LambdaDispatcher kind 0): the ticket form, whose
 * "Create ticket" starts the upload (SuspendActionRunner kind 1) in the activity's scope.
 */
public final class ProviderLambda implements Function2<Composer, Integer, Unit> {
    private final AfterSalesActivity activity;
    private final String attachmentLimitMessage;
    private final MutableState submitted;
    private final MutableState attachmentSheetVisible;

    public ProviderLambda(AfterSalesActivity activity, String attachmentLimitMessage, MutableState submitted, MutableState attachmentSheetVisible) {
        this.activity = activity;
        this.attachmentLimitMessage = attachmentLimitMessage;
        this.submitted = submitted;
        this.attachmentSheetVisible = attachmentSheetVisible;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body runs unless changed's two low bits equal 2 and the composer allows skipping
        // (for example, changed = 2 gives false); a skipped group keeps its earlier content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TicketForm.TicketFormContent(activity, attachmentLimitMessage, submitted, attachmentSheetVisible, () -> {
                // Each click launches a new coroutine in the activity's lifecycle scope, so the
                // upload is cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(activity, null, 1));
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
