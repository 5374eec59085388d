/*
 * Timer task that ends one start of the pending call service after a timeout: it reports false to
 * the shared timeout callback if one is set, stops the service for its start id, then logs.
 */
package app.core;
import kotlin.jvm.functions.Function1;

import com.ixnevan.pilot.service.PendingIncomingCallService;

import java.util.TimerTask;

public final class ServiceTimeoutTask extends TimerTask
{
    public final PendingIncomingCallService service;
    public final int startId;

    public ServiceTimeoutTask(PendingIncomingCallService service, int startId)
    {
        this.service = service;
        this.startId = startId;
    }

    public final void run()
    {
        Function1 cb = PendingIncomingCallService.timeoutCallback;
        if (cb != null) {
            cb.invoke(Boolean.FALSE);
        }
        // stopSelf(int) stops the service only if startId is still its most recent start.
        this.service.stopSelf(this.startId);
        Platform.logInfo("PendingIncomingCallService", "onTimeoutInternal");
        Platform.logInfo("PendingIncomingCallService", "internal timeout reached");
    }
}
