/*
 * Enumerates three layer choices, automatic, hardware and software, carrying no extra data.
 */
package app.core;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
