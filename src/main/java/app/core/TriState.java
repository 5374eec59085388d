/*
 * Three-valued answer whose ordinals run Unknown 0, Yes 1, No 2.
 */
package app.core;

public enum TriState {
    Unknown,
    Yes,
    No
}
