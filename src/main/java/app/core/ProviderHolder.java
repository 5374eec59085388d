package app.core;

public final class ProviderHolder extends ViewModelBase {
    public final ProviderSource provider;

    public ProviderHolder(ProviderSource provider) {
        super();
        provider.getClass();
        this.provider = provider;
    }
}
