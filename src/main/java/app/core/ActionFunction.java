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


/**
 * One Function0 whose behaviour is chosen by actionId. The receiver's type must match the case, or
 * the cast throws ClassCastException.
 */
public final class ActionFunction extends FunctionReferenceImpl implements Function0 {
    public final int actionId;

    public ActionFunction(int arity, Object owner, Class ownerKClass, String name, String signature, int flags, int options, int actionId) {
        super(arity, owner, ownerKClass, name, signature, flags);
        this.actionId = actionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean grab = false;
        switch (this.actionId) {
            case 5:
                TakeScreenshotViewModel takeScreenshotViewModel = (TakeScreenshotViewModel) this.receiver;
                // Always requests a grab at the view model's current scale.
                return new NextGrabParameters2(takeScreenshotViewModel.scaleX, takeScreenshotViewModel.scaleY, true);
            default:
                throw new IllegalArgumentException("actionId " + this.actionId);
        }
    }
}
