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
                int code = IncomingCallActivity.defaultCode;
                return RingtoneManager.getRingtone(incomingCallActivity, RingtoneManager.getDefaultUri(1));
            }
            case 1: {
                int code = IncomingCallActivity.defaultCode;
                return Build.VERSION.SDK_INT >= 31 ? ((VibratorManager) incomingCallActivity.getSystemService("vibrator_manager")).getDefaultVibrator() : (Vibrator) incomingCallActivity.getSystemService("vibrator");
            }
            case 2: {
                int code = IncomingCallActivity.defaultCode;
                Platform.logInfo("InComingCallActivityCompose", "Incoming connection canceled or timed out");
                incomingCallActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                ServiceFactory factory = ServiceLocator.factory;
                IncomingCallViewModelNative incomingCallViewModelNative = null;
                if (factory == null) {
                    int code = IncomingCallActivity.defaultCode;
                    Checks.throwUninitialized("factory");
                    throw null;
                }
                int i2 = incomingCallActivity.requestId;
                IncomingCallFactory incomingCallFactory = new IncomingCallFactory(i2, 0);
                LambdaViewModelFactory lambdaFactory = new LambdaViewModelFactory(2, incomingCallFactory);
                ModelStore store = incomingCallActivity.viewModelStore();
                ModelExtras extras = incomingCallActivity.creationExtras();
                ViewModelProviderFactory viewModelProviderFactory2 = new ViewModelProviderFactory(store, lambdaFactory, extras);
                ClassRef kClass = ClassRefs.of(IncomingCallViewModelNative.class);
                String qualifiedName = kClass.qualifiedName();
                if (qualifiedName != null) {
                    incomingCallViewModelNative = (IncomingCallViewModelNative) viewModelProviderFactory2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
                    VoidSignalCallback voidSignalCallback = incomingCallActivity.signalCallback;
                    IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_registerForCanceledOrTimedOut(incomingCallViewModelNative.nativePtr, incomingCallViewModelNative, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
                } else {
                    ErrorUtils.illegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return incomingCallViewModelNative;
            }
        }
    }
}
