/*
 * Stateless singleton TransferEvent. Every instance equals every other, they all share one fixed
 * hash code, and toString gives OnTransferChecked.
 */
package app.core;

public final class TransferCheckedState implements TransferEvent {
    public static final TransferCheckedState INSTANCE = new TransferCheckedState();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TransferCheckedState);
    }

    @Override
    public int hashCode() {
        return 101088455;
    }

    @Override
    public String toString() {
        return "OnTransferChecked";
    }
}
