/*
 * Bridges Android Configuration locale lists and AppLocaleList by round-tripping through
 * language-tag strings.
 */
package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
   public static void copyLocalesIfChanged(Configuration base, Configuration updated, Configuration delta) {
      LocaleList baseLocales = base.getLocales();
      LocaleList updatedLocales = updated.getLocales();
      // Only a differing list is copied into delta, and the single locale field is copied with it
      // so the two stay in step.
      if (!baseLocales.equals(updatedLocales)) {
         delta.setLocales(updatedLocales);
         delta.locale = updated.locale;
      }

   }

   public static AppLocaleList getLocales(Configuration configuration) {
      // The conversion goes through the comma-separated tag string, which keeps the order of
      // preference.
      return AppLocaleList.forLanguageTags(configuration.getLocales().toLanguageTags());
   }

   public static void setDefaultLocales(AppLocaleList locales) {
      LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
   }

   public static void setLocales(Configuration configuration, AppLocaleList locales) {
      configuration.setLocales(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
   }
}
