package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

/**
 * The native session-data signal callback that the older SWIG layers take (pilotcommonlib's
 * application wrapper and view manager, pilotcommon's JNI tables). Nothing in the tree makes one;
 * callers hand it on with its pointer (getCPtr of SignalCallbackBase).
 */
public class IPilotSessionDataSignalCallback extends SignalCallbackBase {
}
