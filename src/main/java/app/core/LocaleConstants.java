/*
 * Exposes DEFAULT as zero. The class also constructs the locales en-XA and ar-XB while it is
 * initialized.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
