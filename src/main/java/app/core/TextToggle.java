/*
 * Mutable holder pairing a text string with a checked flag.
 */
package app.core;

public final class TextToggle {

    public String text;

    public boolean checked;
}
