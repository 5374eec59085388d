/*
 * Checks that the controller's error-code callback takes down a call notification that was already
 * posted, but only for a session-ending code. The test posts one notification, takes the callback
 * from the controller's errorCodeCallback holder, fires an unknown code and then an expired one,
 * and counts the shadow manager's notifications after each.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCode;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallbackImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.NativeCore;

/** An instant-support session code that closed, expired or is invalid takes down the pending call's notification; other errors leave it. */
@RunWith(RobolectricTestRunner.class)
public class InstantSupportSessionTest {
    @Before
    public void setUp() {
        // Clears what NativeCore recorded in earlier tests, so nothing carries over into this one.
        NativeCore.reset();
    }

    @Test
    public void onlyAnEndedSessionCodeCancelsTheCallNotification() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification call = new NotificationCompat.Builder(context, "calls").setSmallIcon(android.R.drawable.sym_call_incoming).build();
        // Posted under id 20, so the manager holds exactly one notification before any callback
        // runs.
        manager.notify(20, call);
        InstantSupportSessionController controller = new InstantSupportSessionController(context);
        InstantSupportErrorCodeSignalCallbackImpl callback = (InstantSupportErrorCodeSignalCallbackImpl) controller.errorCodeCallback.getValue();

        // Unknown does not end the session, so the count must still be 1 afterwards.
        callback.OnCallback(InstantSupportErrorCode.Unknown);
        assertEquals(1, Shadows.shadowOf(manager).size());

        // An expired session code ends the session, so the posted notification must be gone.
        callback.OnCallback(InstantSupportErrorCode.SessionCodeExpired);
        assertEquals(0, Shadows.shadowOf(manager).size());
    }
}
