/*
 * Applies a new attraction GUID to the stored settings and restarts the keep-alive when the value
 * changes. setAttractionGuid first turns the input into either an empty string or a canonical
 * lower-case UUID string. It returns early if that equals the stored value. Otherwise it logs the
 * change, writes the new value, stops any running keep-alive through the native network control,
 * and starts the handle again so the new value takes effect.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

import java.util.Locale;
import java.util.UUID;

/**
 * Model for setting the attraction guid.
 */
public final class AttractionGuidModel {
    public final Settings m_Settings;

    public AttractionGuidModel() {
        // Settings come from the shared factory instance, so every model reads and writes the same
        // store.
        m_Settings = Settings.factory.getInstance();
    }

    public void setAttractionGuid(@NonNull String attractionGuid) {
        final String currentAttractionGuid = m_Settings.getValue(SettingKey.P_MID_ATTRACTION_GUID);
        final String newAttractionGuid;

        // An empty or null input clears the GUID. Any other input must parse as a UUID:
        // "ABCDEF01-..." becomes "abcdef01-...". Malformed text makes UUID.fromString throw
        // IllegalArgumentException before anything is logged or stored.
        if (TextUtils.isEmpty(attractionGuid)) {
            newAttractionGuid = "";
        } else {
            // Normalizes the guid to its canonical lower case form.
            newAttractionGuid = UUID.fromString(attractionGuid.toLowerCase(Locale.ROOT)).toString();
        }

        // Comparing the normalized value means differently cased input for the same GUID is a
        // no-op, with no log, write or keep-alive restart.
        if (newAttractionGuid.equals(currentAttractionGuid)) {
            return;
        }


        if (TextUtils.isEmpty(newAttractionGuid)) {
            Platform.logInfo("AttractionGuidUiModel", "Reset attraction guid");
        } else {
            Platform.logInfo("AttractionGuidUiModel", "Set attraction guid to " + newAttractionGuid);
        }

        m_Settings.setValue(SettingKey.P_MID_ATTRACTION_GUID, newAttractionGuid);

        // The stop step runs only when a keep-alive handle exists, and it is skipped with a log
        // line if the native network control is still null.
        if (KeepAliveManager.getKeepAlive() != null) {
            Platform.logInfo("KeepAlive", "Stop");
            final INetworkControl networkControl = NativeNetwork.networkControl;
            if (networkControl != null) {
                networkControl.StopKeepAlive();
            } else {
                Platform.logInfo("NativeNetwork", "stopKeepAlive(): NetworkControl not initialized");
            }
        }

        // The handle is read again after stopping, and start() runs only if one is present.
        final KeepAliveHandle keepAliveHandle = KeepAliveManager.getKeepAlive();
        if (keepAliveHandle != null) {
            keepAliveHandle.start();
        }
    }
}
