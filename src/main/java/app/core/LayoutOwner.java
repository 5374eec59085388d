package app.core;

/** Owns layout information held in a StateRef (TaskDispatcher default case). */
public interface LayoutOwner {
   StateRef getInfo();
}
