/*
 * Holds one log tag, made by Logs.tagWithPrefix from "WorkerFactory".
 */
package app.core;

public abstract class WorkerFactoryLog {
   public static final String TAG = Logs.tagWithPrefix("WorkerFactory");
}
