/*
 * A Paint whose legacyMode changes two setters. In mode 0, setAlpha clamps through
 * AlphaUtil.clampAlpha and setTextLocales is dropped; any other mode passes both calls straight to
 * Paint.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class LegacyAlphaPaint extends Paint {
    public final int legacyMode;

    public LegacyAlphaPaint() {
        super();
        legacyMode = 0;

    }

    public LegacyAlphaPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);

        legacyMode = 0;

        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public LegacyAlphaPaint(int flags, int legacyMode) {
        super(flags);

        this.legacyMode = legacyMode;
    }


    /**
     * Left empty: in mode 0 the given locales are discarded, and the paint keeps its current text
     * locales.
     */
    private final void ignoreLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.legacyMode) {
            case 0:
                // Before API 30 the alpha is written into the color.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = this.getColor();
                    int a = AlphaUtil.clampAlpha(alpha);
                    // Keeps the RGB bits of the current color and replaces the top byte. For
                    // example, color 0xFF336699 with a clamped alpha of 0x80 becomes 0x80336699.
                    super.setColor(a << 24 | color & 0xFFFFFF);
                } else {
                    super.setAlpha(AlphaUtil.clampAlpha(alpha));
                }
                break;
            default:
                // Other modes pass alpha through unclamped.
                super.setAlpha(alpha);
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (this.legacyMode) {
        case 0:
            this.ignoreLocales(locales);
            break;
        default:
            super.setTextLocales(locales);
        }
    }
}
