/*
 * Implements Callback without adding any members of its own.
 */
package app.core;

public final class NoOpCallback implements Callback {
}
