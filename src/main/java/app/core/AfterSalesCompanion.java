package app.core;

import kotlinx.serialization.KSerializer;

/** AfterSalesConfig's companion: its serializer. */
public final class AfterSalesCompanion {
    /**
     * Returns the shared ConfigIdSerializer2 instance on every call.
     */
    public final KSerializer serializer() {
        return ConfigIdSerializer2.INSTANCE;
    }
}
