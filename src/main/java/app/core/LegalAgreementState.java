/*
 * Immutable value holding four consent switch states and a list of ConsentType items for the legal
 * agreement screen. Changes are made by building new instances through copy$default, whose bitmask
 * picks which fields to keep. Value equality, hashing and toString cover all five fields, so two
 * states with the same switches and equal lists compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LegalAgreementState {
    public final boolean acceptSwitchChecked;
    public final List<ConsentType> contentItems;
    public final boolean collectionSwitchChecked;
    public final boolean transferSwitchChecked;
    public final boolean marketingSwitchChecked;

    /**
     * The list comes last here although it is declared second among the fields, so callers must
     * pass arguments in this order. list.getClass() throws NullPointerException for a null list
     * before any field is set.
     */
    public LegalAgreementState(boolean acceptSwitchChecked, boolean collectionSwitchChecked, boolean transferSwitchChecked, boolean marketingSwitchChecked, List list) {
        list.getClass();
        this.acceptSwitchChecked = acceptSwitchChecked;
        this.collectionSwitchChecked = collectionSwitchChecked;
        this.transferSwitchChecked = transferSwitchChecked;
        this.marketingSwitchChecked = marketingSwitchChecked;
        this.contentItems = list;
    }

    /**
     * A set mask bit keeps the existing field and a clear bit takes the argument: 1 accept, 2
     * collection, 4 transfer, 8 marketing, 16 list. Example: mask 17 keeps accept and the list and
     * takes the three other switches from the arguments.
     */
    public static LegalAgreementState copy$default(LegalAgreementState legalAgreementState, boolean acceptSwitchChecked, boolean collectionSwitchChecked, boolean transferSwitchChecked, boolean marketingSwitchChecked, List list, int mask) {
        boolean newAccept = (mask & 1) != 0 ? legalAgreementState.acceptSwitchChecked : acceptSwitchChecked;
        boolean newCollection = (mask & 2) != 0 ? legalAgreementState.collectionSwitchChecked : collectionSwitchChecked;
        boolean newTransfer = (mask & 4) != 0 ? legalAgreementState.transferSwitchChecked : transferSwitchChecked;
        boolean newMarketing = (mask & 8) != 0 ? legalAgreementState.marketingSwitchChecked : marketingSwitchChecked;
        List newList = (mask & 16) != 0 ? legalAgreementState.contentItems : list;
        legalAgreementState.getClass();
        // Rejects a null list when bit 16 is clear and null was passed.
        newList.getClass();
        return new LegalAgreementState(newAccept, newCollection, newTransfer, newMarketing, newList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalAgreementState)) {
            return false;
        }
        LegalAgreementState legalAgreementState = (LegalAgreementState) obj;
        // Lists are compared with Intrinsics.areEqual, so element-wise list equality decides the
        // result.
        return this.acceptSwitchChecked == legalAgreementState.acceptSwitchChecked && this.collectionSwitchChecked == legalAgreementState.collectionSwitchChecked && this.transferSwitchChecked == legalAgreementState.transferSwitchChecked && this.marketingSwitchChecked == legalAgreementState.marketingSwitchChecked && Intrinsics.areEqual(this.contentItems, legalAgreementState.contentItems);
    }

    @Override
    public final int hashCode() {
        // Folds the four switch hashes with multiplier 31, then adds the list hash, keeping
        // hashCode consistent with equals.
        return this.contentItems.hashCode() + (((((Boolean.hashCode(this.acceptSwitchChecked) * 31 + Boolean.hashCode(this.collectionSwitchChecked)) * 31) + Boolean.hashCode(this.transferSwitchChecked)) * 31 + Boolean.hashCode(this.marketingSwitchChecked)) * 31);
    }

    @Override
    public final String toString() {
        // Labels use an "is" prefix that the field names lack, so log readers should match on
        // these labels.
        return "LegalAgreementState(isAcceptSwitchChecked=" + this.acceptSwitchChecked + ", isCollectionSwitchChecked=" + this.collectionSwitchChecked + ", isTransferSwitchChecked=" + this.transferSwitchChecked + ", isMarketingSwitchChecked=" + this.marketingSwitchChecked + ", contentItems=" + this.contentItems + ")";
    }
}
