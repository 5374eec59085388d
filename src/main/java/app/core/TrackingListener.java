/*
 * Declares no members of its own and only extends ActionCallback2.
 */
package app.core;

public interface TrackingListener extends ActionCallback2 {}
