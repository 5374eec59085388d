/*
 * Input handler contract with two key-event callbacks, onPreKey and onKey, each returning a
 * boolean.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventListener extends InputHandler {
    boolean onKey(KeyEvent keyEvent);

    boolean onPreKey(KeyEvent keyEvent);
}
