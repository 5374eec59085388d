/*
 * Returns the shared serializer singleton, the same object on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** CommunicationTab's companion: its serializer. */
public final class CommunicationTabCompanion {
    public final KSerializer serializer() {
        return CommunicationTabSerializer.INSTANCE;
    }
}
