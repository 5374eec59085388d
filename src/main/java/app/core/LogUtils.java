/*
 * Formats log text as a bracketed tag followed by the message.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

public abstract class LogUtils {
    public static AppHelper logger;

    public static final String formatLogMessage(Object obj, String message) {
        String simpleName;
        if (obj instanceof String) {
            simpleName = (String) obj;
        } else {
            // A Class argument is tagged with its own name and any other object with its class
            // name. Only the last dot segment is kept, so an app.core.Foo instance with "hi" gives
            // "[Foo] hi".
            String name = obj.getClass().getName();
            if (obj instanceof Class) {
                name = ((Class) obj).getName();
            }
            String[] strArrSplit = name.split("\\.");
            int length = strArrSplit.length;
            simpleName = length == 0 ? "" : strArrSplit[length - 1];
        }
        return "[" + simpleName + "] " + message;
    }
}
