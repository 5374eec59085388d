/*
 * Runnable that calls one of two static FirebaseMessaging methods on the captured instance, chosen
 * by kind.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int kind;

    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        // Only 0 selects the first call; every other kind value runs the second.
        switch (this.kind) {
            case 0:
                FirebaseMessaging.b(this.messaging);
                return;
            default:
                FirebaseMessaging.e(this.messaging);
                return;
        }
    }
}
