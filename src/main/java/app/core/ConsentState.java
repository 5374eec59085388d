/*
 * Four consent states; declaration order fixes each constant's ordinal.
 */
package app.core;

public enum ConsentState {
    SHOW,
    DONT_SHOW,
    FINISHED,
    CANCEL
}
