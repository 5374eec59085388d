package app.core;

import kotlin.jvm.functions.Function0;

/** A provider's definition: the factory that makes its instance. */
public final class ProviderDefinition {
    public final Function0<?> factory;

    public ProviderDefinition(Function0<?> factory) {
        this.factory = factory;
    }
}
