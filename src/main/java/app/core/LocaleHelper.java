/*
 * Thin static access to the application locales held by a platform LocaleManager. The manager is
 * passed as Object and cast on each call, so a wrong type throws ClassCastException.
 */
package app.core;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleHelper {

    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocales(Object obj, LocaleList localeList) {
        ((LocaleManager) obj).setApplicationLocales(localeList);
    }
}
