/*
 * A stateless TransferEvent whose instances all compare equal and share one hash and name, so any
 * copy matches INSTANCE.
 */
package app.core;

public final class CollectionCheckedState implements TransferEvent {
    public static final CollectionCheckedState INSTANCE = new CollectionCheckedState();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CollectionCheckedState);
    }

    @Override
    public int hashCode() {
        return "OnCollectionChecked".hashCode();
    }

    @Override
    public String toString() {
        return "OnCollectionChecked";
    }
}
