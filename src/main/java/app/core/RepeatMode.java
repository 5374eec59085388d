/*
 * Whether something repeats: LOOP or ONCE.
 */
package app.core;

public enum RepeatMode {
    LOOP,
    ONCE,
}
