/*
 * Holds one static composition local built from a ValueWrapper4 over LazyInitializer(19).
 */
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
public abstract class SharedConfig {
    public static final ProvidableCompositionLocal config = new ValueWrapper4(new LazyInitializer(19));
}
