/*
 * ViewModel that keeps one non-null ProviderSource.
 */
package app.core;
import androidx.lifecycle.ViewModel;

public final class ProviderHolder extends ViewModel {
    public final ProviderSource provider;

    public ProviderHolder(ProviderSource provider) {
        super();
        // Dereferences provider so a null value fails during construction.
        provider.getClass();
        this.provider = provider;
    }
}
