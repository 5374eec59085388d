/*
 * Value key made of four OptionalValue slots, with field-wise equality and a matching hash, so
 * keys with equal slots find each other in hash maps and sets.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class FourSlotKey {
    public final OptionalValue first;
    public final OptionalValue fourth;
    public final OptionalValue second;
    public final OptionalValue third;

    /**
     * Arguments fill first, second, third and fourth in that order; the fields are declared in
     * another order, which does not affect equality or hashing.
     */
    public FourSlotKey(OptionalValue optionalValue, OptionalValue optionalValue2, OptionalValue optionalValue3, OptionalValue optionalValue4) {
        this.first = optionalValue;
        this.second = optionalValue2;
        this.third = optionalValue3;
        this.fourth = optionalValue4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof FourSlotKey)) {
                FourSlotKey fourSlotKey = (FourSlotKey) obj;
                // Intrinsics.areEqual makes each slot comparison null-safe: two null slots match,
                // while a null slot and a non-null slot do not.
                if (Intrinsics.areEqual(this.first, fourSlotKey.first) && Intrinsics.areEqual(this.second, fourSlotKey.second) && Intrinsics.areEqual(this.third, fourSlotKey.third) && Intrinsics.areEqual(this.fourth, fourSlotKey.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OptionalValue optionalValue = this.first;
        int i = 0;
        // Folds the slots with multiplier 31, counting null as 0, and int overflow wraps. For
        // example, slot hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int hashCode = (optionalValue != null ? optionalValue.hashCode() : 0) * 31;
        OptionalValue optionalValue2 = this.second;
        int hashCode2 = (hashCode + (optionalValue2 != null ? optionalValue2.hashCode() : 0)) * 31;
        OptionalValue optionalValue3 = this.third;
        int hashCode3 = (hashCode2 + (optionalValue3 != null ? optionalValue3.hashCode() : 0)) * 31;
        OptionalValue optionalValue4 = this.fourth;
        if (optionalValue4 != null) {
            i = optionalValue4.hashCode();
        }
        return hashCode3 + i;
    }
}
