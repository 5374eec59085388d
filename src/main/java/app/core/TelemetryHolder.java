/*
 * Loading the class posts a TelemetryFactory task to a new sequential executor. instance is
 * volatile, so a write from another thread is visible to readers.
 */
package app.core;

public abstract class TelemetryHolder {
    public static volatile Telemetry instance;

    static {
        ExecutorHolder executor = ExecutorHolder.INSTANCE;
        TaskExecutor taskExecutor = SequentialExecutor.create();
        TelemetryFactory task = new TelemetryFactory(5);
        executor.queue.post(taskExecutor, new TaskWrapper(1, task));
    }
}
