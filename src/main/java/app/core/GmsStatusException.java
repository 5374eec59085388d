/*
 * Carries a Play services Status through the app's status exception hierarchy.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public final class GmsStatusException extends StatusException {
    public GmsStatusException(Status status) {
        super(status);
    }
}
