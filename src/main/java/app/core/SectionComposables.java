/*
 * Composable that builds items from a list and renders them through showFadingContent, with theme
 * fade colors and two remembered callbacks. A helper maps a layout's bounds into window
 * coordinates. renderSection registers a restart block with its arguments so that Compose can run
 * it again.
 */
package app.core;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.hm0;
import app.core.vj0;

public abstract class SectionComposables {
    public static final vj0 cache = new vj0(-1518419853, new ComposeContentLambda3(22), false);

    public static final void renderSection(boolean z, List list, Function0 function0, Modifier modifier2, float f, hm0 composer, int i, int i2) {
        list.getClass();
        function0.getClass();
        composer.c0(1306177165);
        int flags;
        // When the two low bits of i are 0, they are filled with 4 or 2 according to
        // composer.g(z); the same pattern fills the bits for list, function0 and modifier.
        if ((i & 6) == 0) {
            flags = (composer.g(z) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.h(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.h(function0) ? 256 : 128;
        }
        // Bit 8 of i2 marks modifier as defaulted; its flag bits are then forced to 3072, and the
        // default replaces it once the body runs.
        int defaultModifierMask = i2 & 8;
        Modifier modifier;
        if (defaultModifierMask != 0) {
            flags |= 3072;
            modifier = modifier2;
        } else if ((i & 3072) == 0) {
            modifier = modifier2;
            flags |= composer.f(modifier2) ? 2048 : 1024;
        } else {
            modifier = modifier2;
        }
        int i3 = flags | 221184;
        // The body runs only when composer.R allows it for the low bit and the mask comparison;
        // otherwise composer.U runs instead.
        if (composer.R(i3 & 1, (i3 & 74899) != 74898)) {
            if (defaultModifierMask != 0) {
                modifier = ComposeDefaults2.defaultModifier;
            }
            // A defaulted f (bit 16 of i2) becomes 8 when the body runs, and that value also reaches the
            // restart block.
            if ((i2 & 16) != 0) f = 8;
            ItemListFunction itemListFunction = new ItemListFunction(list, 0);
            ItemListBuilder builder = new ItemListBuilder();
            // The builder is filled synchronously from the list, and its items are what
            // showFadingContent receives.
            itemListFunction.invoke(builder);
            boolean listChanged = composer.h(list);
            int callbackFlags = i3 & 896;
            // The list callback is rebuilt when the list changed or when function0's bits equal
            // 256, which happens when composer.h(function0) was true or the caller passed 256.
            boolean changed = listChanged | callbackFlags == 256;
            Object remembered = composer.M();
            Object empty = ComposerConstants.empty;
            if (changed || remembered == empty) {
                remembered = new SwitchedCallback(16, list, function0);
                composer.k0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean callbackChanged = callbackFlags == 256;
            Object remembered2 = composer.M();
            if (callbackChanged || remembered2 == empty) {
                remembered2 = new CallbackLambda(5, function0);
                composer.k0(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            Modifier sizedModifier = androidx.compose.foundation.layout.b.s(modifier, 250, 0.0f, 2);
            composer.a0(1105830909);
            ThemeLocal colorsLocal = ChatTheme.colors;
            // The theme's accent and surface colors form the fade colors.
            FadeColors fadeColors = new FadeColors(((ChatColors) composer.j(colorsLocal)).accent, ((ChatColors) composer.j(colorsLocal)).surface);
            composer.q(false);
            ComposableWidgetsKt.showFadingContent(z, builder.items, function1, function02, sizedModifier, fadeColors, null, null, null, 0, 0, f, 0.0f, composer, (i3 & 14) | 64, (i3 >> 6) & 896);
        } else {
            composer.U();
        }
        // When the body ran, modifier already holds the default, and the restart block receives
        // that value together with the original i and i2.
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.block = new SectionRestartLambda(z, list, function0, modifier, f, i, i2);
        }
    }

    /**
     * Gets the bounds from CoordinateUtils.boundsOf with true and maps the top-left and
     * bottom-right corners through mapToWindow, giving a rectangle in window coordinates.
     */
    public static final BoundsRect computeBounds(Coordinates coordinates) {
        BoundsRect rect = CoordinateUtils.boundsOf(coordinates, true);
        long topLeft = coordinates.mapToWindow(rect.topLeft());
        // The bottom-right corner is packed with right in the high 32 bits and bottom in the low
        // 32 bits, the same layout that is unpacked below.
        long bottomRight = coordinates.mapToWindow((((long) Float.floatToRawIntBits(rect.right)) << 32) | (Float.floatToRawIntBits(rect.bottom) & 4294967295L));
        return new BoundsRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }
}
