/*
 * Forwards each key event to the wrapped handler and returns the handler's answer as the handled
 * result.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventDelegate implements KeyEventNode {
    public final KeyEventHandler delegate;

    public KeyEventDelegate(KeyEventHandler target) {
        this.delegate = target;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        return delegate.handleKeyEvent(event);
    }
}
