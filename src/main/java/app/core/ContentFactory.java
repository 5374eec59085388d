package app.core;

import androidx.compose.runtime.Composer;

import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The incoming-call activity's Compose content (kind 0): the call screen with the partner's name
 * and picture from the activity's native view model; accept and decline call the activity.
 */
public final class ContentFactory implements Function2<Composer, Integer, Unit> {
    public final IncomingCallActivity activity;
    public final int kind;
    private final Function0<Unit> onAccept;
    private final Function0<Unit> onDecline;

    public ContentFactory(IncomingCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.onAccept = () -> { activity.acceptCall(); return Unit.INSTANCE; };
        this.onDecline = () -> { activity.declineCall(); return Unit.INSTANCE; };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0-1 equal to 2 mean nothing this lambda reads has changed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IncomingCallViewModelNative viewModel = activity.getIncomingCallViewModel();
        String partnerName = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerName(viewModel.nativePtr, viewModel);
        String pictureUrl = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerAccountPictureUrl(viewModel.nativePtr, viewModel);
        IncomingCallScreen.window(partnerName, pictureUrl, onAccept, onDecline, composer, 0);
        return Unit.INSTANCE;
    }
}
