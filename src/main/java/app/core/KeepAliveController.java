/*
 * Reacts to ConnectionState changes. Ordinal 0 starts the keep-alive handle if one exists. Ordinal
 * 1 clears the logged-in setting and, when a keep-alive exists, stops it through the native
 * network control.
 */
package app.core;

import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;


public final class KeepAliveController {
    public final void handleConnectionState(ConnectionState connectionState) {
        int ordinal = connectionState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal other than 0 or 1 throws, so a new ConnectionState value needs its
                // own branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Cleared before the keep-alive check, so the flag is reset even when there is no
            // keep-alive to stop.
            Settings.setBoolean(PreferenceKeys.P_IS_LOGGED_IN, false);
            if (KeepAliveManager.getKeepAlive() != null) {
                Platform.logInfo("KeepAlive", "Stop");
                INetworkControl iNetworkControl = NativeNetwork.networkControl;
                // When the native control is not yet set, the stop is only logged and nothing else
                // happens.
                if (iNetworkControl != null) {
                    iNetworkControl.StopKeepAlive();
                    return;
                } else {
                    Platform.logInfo("NativeNetwork", "stopKeepAlive(): NetworkControl not initialized");
                    return;
                }
            }
            return;
        }
        KeepAliveHandle handle = KeepAliveManager.getKeepAlive();
        if (handle != null) {
            handle.start();
        }
    }
}
