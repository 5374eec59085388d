/*
 * Reports the device maker, taking Build.MANUFACTURER first and falling back to Build.BRAND.
 */
package com.ixnevan.teamviewerlib.helper;

import android.os.Build;
import android.text.TextUtils;

import app.core.PackageSignatureHelper;

public abstract class DeviceInfoHelper {
    public static final int defaultValue = 0;

    static {
        // Only touches the field so that its class gets initialized
        Object obj = PackageSignatureHelper.cachedHash;
    }

    /**
     * Returns null when both values are null or empty; e.g. an empty MANUFACTURER with BRAND "x"
     * returns "x".
     */
    public static String getManufacturerOrBrand() {
        String str = Build.MANUFACTURER;
        if (TextUtils.isEmpty(str)) {
            str = Build.BRAND;
            if (TextUtils.isEmpty(str)) {
                return null;
            }
        }
        return str;
    }
}
