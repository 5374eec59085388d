/*
 * Sends Platform's logging through a LogRouter whose sink records each line as "priority tag
 * message", along with each level it is given. Platform.logger is static, so dropRouter clears it
 * after every test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformLogTest {
    private final List<String> lines = new ArrayList<>();
    private final List<Integer> levels = new ArrayList<>();

    private final LogRouter.Sink sink = new LogRouter.Sink() {
        @Override
        public void log(int priority, String tag, String message) {
            lines.add(priority + " " + tag + " " + message);
        }

        @Override
        public void setLevel(int level) {
            levels.add(level);
        }
    };

    @After
    public void dropRouter() {
        Platform.logger = null;
    }

    @Test
    public void logsGoToTheRouterByPriorityAndNowhereWithoutOne() {
        // No router is set yet, so this message is dropped. The first recorded line must therefore
        // be "info".
        Platform.logInfo("T", "lost");
        Platform.logger = new LogRouter(sink);
        Platform.logInfo("T", "info");
        Platform.EMPTY.logLoad("loaded libPilot.so");
        Platform.logThrowable("T", new IllegalStateException("boom"));
        // Priorities follow android.util.Log: 4 is INFO, and 6 below is ERROR.
        assertEquals("4 T info", lines.get(0));
        // logLoad logs at INFO under the tag NativeLibExt, with "ReLinker: " added in front of the
        // message.
        assertEquals("4 NativeLibExt ReLinker: loaded libPilot.so", lines.get(1));
        // Only the start is compared, so anything after the exception's message on that line goes
        // unchecked.
        assertTrue(lines.get(2).startsWith("6 T java.lang.IllegalStateException: boom"));
        assertEquals(3, lines.size());
    }

    @Test
    public void debugSwitchSetsVerboseOrTheDefaultLevel() {
        Platform.logger = new LogRouter(sink);
        Platform.EMPTY.setLogLevel(true);
        Platform.EMPTY.setLogLevel(false);
        // true sets 2, which is Log.VERBOSE, and false sets LogRouter.DEFAULT_LEVEL, in call
        // order.
        assertEquals(List.of(2, LogRouter.DEFAULT_LEVEL), levels);
    }
}
