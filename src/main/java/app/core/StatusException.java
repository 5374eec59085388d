/*
 * Exception carrying a Status. Its message joins status.R and status.S with a colon, using an
 * empty string when S is null.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.R + ": " + (status.S == null ? "" : status.S));
        this.status = status;
    }
}
