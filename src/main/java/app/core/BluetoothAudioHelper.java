/*
 * Routes call audio over a Bluetooth SCO link to a headset, driven by broadcast intents handed to
 * handleIntent. Headset connect and disconnect events start and stop SCO for one tracked device
 * address. SCO state updates retry a requested link that drops. scoRequested, retryCount and
 * connectedAddress are shared by these paths. stopSco notifies the session callback, and both
 * stopSco and startSco publish to AudioRouteUtils.enabledState. release ends everything by
 * stopping SCO and detaching listeners.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import androidx.core.content.IntentCompat;

import com.ixnevan.pilotsessionlib.service.SessionForegroundService;

public final class BluetoothAudioHelper implements IntentHandler {
    public BluetoothHeadset headset;
    public CallStateListener phoneStateListener;
    public final ScoStateCallback sessionCallback;
    public final AudioManager audioManager;
    public final TelephonyManager telephonyManager;
    public final BluetoothManager bluetoothManager;
    public String connectedAddress;
    public final HeadsetProfileListener profileListener;
    public int retryCount;
    public boolean scoRequested;

    /**
     * audioManager may be null, but the phone and Bluetooth services must exist.
     */
    public BluetoothAudioHelper(SessionForegroundService context, ScoStateCallback sessionCallback) {
        this.sessionCallback = sessionCallback;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        Object systemService = context.getSystemService("phone");
        // getClass() throws NullPointerException if the service is missing.
        systemService.getClass();
        this.telephonyManager = (TelephonyManager) systemService;
        Object systemService2 = context.getSystemService("bluetooth");
        systemService2.getClass();
        this.bluetoothManager = (BluetoothManager) systemService2;
        this.connectedAddress = "";
        this.profileListener = new HeadsetProfileListener(this, 1);
        this.phoneStateListener = new CallStateListener(this, context);
        Platform.logInfo("BTAudioHelperInternalL",
                "isBluetoothScoOn: " + String.valueOf(audioManager != null ? Boolean.valueOf(audioManager.isBluetoothScoOn()) : null));
        // With a ready SIM the call state is watched first; otherwise the headset profile is requested directly
        if (telephonyManager.getSimState() == 5) {
            // 32 subscribes to call state changes, which are delivered to CallStateListener.
            telephonyManager.listen(this.phoneStateListener, 32);
        } else {
            BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
            if (adapter != null) {
                adapter.getProfileProxy(context, this.profileListener, 1);
            }
        }
    }

    /**
     * Clears the request and retry count so no retry follows, and logs instead of failing when
     * stopping throws NullPointerException. It still notifies the callback and publishes FALSE.
     */
    public final void stopSco() {
        this.scoRequested = false;
        this.retryCount = 0;
        if (audioManager != null) {
            try {
                audioManager.stopBluetoothSco();
            } catch (NullPointerException unused) {
                Platform.logInfo("BTAudioHelperInternalL", "stopBluetooth() failed. no bluetooth device connected.");
            }
        } else {
            Platform.logError("BTAudioHelperInternalL", "AudioManager not available");
        }
        this.sessionCallback.onScoStopped();
        AudioRouteUtils.enabledState.setValue(Boolean.FALSE);
    }

    @Override
    public final void release() {
        // SCO is stopped before listeners are detached. listen with 0 ends phone state updates,
        // and the profile proxy is closed only if the adapter is present.
        stopSco();
        CallStateListener phoneStateListener = this.phoneStateListener;
        TelephonyManager telephonyManager = this.telephonyManager;
        telephonyManager.listen(phoneStateListener, 0);
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        if (adapter != null) {
            adapter.closeProfileProxy(1, this.headset);
        }
        this.phoneStateListener = null;
        this.headset = null;
        this.connectedAddress = "";
    }

    /**
     * scoRequested is set before the call, so a DISCONNECTED update after a failed attempt is
     * retried. enabledState turns TRUE only if the call did not throw.
     */
    public final void startSco() {
        if (audioManager != null) {
            try {
                Platform.logInfo("BTAudioHelperInternalL", "Try to startBluetoothSco()");
                this.scoRequested = true;
                audioManager.startBluetoothSco();
                AudioRouteUtils.enabledState.setValue(Boolean.TRUE);
            } catch (NullPointerException unused) {
                Platform.logInfo("BTAudioHelperInternalL", "startBluetoothSco() failed. no bluetooth device connected.");
            }
        } else {
            Platform.logError("BTAudioHelperInternalL", "AudioManager not available");
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
            if (this.audioManager != null) {
                int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                BluetoothDevice bluetoothDevice = (BluetoothDevice) IntentCompat.getParcelableExtra(intent,
                        "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                // A disconnect matters only for the stored address; another device leaving is
                // ignored.
                if (state == 0) {
                    if (Intrinsics.areEqual(bluetoothDevice != null ? bluetoothDevice.getAddress() : null, this.connectedAddress)) {
                        this.stopSco();
                        this.connectedAddress = "";
                    }
                } else if (state == 2 && !this.audioManager.isBluetoothScoOn() && this.connectedAddress.length() == 0) {
                    this.retryCount = 0;
                    this.startSco();
                    String address = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
                    this.connectedAddress = address != null ? address : "";
                }
            }
        } else if (action.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
            int scoAudioState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
            String stateName;
            switch (scoAudioState) {
                case 0:
                    stateName = "DISCONNECTED";
                    break;
                case 1:
                    stateName = "CONNECTED";
                    break;
                case 2:
                    stateName = "CONNECTING";
                    break;
                default:
                    stateName = String.valueOf(scoAudioState);
            }
            Platform.logInfo("BTAudioHelperInternalL", "Received ACTION_SCO_AUDIO_STATE_UPDATED scoAudioState:" + stateName);
            // A connected link satisfies the request, so a later drop stops instead of retrying.
            if (scoAudioState == 1) {
                this.scoRequested = false;
            } else if (scoAudioState == 0) {
                // A requested connection that dropped is retried up to 20 times
                int retries = this.retryCount;
                boolean retry = false;
                // Example: with retryCount 19, a drop retries and sets it to 20. On the next drop
                // the check fails, stopSco runs and the count returns to 0.
                if (retries < 20) {
                    retry = this.scoRequested;
                }
                this.scoRequested = retry;
                if (!retry) {
                    this.stopSco();
                } else {
                    this.retryCount = retries + 1;
                    // Without a tracked address the count rises but nothing restarts; with one,
                    // SCO is stopped and started again.
                    if (this.connectedAddress.length() > 0) {
                        if (this.audioManager != null) {
                            try {
                                this.audioManager.stopBluetoothSco();
                            } catch (NullPointerException unused) {
                                Platform.logInfo("BTAudioHelperInternalL", "stopBluetooth() failed. no bluetooth device connected.");
                            }
                        } else {
                            Platform.logError("BTAudioHelperInternalL", "AudioManager not available");
                        }
                        this.startSco();
                    }
                }
            }
        }
    }
}
