/*
 * Shows an incoming-call notification as a foreground service and ends it on a timeout.
 * onStartCommand takes the notification from the intent and starts the foreground. Below API 34 it
 * also schedules a repeating ServiceTimeoutTask. onTimeout passes false to the static
 * timeoutCallback and stops the given start. The static running flag and callback are shared with
 * other code, and onDestroy resets them along with the timer, so they describe only a live
 * service.
 */
package com.ixnevan.pilot.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.Timer;

import androidx.core.content.IntentCompat;
import kotlin.jvm.functions.Function1;
import app.core.Platform;
import app.core.ServiceTimeoutTask;

public final class PendingIncomingCallService extends Service {
    /**
     * Volatile so that a read on another thread sees the value set in onStartCommand or onDestroy.
     */
    public static volatile boolean running = false;
    public static Function1<Boolean, ?> timeoutCallback;
    public Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Platform.logInfo("PendingIncomingCallService", "onDestroy");
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            this.timer = null;
        }
        running = false;
        timeoutCallback = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = IntentCompat.getParcelableExtra(intent, "INCOMING_CALL_EXTRA", Notification.class);
        startForeground(20, notification);
        // Below API 34 the platform has no foreground service timeout, so a timer stands in for it
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // A repeated start cancels the earlier timer, so only one timeout task is scheduled at
            // a time.
            if (this.timer != null) {
                this.timer.cancel();
            }
            Timer timer = new Timer(false);
            // The task first runs after 180000 ms (three minutes) and then every three minutes.
            timer.schedule(new ServiceTimeoutTask(this, startId), 180000L, 180000L);
            this.timer = timer;
        }
        running = true;
        Platform.logInfo("PendingIncomingCallService", "service started");
        // 2 is START_NOT_STICKY: the system does not recreate the service after killing it.
        return 2;
    }

    @Override
    public void onTimeout(int startId) {
        Platform.logInfo("PendingIncomingCallService", "service timeout reached");
        Function1<Boolean, ?> listener = timeoutCallback;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        stopSelf(startId);
        Platform.logInfo("PendingIncomingCallService", "onTimeoutInternal");
        super.onTimeout(startId);
    }

    @Override
    public boolean stopService(Intent intent) {
        Platform.logInfo("PendingIncomingCallService", "stopService");
        return super.stopService(intent);
    }
}
