package app.core;

/** A switch change on the legal agreement screen, passed with its new value to the screen's listener. */
public interface TransferEvent {
}
