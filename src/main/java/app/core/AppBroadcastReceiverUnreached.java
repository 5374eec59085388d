// Case of the merged AppBroadcastReceiver that nothing in the build constructs: kind 6 (the tutorial's
// incoming-call receiver) is created only by TutorialActivity, still left out. Kept out of the build until it
// comes in: build/left-out.txt
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.pilot.activity.TutorialActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

final class AppBroadcastReceiverUnreached {
    public Object target;

    public final void onReceive(Context context, Intent intent) {
        switch (6) {
            case 6:
                if (intent == null || !Intrinsics.areEqual(intent.getAction(), "INCOMING_CALL")) {
                    intent = null;
                }
                if (intent != null) {
                    TutorialActivity tutorialActivity = (TutorialActivity) this.target;
                    VoidSignalCallback voidSignalCallback = tutorialActivity.signalCallback;
                    if (!voidSignalCallback.IsConnected()) {
                        voidSignalCallback = null;
                    }
                    if (voidSignalCallback != null) {
                        voidSignalCallback.Disconnect();
                    }
                    IncomingCallViewModelNative incomingCallViewModelNative = tutorialActivity.incomingCallViewModel;
                    if (incomingCallViewModelNative != null) {
                        incomingCallViewModelNative.releaseNative();
                    }
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        ErrorReporter2.report("EXTRA_REQUEST_ID not found");
                        return;
                    }
                    IncomingCallViewModelNative viewModel = ViewBinder.getIncomingCallViewModel(extras.getInt("EXTRA_REQUEST_ID"));
                    VoidSignalCallback callback = tutorialActivity.signalCallback;
                    IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_registerForCanceledOrTimedOut(viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(callback), callback);
                    tutorialActivity.incomingCallViewModel = viewModel;
                    tutorialActivity.getViewModel().showIncomingCall.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
