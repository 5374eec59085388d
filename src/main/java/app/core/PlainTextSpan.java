/*
 * Character span whose updateDrawState leaves the TextPaint as it is, so applying the span changes
 * no drawing attributes.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class PlainTextSpan extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
    }
}
