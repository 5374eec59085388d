/*
 * Keeps call-style session audio on the speaker while the service runs, and can promote the
 * service to the foreground. Each start command puts the AudioManager into communication mode and
 * routes it to the speaker. It then optionally arms Bluetooth headset tracking and starts
 * foreground when the intent extras ask for it. startBluetoothHeadset registers a receiver whose
 * target handler watches SCO and headset connection broadcasts and calls onBluetoothDisconnected,
 * which routes audio back to the speaker. onDestroy and onTaskRemoved both release that handler
 * and unregister the receiver, and the static instance and foregroundActive fields expose the
 * service's state.
 */
package com.ixnevan.pilotsessionlib.service;

import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import app.core.AppBroadcastReceiver;
import app.core.AudioRouteUtils;
import app.core.BluetoothAudioHelper;
import app.core.CommunicationDeviceController;
import app.core.HeadsetProfileListener;
import app.core.BoundMethodReference;
import app.core.DeferredActionTask;
import app.core.IntentHandler;
import app.core.LazyHolder3;
import app.core.Platform;
import androidx.core.content.IntentCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SessionForegroundService extends Service {
    public static final String EXTRA_FOREGROUND_ACTION = "SessionForegroundService.EXTRA_FOREGROUND_ACTION";
    public static final String EXTRA_NOTIFICATION = "SessionForegroundService.EXTRA_NOTIFICATION";
    /**
     * Set on every start command and cleared in onDestroy, so it holds the most recently started
     * service until that service is destroyed.
     */
    public static SessionForegroundService instance;
    public static final String FOREGROUND_ACTION_START = "FOREGROUND_ACTION_START";
    /**
     * True from a start whose action extra equals FOREGROUND_ACTION_START until onTaskRemoved or
     * onDestroy runs.
     */
    public static boolean foregroundActive;
    /**
     * Non-null only while Bluetooth tracking is armed; teardown must release its target before
     * unregistering it.
     */
    public AppBroadcastReceiver receiver;

    public void startBluetoothHeadset() {
        // Tearing down an earlier receiver first means repeated starts with EXTRA_START_BT leave
        // one registration rather than several.
        AppBroadcastReceiver previousReceiver = this.receiver;
        if (previousReceiver != null) {
            ((IntentHandler) previousReceiver.target).release();
            unregisterReceiver(previousReceiver);
            this.receiver = null;
        }
        // Bound to onBluetoothDisconnected on this service, so whichever helper is chosen below
        // can trigger the speaker fallback.
        BoundMethodReference disconnectCallback = new BoundMethodReference(0, this, SessionForegroundService.class, "onBluetoothDisconnected", "onBluetoothDisconnected()V", 0, 0, 20);
        AppBroadcastReceiver appBroadcastReceiver = new AppBroadcastReceiver();
        IntentHandler controller;
        // From API 31, CommunicationDeviceController gets its headset proxy asynchronously through getProfileProxy,
        // where profile 1 is BluetoothProfile.HEADSET. Older releases use BluetoothAudioHelper
        // instead. Both report a headset disconnect through onBluetoothDisconnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            CommunicationDeviceController navigator = new CommunicationDeviceController();
            controller = navigator;
            navigator.disconnectCallback = disconnectCallback;
            navigator.audioManager = (AudioManager) getSystemService("audio");
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService("bluetooth");
            navigator.bluetoothManager = bluetoothManager;
            bluetoothManager.getAdapter().getProfileProxy(this, new HeadsetProfileListener(controller, 0), 1);
        } else {
            controller = new BluetoothAudioHelper(this, disconnectCallback);
        }
        // The teardown paths cast this target back to IntentHandler and call release on it.
        appBroadcastReceiver.target = controller;
        this.receiver = appBroadcastReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(appBroadcastReceiver, intentFilter);
    }

    /** The headset went away: session audio goes back to the speaker. */
    public final void onBluetoothDisconnected() {
        Platform.logInfo("BTAudioHelper", "onBluetoothDisconnected");
        // The manager comes from the lazy provider; when it yields null the reroute is skipped
        // rather than failing.
        AudioManager audioManager = (AudioManager) this.audioManagerProvider.getValue();
        if (audioManager != null) {
            AudioRouteUtils.routeToSpeaker(audioManager);
        }
    }

    /**
     * Built on the first getValue; onStartCommand and onBluetoothDisconnected share the one lazily
     * created value.
     */
    public final LazyHolder3 audioManagerProvider = new LazyHolder3(new DeferredActionTask(22, this));

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only through start intents.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        foregroundActive = false;
        AppBroadcastReceiver appBroadcastReceiver = this.receiver;
        if (appBroadcastReceiver != null) {
            ((IntentHandler) appBroadcastReceiver.target).release();
            unregisterReceiver(appBroadcastReceiver);
        }
        this.receiver = null;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        instance = this;
        // Mode 3 is AudioManager.MODE_IN_COMMUNICATION; the speaker route is applied on every
        // start, before any Bluetooth setup.
        AudioManager audioManager = (AudioManager) this.audioManagerProvider.getValue();
        if (audioManager != null) {
            audioManager.setMode(3);
            AudioRouteUtils.routeToSpeaker(audioManager);
        }
        // A missing EXTRA_START_BT counts as false, which leaves any receiver from an earlier
        // start in place.
        if (intent.getBooleanExtra("EXTRA_START_BT", false)) {
            startBluetoothHeadset();
        }
        // The notification and its id, 0 when absent, are read on every start but used only when
        // the action extra matches.
        Notification notification = IntentCompat.getParcelableExtra(intent, EXTRA_NOTIFICATION, Notification.class);
        int intExtra = intent.getIntExtra("EXTRA_NOTIFICATION_ID", 0);
        if (Intrinsics.areEqual(intent.getStringExtra(EXTRA_FOREGROUND_ACTION), FOREGROUND_ACTION_START)) {
            foregroundActive = true;
            startForeground(intExtra, notification);
        }
        // 2 is START_NOT_STICKY, so after killing the process the system does not recreate the
        // service unless a new start arrives.
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Mirrors the onDestroy teardown but leaves instance set; stopSelf then leads to
        // onDestroy, where the already-null receiver skips a second unregister.
        foregroundActive = false;
        AppBroadcastReceiver appBroadcastReceiver = this.receiver;
        if (appBroadcastReceiver != null) {
            ((IntentHandler) appBroadcastReceiver.target).release();
            unregisterReceiver(appBroadcastReceiver);
        }
        this.receiver = null;
        stopSelf();
    }
}
