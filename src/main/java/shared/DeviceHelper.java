package shared;

import android.content.Context;

import o.ServiceTermsProvider;

/** What the device's setup changes in the older screens. */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    /**
     * Whether the call buttons' rings take the app's primary colour: while a custom configuration is
     * set up (the core's custom module configuration, or the stored one, as the main settings read it).
     */
    public static boolean useCustomRingColor(Context context) {
        return ServiceTermsProvider.INSTANCE.getTerms().length() > 0;
    }
}
