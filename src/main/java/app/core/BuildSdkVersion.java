/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once at class load; SDK_VERSION stays null
 * when the lookup fails, the value is not an Integer, or it is not positive.
 */
package app.core;

public abstract class BuildSdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer result = null;
        Integer sdkInt = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        if (sdkInt != null && sdkInt.intValue() > 0) {
            result = sdkInt;
        }
        SDK_VERSION = result;
    }
}
