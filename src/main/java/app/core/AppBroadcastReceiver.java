/*
 * Routes broadcast intents to one of several handlers, chosen by the kind passed at construction.
 * Target holds the object that handler acts on, and it is cast to the type that kind expects. Kind
 * 0 ends an after-sales screen with a ticket result, and kind 2 logs Bluetooth headset and SCO
 * audio state changes before passing the intent on. Kind 5 reapplies settings restrictions, kind 6
 * swaps in a new incoming-call view model on a tutorial screen, and kind 7 delegates to a
 * connectivity receiver. Kinds with no case, such as 1, 3 or 4, ignore every intent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.os.BundleCompat;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.AfterSalesActivity;
import com.ixnevan.pilot.activity.TutorialActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch taken in onReceive and is fixed for the receiver's lifetime.
     */
    public final int kind;
    public Object target;

    public AppBroadcastReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The no-argument form selects kind 2 and leaves target unset.
     */
    public AppBroadcastReceiver() {
        this.kind = 2;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // These calls throw NullPointerException on a null context or intent, so they act
                // as non-null checks before the branch reads them.
                context.getClass();
                intent.getClass();
                if (Intrinsics.areEqual(intent.getAction(), "TICKET_SERVICE_RESULT_RECEIVER")) {
                    // A missing extra counts as false, so the screen is then finished with a
                    // failed result.
                    boolean booleanExtra = intent.getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", false);
                    Platform.logInfo("AfterSalesActivity", "Ticket creation result value: " + booleanExtra);
                    AfterSalesActivity afterSalesActivity = (AfterSalesActivity) this.target;
                    afterSalesActivity.finishWithResult(Boolean.valueOf(booleanExtra));
                    return;
                }
                return;
            case 2:
                context.getClass();
                intent.getClass();
                String action = intent.getAction();
                if (action != null) {
                    // The hash is matched first and then confirmed with equals, in the usual form
                    // of a string switch. An unmatched action skips the logging but still reaches
                    // handleIntent.
                    int hashCode = action.hashCode();
                    if (hashCode != -1692127708) {
                        if (hashCode == 545516589 && action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                            int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                            // Maps the profile state to a name: 0 is disconnected, 1 connecting
                            // and 2 connected. Any other value, including -1 when the extra is
                            // absent, is logged as its number.
                            String stateName = intExtra != 0 ? intExtra != 1 ? intExtra != 2 ? String.valueOf(intExtra) : "STATE_CONNECTED" : "STATE_CONNECTING" : "STATE_DISCONNECTED";
                            Platform.logInfo("BTAudioHelper", "onBluetoothIntentReceived BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED state:" + stateName);
                        }
                    } else if (action.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                        int scoState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
                        // The SCO numbering differs from the headset one: here 1 means connected
                        // and 2 means connecting.
                        String scoStateName = scoState != 0 ? scoState != 1 ? scoState != 2 ? String.valueOf(scoState) : "SCO_AUDIO_STATE_CONNECTING" : "SCO_AUDIO_STATE_CONNECTED" : "SCO_AUDIO_STATE_DISCONNECTED";
                        Platform.logInfo("BTAudioHelper", "onBluetoothIntentReceived AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED state:" + scoStateName);
                    }
                }
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            case 5:
                context.getClass();
                intent.getClass();
                ((SettingsRestrictionsManager) this.target).applyRestrictions();
                return;
            case 6:
                // Only INCOMING_CALL intents go on; any other action, or a null intent, leaves the
                // screen untouched.
                if (intent == null || !Intrinsics.areEqual(intent.getAction(), "INCOMING_CALL")) {
                    intent = null;
                }
                if (intent != null) {
                    TutorialActivity tutorialActivity = (TutorialActivity) this.target;
                    VoidSignalCallback voidSignalCallback = tutorialActivity.signalCallback;
                    // The same callback object is reused for the new view model below, so any
                    // existing connection is dropped first.
                    if (!voidSignalCallback.IsConnected()) {
                        voidSignalCallback = null;
                    }
                    if (voidSignalCallback != null) {
                        voidSignalCallback.Disconnect();
                    }
                    IncomingCallViewModelNative incomingCallViewModelNative = tutorialActivity.incomingCallViewModel;
                    if (incomingCallViewModelNative != null) {
                        // The previous native view model is released before it is replaced.
                        incomingCallViewModelNative.releaseNative();
                    }
                    Bundle extras = intent.getExtras();
                    // Without extras no request id can be read, so the error is reported and no
                    // new view model is registered, even though the old one has already been
                    // released.
                    if (extras == null) {
                        ErrorReporter2.report("EXTRA_REQUEST_ID not found");
                        return;
                    }
                    // A bundle that lacks the key yields 0 from getInt.
                    IncomingCallViewModelNative viewModel = ViewBinder.getIncomingCallViewModel(extras.getInt("EXTRA_REQUEST_ID"));
                    VoidSignalCallback callback = tutorialActivity.signalCallback;
                    // Wires the callback to the native canceled-or-timed-out signal, passing both
                    // the native pointers and the Java objects.
                    IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_registerForCanceledOrTimedOut(viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(callback), callback);
                    tutorialActivity.incomingCallViewModel = viewModel;
                    // Flags the screen's view model to show the incoming call.
                    tutorialActivity.getViewModel().showIncomingCall.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 7:
                // A new receiver is created for each broadcast, so it keeps no state between
                // calls.
                new ConnectivityReceiver((io.sentry.l7) this.target).onReceive(context, intent);
                return;
        }
    }
}
