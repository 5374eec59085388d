/*
 * Lazy initializers for the incoming-call screen, chosen by variant. Variant 0 gives the default
 * ringtone, 1 the device vibrator, 2 ends the screen after a cancel or timeout, and any other
 * value obtains the native incoming-call view model. Each branch works through the activity passed
 * in.
 */
package app.core;

import kotlin.Unit;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class IncomingCallInitializer implements Function0 {
    public final int variant;
    public final IncomingCallActivity activity;

    public IncomingCallInitializer(IncomingCallActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        IncomingCallActivity incomingCallActivity = this.activity;
        switch (i) {
            case 0: {
                // Type 1 is RingtoneManager.TYPE_RINGTONE, so this asks for the default ringtone;
                // a null from getRingtone is passed back unchanged.
                return RingtoneManager.getRingtone(incomingCallActivity, RingtoneManager.getDefaultUri(1));
            }
            case 1: {
                // From Android 12 (API 31) the default vibrator is reached through
                // VibratorManager; older versions use the vibrator service directly.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? ((VibratorManager) incomingCallActivity.getSystemService("vibrator_manager")).getDefaultVibrator() : (Vibrator) incomingCallActivity.getSystemService("vibrator");
            }
            case 2: {
                Platform.logInfo("InComingCallActivityCompose", "Incoming connection canceled or timed out");
                incomingCallActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                IncomingCallViewModelNative incomingCallViewModelNative = null;
                // requestId goes to the factory. ViewModelProvider.get returns a model already
                // stored under the same key, so the factory only runs when none is stored yet.
                int i2 = incomingCallActivity.requestId;
                IncomingCallFactory incomingCallFactory = new IncomingCallFactory(i2, 0);
                LambdaViewModelFactory lambdaFactory = new LambdaViewModelFactory(2, incomingCallFactory);
                ViewModelStore store = incomingCallActivity.getViewModelStore();
                CreationExtras extras = incomingCallActivity.getDefaultViewModelCreationExtras();
                ViewModelProvider viewModelProviderFactory2 = new ViewModelProvider(store, lambdaFactory, extras);
                // The key is the standard default-key prefix plus the class's qualified name. A
                // null name makes this branch throw IllegalArgumentException instead.
                String qualifiedName = Reflection.getOrCreateKotlinClass(IncomingCallViewModelNative.class).getQualifiedName();
                if (qualifiedName != null) {
                    incomingCallViewModelNative = (IncomingCallViewModelNative) viewModelProviderFactory2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), IncomingCallViewModelNative.class);
                    VoidSignalCallback voidSignalCallback = incomingCallActivity.signalCallback;
                    // Registration runs on every call of this branch, even when get returned a
                    // stored model. It links the activity's signalCallback to the native object
                    // through its native pointer.
                    IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_registerForCanceledOrTimedOut(incomingCallViewModelNative.nativePtr, incomingCallViewModelNative, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return incomingCallViewModelNative;
            }
        }
    }
}
