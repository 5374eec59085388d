/*
 * Immutable value pairing a headset's product name with its address, with equality, hash and text
 * all built from both fields. productName may be null, but address is dereferenced directly and
 * must not be.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class BluetoothHeadset2 {

    public final String productName;
    public final String address;

    public BluetoothHeadset2(String productName, String address) {
        this.productName = productName;
        this.address = address;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BluetoothHeadset2) {
                BluetoothHeadset2 bluetoothHeadset = (BluetoothHeadset2) obj;
                // areEqual treats two null product names as equal; address gets no such null
                // handling.
                return Intrinsics.areEqual(productName, bluetoothHeadset.productName)
                        && address.equals(bluetoothHeadset.address);
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int result;
        // A null productName contributes 0, so with address "A" the hash is 0 * 31 + 65 = 65.
        result = (productName != null ? productName.hashCode() : 0) * 31;
        result += address.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        return "BluetoothHeadset(productName=" + productName + ", address=" + address + ")";
    }
}
