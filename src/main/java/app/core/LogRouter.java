package app.core;

import java.util.Arrays;

/**
 * The sink behind Platform's log methods (Platform.logger). Platform logs nothing while no router
 * is set; each call goes to the delegate under the router's lock.
 */
public final class LogRouter {
    /** The level the delegate goes back to when debug logging is switched off (Log.INFO). */
    public static final int DEFAULT_LEVEL = 4;

    public final Sink delegate;

    public LogRouter(Sink delegate) {
        this.delegate = delegate;
    }

    /** Logs the arguments, space-separated, at DEBUG. */
    public void logf(String tag, Object[] args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg instanceof Object[] ? Arrays.deepToString((Object[]) arg) : String.valueOf(arg));
        }
        delegate.log(3, tag, message.toString());
    }

    /** Where the log lines go; priorities are those of android.util.Log. */
    public interface Sink {
        void log(int priority, String tag, String message);

        void setLevel(int level);
    }
}
