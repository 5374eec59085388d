/*
 * Editable.Factory that wraps new text in wt4 with the configured wrapperClass when one is set,
 * and otherwise returns the platform's default Editable.
 */
package app.core;

import android.text.Editable;

import app.core.wt4;

public final class SpannableEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile SpannableEditableFactory sharedInstance;
    /**
     * Read on every newEditable call, so setting it affects only editables created afterwards.
     */
    public static Class wrapperClass;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class wrapper = wrapperClass;
        if (wrapper != null) {
            return new wt4(wrapper, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
