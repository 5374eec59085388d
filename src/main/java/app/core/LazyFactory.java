package app.core;

/** Creates a value on first use (TaskDispatcher case 13). */
public interface LazyFactory {
   Object create();
}
