/*
 * Represents a single accept-checked transfer event, with value equality by type and a fixed name
 * for its hash and text.
 */
package app.core;

public final class AcceptCheckedState implements TransferEvent {
    public static final AcceptCheckedState INSTANCE = new AcceptCheckedState();

    @Override
    public boolean equals(Object obj) {
        // Any AcceptCheckedState counts as equal, not just INSTANCE, so a second instance still
        // matches in comparisons and lookups.
        return this == obj || (obj instanceof AcceptCheckedState);
    }

    @Override
    public int hashCode() {
        // The hash comes from the fixed name, so every instance hashes the same, as equals
        // requires.
        return "OnAcceptChecked".hashCode();
    }

    @Override
    public String toString() {
        return "OnAcceptChecked";
    }
}
