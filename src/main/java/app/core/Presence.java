/*
 * Four presence states: present and absent, each with an optional variant.
 */
package app.core;

public enum Presence {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL
}
