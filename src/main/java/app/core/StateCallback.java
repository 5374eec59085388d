/*
 * Callback with two required members for enabled and active state plus three optional hooks whose
 * defaults do nothing.
 */
package app.core;

public interface StateCallback
{
    boolean isEnabled();

    void setActive(boolean active);

    default void onConfigure(ConfigParams config) {
    }

    default void onUpdate(UpdateInfo update) {
    }

    default void onDetach(ConfigParams config) {
    }
}
