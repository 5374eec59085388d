/*
 * Holds one shared JsonKeyOptions built from the names nm, hd and it.
 */
package app.core;

public abstract class ConfigKeys {
    public static final JsonKeyOptions keys = JsonKeyOptions.of("nm", "hd", "it");
}
