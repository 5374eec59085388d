/*
 * Factory contract: builds a ProviderInstance from a Context, a name and ProviderOptions.
 */
package app.core;

import android.content.Context;

public interface ProviderFactory2 {
    public ProviderInstance create(Context context, String name, ProviderOptions options);
}
