package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Adds the device to the managed configuration's partner-list group once the settings become
 * valid, when that was not yet the case at registration; it runs the assignment at most once.
 */
public final class AddToGroupListener implements Settings.ChangeListener {
    private final io.sentry.android.core.d assignment;
    private boolean started;

    public AddToGroupListener(io.sentry.android.core.d assignment) {
        this.assignment = assignment;
    }

    @Override
    public void onSettingChanged(String name) {
        synchronized (this) {
            if (started || !Settings.getCurrent().IsValid()) {
                return;
            }
            started = true;
        }
        Platform.logInfo("AddToGroup", "Settings valid, adding the device to the group");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(assignment, null, 0));
    }
}
