/*
 * Static entry points called from native code for UI actions. Showing a toast posts work to the
 * main-thread dispatcher together with the application context. An upgrade-plan request is
 * forwarded as an event through the shared EventHub instance.
 */
package com.ixnevan.teamviewerlib.gui;

import android.content.Context;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import app.core.EventProperties;
import android.util.Log;
import app.core.Runnable3;
import app.core.UiDispatcher;
import app.core.UrlOpener;
import app.core.UsedByNative;
import kotlin.jvm.internal.Intrinsics;

public final class UIConnector {

    @UsedByNative
    public static final void openUrl(String str) {
        // Calling getClass() on the argument acts as a null check, so a null string throws
        // NullPointerException before any other step.
        str.getClass();
        synchronized (UrlOpener.LOCK) {
        }
    }

    @UsedByNative
    public static final void showDialog(int i, int i2, String str, String str2, String str3, String str4, String str5) {
        // Always throws: the dialog factory property is not initialized
        Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
        throw null;
    }

    @UsedByNative
    public static final void showToast(String str) {
        str.getClass();
        Context context = core.AppContextProvider.getApplication();
        // Without an application context no toast can be shown, so the message is only logged.
        if (context != null) {
            // Posting to the main dispatcher moves the toast work onto the main thread; the
            // runnable carries both the message and the context.
            UiDispatcher.MAIN.post(new Runnable3(26, str, context));
        } else {
            Log.e("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    @UsedByNative
    public static final void openUpgradePlan() {
        EventHub.holder.getInstance().triggerEvent(EventType.EVENT_IN_APP_PURCHASE_UPGRADE_PLAN_REQUEST, EventProperties.INSTANCE);
    }
}
