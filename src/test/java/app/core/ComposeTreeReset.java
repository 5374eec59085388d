package app.core;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RecomposerInfo;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.content.FileProvider;
import com.ixnevan.teamviewerlib.event.EventHub;
import java.lang.reflect.Field;
import java.util.Map;
import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test (Robolectric plugin, META-INF/services; in a package Robolectric does not instrument, as it is made
 * before the sandbox is ready): Compose keeps one AndroidUiDispatcher for the main thread
 * across tests, while Robolectric drops the main looper's messages and Choreographer callbacks, so the dispatcher's
 * posted dispatch is lost and it waits for it forever. End the compositions' recomposers of earlier tests (their
 * endless animations would run on) and let the dispatcher post again. Also forgets FileProvider's roots and the
 * start-up WorkManager, JobIntentService's enqueuers, Firebase, the push handlers, the app's scope and the native core
 * (below).
 */
public final class ComposeTreeReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // FileProvider keeps each authority's roots for the JVM, made from the first test's files folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // JobIntentService keeps each service's job enqueuer, on the first test's job scheduler.
            Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
            // androidx.startup and WorkManager keep the first test's application for the JVM: forget both, so each
            // test's application sets up its own WorkManager at start, as the manifest's InitializationProvider does.
            for (String[] single : new String[][] {{"androidx.startup.AppInitializer", "sInstance"},
                    {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"}}) {
                Field f = Class.forName(single[0]).getDeclaredField(single[1]);
                f.setAccessible(true);
                f.set(null, null);
            }
            // Firebase, its token store, Remote Config's manager, the push handlers, the keep-alive state, the
            // native core stand-in and the event hub (with earlier tests' listeners) outlive a test: forget them,
            // so each test's start sets them up again, as at a process start.
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            for (String[] single : new String[][] {{"com.google.firebase.messaging.FirebaseMessaging", "store"},
                    {"app.core.RemoteConfigManager", "instance"}, {"app.core.KeepAliveManager", "tracker"}}) {
                Field f = Class.forName(single[0]).getDeclaredField(single[1]);
                f.setAccessible(true);
                f.set(null, null);
            }
            NotificationHandlerRegistry.handlers.clear();
            // Robolectric ends each test's application (onTerminate), which cancels the process-wide scope.
            core.AppScope.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
            standin.NativeCore.reset();
            Field hub = EventHub.Companion.class.getDeclaredField("instance");
            hub.setAccessible(true);
            hub.set(EventHub.Companion, null);
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            if (!((Lazy<?>) main.get(null)).isInitialized()) return;
            Field outer = null;
            for (RecomposerInfo info : Recomposer.Companion.getRunningRecomposers().getValue()) {
                if (outer == null) {
                    outer = info.getClass().getDeclaredField("this$0");
                    outer.setAccessible(true);
                }
                ((Recomposer) outer.get(info)).cancel();
            }
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field f = AndroidUiDispatcher.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
