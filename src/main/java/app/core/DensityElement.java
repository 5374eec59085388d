/*
 * A coroutine context element carrying a density, always keyed by DensityKeys.KEY.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
public interface DensityElement extends CoroutineContext.Element {
    float getDensity();

    @Override
    default CoroutineContext.Key getKey() {
        return DensityKeys.KEY;
    }
}
