/*
 * Three-way setting: automatic, forced on, or forced off.
 */
package app.core;

public enum AutoMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
