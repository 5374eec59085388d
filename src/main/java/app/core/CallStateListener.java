package app.core;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.telephony.PhoneStateListener;

/** Watches the phone's call state for BluetoothAudioHelper: once no call is active, the headset profile is requested. */
public final class CallStateListener extends PhoneStateListener {
    public final BluetoothAudioHelper helper;
    public final Context context;

    public CallStateListener(BluetoothAudioHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        Platform.logInfo("BTAudioHelperInternalL", "onCallStateChanged state:" + state);
        // 0 is TelephonyManager.CALL_STATE_IDLE; 1 is BluetoothProfile.HEADSET.
        BluetoothAdapter adapter = helper.bluetoothManager.getAdapter();
        if (state == 0 && helper.headset == null && adapter != null) {
            adapter.getProfileProxy(context, helper.profileListener, 1);
        }
    }
}
