/*
 * Each broadcast is read from its extras, the active network is taken from ConnectivityManager or,
 * failing that, from the intent, both networks are logged, and the result is mapped to a
 * ConnectionState for the controller held in the watchdog's source. Messages are posted to the
 * main dispatcher only when the watchdog's active flag is set.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.ixnevan.pilot.R;

/**
 * The keep-alive watchdog's connectivity receiver (io.sentry.l7 mode 9 creates it, NetworkController2
 * registers it for CONNECTIVITY_CHANGE): logs the change, tells the KeepAliveController whether the
 * network is there, and toasts a lost or re-tried connection while the watchdog is active.
 * AppBroadcastReceiver's kind 7 calls it.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final io.sentry.l7 watchdog;

    public ConnectivityReceiver(io.sentry.l7 watchdog) {
        this.watchdog = watchdog;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Platform platform = Platform.EMPTY;
        // getClass() on the context and intent throws NullPointerException for a null argument
        // before anything is read.
        context.getClass();
        intent.getClass();
        Bundle connectivityExtras = intent.getExtras();
        // Without extras, only this error is logged and the controller is told nothing.
        if (connectivityExtras == null) {
            Platform.logError("Connectivity", "Intent contains no extras.");
        } else {
            // Absent keys read as false, false and null; these three values are only logged and
            // take no part in the decision below.
            boolean isFailover = connectivityExtras.getBoolean("isFailover");
            boolean noConnectivity = connectivityExtras.getBoolean("noConnectivity");
            String string = connectivityExtras.getString("reason");
            NetworkInfo alternateNetworkInfo = (NetworkInfo) BundleCompat.getParcelable(connectivityExtras, "otherNetwork", NetworkInfo.class);
            Object systemService = context.getSystemService("connectivity");
            // A service that is missing or of another type leaves the manager null instead of
            // failing the cast.
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            // With no manager, the active network falls back to the networkInfo parcelable in the
            // extras, which may also be null.
            if (connectivityManager == null) {
                platform.logVerbose("Connectivity", "Connectivity changed. Cannot retrieve ConnectivityManager.");
                activeNetworkInfo = (NetworkInfo) BundleCompat.getParcelable(connectivityExtras, "networkInfo", NetworkInfo.class);
            }
            platform.logWarn("Connectivity", " ------------- ConnectivityStatusChange ------------- ");
            platform.logWarn("Connectivity", " - ");
            platform.logWarn("Connectivity", " - No connectivity: " + noConnectivity);
            platform.logWarn("Connectivity", " - FailOver: " + isFailover);
            platform.logWarn("Connectivity", " - Reason: " + string);
            if (activeNetworkInfo != null) {
                ViewUtils2.logNetworkInfo("Active", activeNetworkInfo);
            }
            if (alternateNetworkInfo != null) {
                ViewUtils2.logNetworkInfo("Alternate", alternateNetworkInfo);
            }
            io.sentry.l7 visionDelegate = this.watchdog;
            // The watchdog's source must be a KeepAliveController; any other object fails this
            // cast.
            KeepAliveController keepAliveController = (KeepAliveController) visionDelegate.source;
            // Four outcomes follow: no active network reports Disconnected, a connected or
            // connecting one reports Connected, a down one with an alternate reports nothing and
            // only announces a reconnect, and a down one without an alternate reports
            // Disconnected.
            if (activeNetworkInfo == null) {
                Platform.logError("Connectivity", "No active network available.");
                Platform.logInfo("Connectivity", "Connection lost.");
                // The message is queued on the main dispatcher with the application context; when
                // no application is available only an error is logged, and the state is still
                // reported below.
                if (visionDelegate.active) {
                    Context appContext = core.AppContextProvider.getApplication();
                    if (appContext != null) {
                        String message = appContext.getString(R.string.tv_Connection_lost);
                        message.getClass();
                        UiDispatcher.MAIN.post(new Runnable3(26, message, appContext));
                    } else {
                        Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                    }
                }
                keepAliveController.handleConnectionState(ConnectionState.Disconnected);
            } else if (activeNetworkInfo.isConnectedOrConnecting()) {
                keepAliveController.handleConnectionState(ConnectionState.Connected);
            } else if (alternateNetworkInfo != null) {
                Platform.logInfo("Connectivity", "Alternative network available, trying to reconnect.");
                if (visionDelegate.active) {
                    Context appContext = core.AppContextProvider.getApplication();
                    if (appContext != null) {
                        String message = appContext.getString(R.string.tv_message_TcpReconnectStarted);
                        message.getClass();
                        UiDispatcher.MAIN.post(new Runnable3(26, message, appContext));
                        return;
                    }
                    Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                    return;
                }
                return;
            } else {
                Platform.logInfo("Connectivity", "Connection lost.");
                if (visionDelegate.active) {
                    Context appContext = core.AppContextProvider.getApplication();
                    if (appContext != null) {
                        String message = appContext.getString(R.string.tv_Connection_lost);
                        message.getClass();
                        UiDispatcher.MAIN.post(new Runnable3(26, message, appContext));
                    } else {
                        Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                    }
                }
                keepAliveController.handleConnectionState(ConnectionState.Disconnected);
                return;
            }
        }
    }
}
