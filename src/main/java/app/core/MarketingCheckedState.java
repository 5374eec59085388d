/*
 * A stateless singleton transfer event: every instance equals every other, so its hash and its
 * text are fixed constants.
 */
package app.core;

public final class MarketingCheckedState implements TransferEvent {
    public static final MarketingCheckedState INSTANCE = new MarketingCheckedState();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MarketingCheckedState);
    }

    @Override
    public int hashCode() {
        return "OnMarketingChecked".hashCode();
    }

    @Override
    public String toString() {
        return "OnMarketingChecked";
    }
}
