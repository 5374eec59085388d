/*
 * Captures every argument of a text composable so that invoke can call it again with a new
 * Composer. The String constructor sets kind 0, which calls TextComposables.basicText. The
 * StyledText constructor sets kind 1, which calls TextComposables.annotatedText. Both forms share
 * the fontFamilyResolver and fontFamilies slots for different types: a Map and a Function1 in the
 * styled form, a FontStyleSpec and a FontFamilySpec in the plain form. invoke casts them back
 * according to kind.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ParagraphLayoutFunction implements Function2 {
    /**
     * 0 selects basicText and 1 selects annotatedText; invoke sends every value other than 0 down
     * the styled path.
     */
    public final int kind;
    public final CharSequence text;
    public final Modifier style;
    public final long fontSize;
    public final long letterSpacing;
    /**
     * Despite its name, this holds the Map in the styled form and the FontStyleSpec in the plain
     * form.
     */
    public final Object fontFamilyResolver;
    /**
     * Holds the Function1 in the styled form and the FontFamilySpec in the plain form.
     */
    public final Object fontFamilies;
    public final long color;
    public final DecorationStyle textDecoration;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyleValue resolver;
    /**
     * changed and changed1 are the composable's changed-bit masks, refreshed through
     * updateChangedFlags on each invoke. defaultFlags is passed through unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The styled form takes map and function1 after minLines, whereas the plain form takes its two
     * specs right after letterSpacing.
     */
    public ParagraphLayoutFunction(StyledText text, Modifier style, long fontSize, long letterSpacing, long color, DecorationStyle textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map map, Function1 function1, TextStyleValue resolver, int changed, int changed1, int defaultFlags) {
        this.kind = 1;
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.color = color;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        // The Map and the Function1 go into the shared slots, and invoke's default branch casts
        // them back to those types.
        this.fontFamilyResolver = map;
        this.fontFamilies = function1;
        this.resolver = resolver;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    public ParagraphLayoutFunction(String text, Modifier style, long fontSize, long letterSpacing, FontStyleSpec fontFamilyResolver, FontFamilySpec fontFamilies, long color, DecorationStyle textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleValue resolver, int changed, int changed1, int defaultFlags) {
        this.kind = 0;
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        // The plain form's specs fill the same shared slots, cast back in case 0.
        this.fontFamilyResolver = fontFamilyResolver;
        this.fontFamilies = fontFamilies;
        this.color = color;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.resolver = resolver;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object flagsArgument) {
        switch (this.kind) {
            // Any kind other than 0 takes the styled path, so the fields must have come from the
            // StyledText constructor.
            default: {
                StyledText styledText = (StyledText)this.text;
                Map map = (Map)this.fontFamilyResolver;
                Function1 function1 = (Function1)this.fontFamilies;
                Composer composer = (Composer)composerArgument;
                // Setting bit 0 of the first mask marks the call as a forced re-run under
                // Compose's changed-flags convention; the second mask is only refreshed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TextComposables.annotatedText(styledText, this.style, this.fontSize, this.letterSpacing, this.color, this.textDecoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, map, function1, this.resolver, composer, changedFlags, changedFlags1, this.defaultFlags);
                break;
            }
            case 0: {
                String string = (String)this.text;
                FontStyleSpec fontStyleSpec = (FontStyleSpec)this.fontFamilyResolver;
                FontFamilySpec fontFamilySpec = (FontFamilySpec)this.fontFamilies;
                Composer composer = (Composer)composerArgument;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TextComposables.basicText(string, this.style, this.fontSize, this.letterSpacing, fontStyleSpec, fontFamilySpec, this.color, this.textDecoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.resolver, composer, changedFlags, changedFlags1, this.defaultFlags);
                break;
            }
        }
        // Both paths return Unit once the composable has been called with the stored arguments.
        return Unit.INSTANCE;
    }
}
