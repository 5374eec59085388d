/*
 * Serializable profile change that carries only the tab index to open first and always reports the
 * title "Communication". Equality and hash code depend on initialTab alone, so two instances with
 * the same index are interchangeable as keys.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class CommunicationTab implements ProfileChange {

    public static final CommunicationTabCompanion Companion = new CommunicationTabCompanion();
    public final int initialTab;

    // Deserialization constructor; bit 0 of seenFields marks initialTab as present.
    public CommunicationTab(int seenFields, int initialTab) {
        // Only bit 0 is tested: seenFields 1 or 3 passes, while 0 or 2 raises the missing-field
        // exception with the serializer's descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, CommunicationTabSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.initialTab = initialTab;
    }

    @Override
    public final String getTitle() {
        return "Communication";
    }

    @Override
    public final String toString() {
        return "Communication(initialTab=" + this.initialTab + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunicationTab)) {
            return false;
        }
        CommunicationTab communicationTab = (CommunicationTab) obj;
        return this.initialTab == communicationTab.initialTab;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.initialTab);
    }

    /**
     * Direct constructor for code, with no presence check.
     */
    public CommunicationTab(int i) {
        this.initialTab = i;
    }
}
