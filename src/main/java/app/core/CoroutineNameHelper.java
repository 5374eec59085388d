/*
 * All the work runs once in a static initializer. It sets DEBUG_FLAG to zero and builds a stack
 * trace element named after CoroutineRunner, taking the file and line from a freshly created
 * exception. It then looks up two canonical class names, and each one falls back to a fixed string
 * when the lookup fails.
 */
package app.core;

/**
 * Builds the artificial coroutine stack frame and resolves class names once, when the class is loaded.
 */
public abstract class CoroutineNameHelper {
    public static final int DEBUG_FLAG;

    static {
        DEBUG_FLAG = 0;
        Throwable throwable = new Exception();
        String simpleName = CoroutineRunner.class.getSimpleName();
        StackTraceElement element = throwable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());

        Object debugProbesClassWrapper;
        try {
            // A throw from getCanonicalName is caught and wrapped in FailureResult3, so the check
            // below can tell a failed lookup apart from a resolved name.
            debugProbesClassWrapper = CoroutineDebugProbes.class.getCanonicalName();
        } catch (Throwable throwable2) {
            debugProbesClassWrapper = new FailureResult3(throwable2);
        }

        // Only a wrapped failure is replaced by the fixed fallback string; a successfully returned
        // name is kept as it is.
        if (ResultUtils.exceptionOrNull(debugProbesClassWrapper) != null) {
            debugProbesClassWrapper = "o.fv";
        }

        Object helperClassWrapper;
        try {
            helperClassWrapper = CoroutineNameHelper.class.getCanonicalName();
        } catch (Throwable throwable2) {
            helperClassWrapper = new FailureResult3(throwable2);
        }
        if (ResultUtils.exceptionOrNull(helperClassWrapper) != null) {
            helperClassWrapper = "o.av4";
        }
    }
}
