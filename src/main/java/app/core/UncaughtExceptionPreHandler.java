/*
 * On Android versions before API 28, passes an uncaught exception to the pre-handler returned by
 * Thread's getUncaughtExceptionPreHandler, found by reflection and called on the current thread;
 * on API 28 and later it does nothing. The reflected Method is looked up once and cached in
 * _preHandler.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionPreHandler extends ExceptionHandlerBase implements ExceptionHandler {

    /**
     * Holds this until the first lookup, then the found Method, or null when the lookup failed, so
     * a failed lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionPreHandler() {
        super(ExceptionKeys.key);
    }

    @Override
    public final void handleUncaughtException(
            Throwable exception,
            Pipeline context
    ) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Method preHandlerMethod;

            Object cachedPreHandler = _preHandler;
            if (cachedPreHandler != this) {
                preHandlerMethod = (Method) cachedPreHandler;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int modifiers = method.getModifiers();
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver.
                    preHandlerMethod = Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) ? method : null;
                } catch (Throwable t) {
                    preHandlerMethod = null;
                }
                _preHandler = preHandlerMethod;
            }

            Object preHandler = null;
            if (preHandlerMethod != null) {
                preHandler = preHandlerMethod.invoke(null);
            }

            // A result that is not an UncaughtExceptionHandler, null included, is ignored.
            Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler
                    ? (Thread.UncaughtExceptionHandler) preHandler
                    : null;

            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
