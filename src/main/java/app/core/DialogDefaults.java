/*
 * Shares one DialogDefaultValues instance, created when the class loads.
 */
package app.core;

public abstract class DialogDefaults {
   public static final DialogDefaultValues defaults = new DialogDefaultValues();
}
