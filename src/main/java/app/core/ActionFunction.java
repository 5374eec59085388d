/*
 * Bound function reference whose invoke runs one action chosen by actionId, casting the bound
 * receiver to the type that action needs. Action 0 opens the market details page for the
 * SettingsActivity's package and returns Unit. Actions 5 and 6 build grab parameters from a
 * TakeScreenshotViewModel's scale. Action 7 throttles grabs for a FrameProcessor and records when
 * the last grab was granted. Any other id throws.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParameters;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParametersSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ActionFunction extends FunctionReferenceImpl implements Function0 {
    public final int actionId;

    /**
     * The first six arguments go to FunctionReferenceImpl; invoke runs without throwing only when
     * actionId is 0, 5, 6 or 7.
     */
    public ActionFunction(int arity, Object owner, Class ownerKClass, String name, String signature, int flags, int options, int actionId) {
        super(arity, owner, ownerKClass, name, signature, flags);
        this.actionId = actionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean grab = false;
        switch (this.actionId) {
            case 0:
                // The receiver must be a SettingsActivity, or the cast throws ClassCastException.
                Context context = (SettingsActivity) this.receiver;
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the URI, the failure is only logged and Unit is still
                    // returned.
                    Platform.EMPTY.logWarn("SettingsActivityCompose", "Couldn't launch the market: " + e.getMessage());
                }
                return unit;
            case 5:
                TakeScreenshotViewModel takeScreenshotViewModel = (TakeScreenshotViewModel) this.receiver;
                // Always requests a grab at the view model's current scale.
                return new NextGrabParameters2(takeScreenshotViewModel.scaleX, takeScreenshotViewModel.scaleY, true);
            case 6:
                TakeScreenshotViewModel takeScreenshotViewModel2 = (TakeScreenshotViewModel) this.receiver;
                // Gives the same result as action 5.
                return new NextGrabParameters2(takeScreenshotViewModel2.scaleX, takeScreenshotViewModel2.scaleY, true);
            case 7:
                FrameProcessor frameProcessor = (FrameProcessor) this.receiver;
                // getClass makes a null receiver fail here with NullPointerException.
                frameProcessor.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Allow at most one grab every 250 ms
                if (currentTimeMillis - frameProcessor.lastTimestamp >= 250L) {
                    grab = true;
                }
                // lastTimestamp moves only when a grab is granted, so the window counts from the
                // last grab: with lastTimestamp 1000, a call at 1200 returns false and leaves it,
                // and a call at 1250 grants and stores 1250.
                if (grab) {
                    frameProcessor.lastTimestamp = currentTimeMillis;
                }
                // Width and height are passed even when grab is false.
                return new NextGrabParameters2(frameProcessor.width, frameProcessor.height, grab);
            default:
                throw new IllegalArgumentException("actionId " + this.actionId);
        }
    }
}
