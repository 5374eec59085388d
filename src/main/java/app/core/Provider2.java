/*
 * Supplies a Compose ProvidedValue each time get is called.
 */
package app.core;

import androidx.compose.runtime.ProvidedValue;
public interface Provider2 {
    ProvidedValue get();
}
