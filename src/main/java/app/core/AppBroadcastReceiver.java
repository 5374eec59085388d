package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.core.os.BundleCompat;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.AfterSalesActivity;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public Object target;

    public AppBroadcastReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public AppBroadcastReceiver() {
        this.kind = 2;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                context.getClass();
                intent.getClass();
                if (Intrinsics.areEqual(intent.getAction(), "TICKET_SERVICE_RESULT_RECEIVER")) {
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
                    int hashCode = action.hashCode();
                    if (hashCode != -1692127708) {
                        if (hashCode == 545516589 && action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                            int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                            String stateName = intExtra != 0 ? intExtra != 1 ? intExtra != 2 ? String.valueOf(intExtra) : "STATE_CONNECTED" : "STATE_CONNECTING" : "STATE_DISCONNECTED";
                            Platform.logInfo("BTAudioHelper", "onBluetoothIntentReceived BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED state:" + stateName);
                        }
                    } else if (action.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                        int scoState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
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
            case 7:
                new ConnectivityReceiver((io.sentry.l7) this.target).onReceive(context, intent);
                return;
        }
    }
}
