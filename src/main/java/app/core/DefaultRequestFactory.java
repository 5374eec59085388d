/*
 * Holds one static composition local built from a ValueWrapper4 around a CacheStore created with
 * 25.
 */
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
public abstract class DefaultRequestFactory {
    public static final ProvidableCompositionLocal DEFAULT = new ValueWrapper4(new CacheStore(25));
}
