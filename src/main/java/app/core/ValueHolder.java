package app.core;

/** A holder of a value that TaskDispatcher case 7 hands back unchanged. */
public interface ValueHolder {
}
