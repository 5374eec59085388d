/*
 * Runs once, during class initialization. It sets up settings, then the inter-process GUI
 * connector, then the native network layer.
 */
package com.ixnevan.teamviewerlib.network;

import com.ixnevan.commonviewmodel.swig.IVideoCodecDetectorNative;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

import app.core.KeepAliveManager;
import app.core.LazyHolder3;

public final class NativeNetwork {
    public static INetworkControl networkControl;

    private final native void jniInit(long j);

    static {
        NativeNetwork nativeNetwork = new NativeNetwork();
        // When the native library is not loaded, none of these steps run and jniInit is never
        // called.
        if (NativeLibTvExt.isLoaded()) {
            Settings.Companion.getInstance().initialize();
            InterProcessGUIConnector.instance.initialize();
            // Only touches the field so that its class gets initialized
            LazyHolder3 holder = KeepAliveManager.networkStatus;
            // SWIG's getCPtr returns 0 for a null object, so jniInit receives a zero handle here.
            nativeNetwork.jniInit(IVideoCodecDetectorNative.getCPtr(null));
        }
    }
}
