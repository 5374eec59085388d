package app.core;

/** The target of TaskDispatcher case 0: an action that ActionRunner runs. */
public interface ActionTarget {
   void run();
}
