/*
 * Holds a shared atomic counter starting at zero, and appends a callback element with an enabled
 * flag to a Modifier chain.
 */
package app.core;

import androidx.compose.ui.Modifier;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class FlowUtils {

    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static final Modifier applyFilter(Modifier modifier, boolean enabled, Function1 callback) {
        return modifier.then(new CallbackModifierElement(callback, enabled));
    }
}
