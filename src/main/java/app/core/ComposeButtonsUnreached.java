// ComposeButtons' buttons other than TvOutlinedButton: Button, ButtonWithDefaults, ButtonContent and ButtonSurface,
// called only by unreached or unused files (SessionContentUnreached, ComposableLambdaWrapper) and by each other; written
// against obfuscated Compose names (hm0, w33, vj0, mm4, y12 ...). Kept out of the build: build/left-out.txt
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.a22;
import app.core.ag1;
import app.core.am0;
import app.core.bh0;
import app.core.bz1;
import app.core.c84;
import app.core.ca7;
import app.core.d51;
import app.core.db7;
import app.core.dz2;
import app.core.e92;
import app.core.ew4;
import app.core.hi6;
import app.core.hm0;
import app.core.ht4;
import app.core.ib7;
import app.core.k05;
import app.core.k20;
import app.core.k87;
import app.core.kg;
import app.core.l20;
import app.core.mb7;
import app.core.mm4;
import app.core.mz2;
import app.core.n33;
import app.core.nz;
import app.core.o23;
import app.core.o24;
import app.core.ox6;
import app.core.p00;
import app.core.q27;
import app.core.q40;
import app.core.qo6;
import app.core.rg0;
import app.core.rk3;
import app.core.rr2;
import app.core.s6;
import app.core.s84;
import app.core.sg4;
import app.core.t33;
import app.core.tn4;
import app.core.uq4;
import app.core.v53;
import app.core.vh1;
import app.core.vj0;
import app.core.vw;
import app.core.w33;
import app.core.wd0;
import app.core.wm0;
import app.core.xl0;
import app.core.xp0;
import app.core.y12;
import app.core.y74;
import app.core.z12;
import app.core.zf1;
import app.core.zg0;

/**
 * Composable buttons. Each call tracks its arguments in a change mask with one 3-bit slot per
 * parameter after a low force bit: 2 in a slot means unchanged, 4 means changed, and a nonzero
 * slot from the caller skips the local comparison.
 */
final class ComposeButtonsUnreached {
    public static final void Button(Function0 onClick, w33 modifier, boolean enabled, mm4 shape, y12 colors, vj0 content,
            hm0 composer, int changed) {
        composer.c0(947208840);
        int dirty;
        // onClick sits in the first slot (mask 6); it is compared only when the caller has not
        // already filled that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fills the enabled slot, so enabled is never compared here.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.f(shape) ? 2048 : 1024;
        }
        // The slot at 0x30000 has no argument of its own and is preset as known.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.f(colors) ? 16384 : 8192) : dirty1) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.h(content) ? 1048576 : 524288;
        }
        // The body runs unless the force bit is clear and every slot reads unchanged; otherwise
        // U() skips the whole group.
        if (composer.R(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                enabled = true;
            }
            composer.r();
            // Shifting three bits moves a slot up one position, e.g. content changed at 0x100000
            // becomes 0x800000, the changed value in ButtonSurface's content slot.
            int shifted = dirty2 << 3;
            ButtonSurface(onClick, modifier, enabled, shape, colors, content, composer,
                    dirty2 & 0xe | 0x30000 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xe000 & dirty2
                    | 0x380000 & shifted | shifted & 0x1c00000);
        } else {
            composer.U();
        }
        // The restart scope re-invokes this call with the original arguments and the caller's
        // mask, not the local dirty bits.
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new z12(onClick, modifier, enabled, shape, colors, content, changed, 0);
        }
    }

    /**
     * defaults bits mark omitted arguments: 2 modifier, 4 enabled, 8 colors.
     */
    public static final void ButtonWithDefaults(Function0 onClick, w33 modifier, boolean enabled, y12 colors, mm4 shape,
            Function2 content, hm0 composer, int changed, int defaults) {
        composer.c0(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        w33 modifierValue;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot, so it is never compared.
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 4;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            dirty1 = dirty | (composer.g(enabled) ? 256 : 128);
        }
        int colorsFlag;
        y12 colorsValue;
        if ((defaults & 8) == 0) {
            colorsValue = colors;
            if (composer.f(colors)) {
                colorsFlag = 2048;
            } else {
                colorsFlag = 1024;
            }
        } else {
            colorsValue = colors;
            colorsFlag = 1024;
        }
        int dirty2 = dirty1 | colorsFlag | 0x16000;
        boolean enabledValue = true;
        mm4 shapeValue;
        if (composer.R(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composer.W();
            int dirty3;
            // With the force bit set and z() false, defaults are not evaluated and arguments stay
            // as passed; a defaulted colors slot is still cleared.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirty3 = ((defaults & 8) != 0 ? dirty2 & ~0x1c00 : dirty2) & ~0x70000;
                shapeValue = shape;
            } else {
                // The omitted modifier becomes t33.b.
                modifierValue = modifierDefault != 0 ? t33.b : modifierValue;
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((defaults & 8) != 0) {
                    // Default colors follow the current content color and are cached in the color scheme
                    long contentColor = ((rg0) composer.j(xp0.a)).a;
                    zg0 colorScheme = (zg0) composer.j(bh0.a);
                    colorsValue = colorScheme.b0;
                    float disabledAlpha = qo6.b;
                    // The first use builds the default colors once and stores them in
                    // colorScheme.b0: transparent containers, the content color, and that color at
                    // qo6.b alpha for disabled content.
                    if (colorsValue == null) {
                        long transparent = rg0.g;
                        colorsValue = new y12(transparent, contentColor, transparent, rg0.b(disabledAlpha, contentColor));
                        colorScheme.b0 = colorsValue;
                    }
                    // The cached colors keep the content color from when they were built; if the
                    // current one differs, a(...) swaps in the new content and disabled colors
                    // while keeping both container colors. colorScheme.b0 is not rewritten here.
                    if (!rg0.c(colorsValue.b, contentColor)) {
                        long disabledContentColor = rg0.b(disabledAlpha, contentColor);
                        colorsValue = colorsValue.a(colorsValue.a, contentColor, colorsValue.c, disabledContentColor);
                    }
                    // Colors are now computed here, so the caller's slot for them is cleared.
                    dirty2 &= ~0x1c00;
                }
                shapeValue = tn4.b(uq4.b, composer);
                dirty3 = dirty2 & ~0x70000;
                enabled = enabledValue;
            }
            composer.r();
            // ButtonContent takes modifier first, so the two slots swap: onClick changed 0x4
            // shifts to 0x20 and modifier changed 0x20 shifts to 0x4; colors move from 0x1c00 to
            // 0xe000, and 0x1b0000 presets the last two slots.
            int shifted = dirty3 << 3;
            ButtonContent(modifierValue, onClick, enabled, shapeValue, colorsValue, content, composer,
                    0x1b0000 | (dirty3 & 0x380 | (dirty3 >> 3 & 0xe | shifted & 0x70) | 0xe000 & shifted));
        } else {
            composer.U();
            shapeValue = shape;
        }
        o24 scope = composer.s();
        if (scope != null) {
            // The restart scope keeps the original defaults, so omitted arguments are resolved
            // again on each restart.
            scope.d = new s6(onClick, modifierValue, enabled, colorsValue, shapeValue, content, changed, defaults);
        }
    }

    /**
     * Draws a clickable box that provides the content color to content; shape and colors are
     * compared locally because ButtonWithDefaults leaves their slots empty.
     */
    public static final void ButtonContent(w33 modifier, Function0 onClick, boolean enabled, mm4 shape, y12 colors,
            Function2 content, hm0 composer, int changed) {
        composer.c0(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(null) ? 131072 : 65536;
        }
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (composer.h(content) ? 1048576 : 524288) : dirty;
        if (composer.R(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            composer.a0(977045485);
            // am0.a marks an empty slot; the interaction source is created only on the first
            // composition and reused afterwards.
            Object remembered = composer.M();
            v53 interactionSource = (v53) (remembered == am0.a ? q40.s(composer) : remembered);
            composer.q(false);
            bz1 indication = e92.a;
            w33 minimumSized = modifier.f(o23.b);
            float padding = uq4.c;
            // Size combines uq4.d plus twice uq4.c with uq4.a; d51.b and d51.a read the two values
            // back out for n(...).
            long size = hi6.a(uq4.d + (padding + padding), uq4.a);
            Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The background is colors.a when enabled and colors.c when disabled; enabled also
            // decides whether the click is accepted.
            w33 clickable = androidx.compose.foundation.b.b(dz2.b(ca7.a(androidx.compose.foundation.layout.b.n(minimumSized,
                    d51.b(size), d51.a(size)), shape), enabled ? colors.a : colors.c, shape), interactionSource,
                    y74.a(0.0F, 7, 0L, false), enabled, new c84(0), onClick, 8);
            n33 semantics = new n33(24);
            w33 boxModifier = clickable.f(new wd0(semantics));
            mz2 measurePolicy = p00.d(rr2.Y, false);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a locals = composer.l();
            w33 materialized = ib7.d(composer, boxModifier);
            wm0 constructor = xl0.b;
            // While S is set the node is created with constructor; otherwise the existing node is
            // reused. The measure policy, locals, hash and modifier are set in that order
            // afterwards.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            q27.g(measurePolicy, composer, xl0.f);
            q27.g(locals, composer, xl0.e);
            kg setHash = xl0.g;
            // The hash is rewritten only on insert or when the stored value differs from the
            // current one.
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                q40.t(hashCode, composer, hashCode, setHash);
            }
            q27.g(materialized, composer, xl0.d);
            long contentColor = enabled ? colors.b : colors.d;
            // Content sees the enabled or disabled content color through xp0.a. Content's slot
            // shifts down 15 bits, e.g. 0x100000 becomes 0x20.
            mb7.a(xp0.a.a(new rg0(contentColor)), content, composer, dirty1 >> 15 & 0x70 | 8);
            composer.q(true);
        } else {
            composer.U();
        }
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new vw(modifier, onClick, enabled, shape, colors, content, changed);
        }
    }

    /**
     * Wraps a surface call, choosing container and content colors from colors by enabled.
     */
    public static final void ButtonSurface(Function0 onClick, w33 modifier, boolean enabled, mm4 shape, y12 colors,
            vj0 content, hm0 composer, int changed) {
        composer.c0(-171935091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(content) ? 8388608 : 4194304;
        }
        // This mask covers eight slots, so the masks differ from the six-slot calls.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composer.M();
            // The Function1 is created once, stored with k0, and reused on later compositions.
            if (remembered == am0.a) {
                remembered = new vh1(6);
                composer.k0(remembered);
            }
            w33 surfaceModifier = sg4.a(modifier, false, (Function1) remembered);
            long containerColor = enabled ? colors.a : colors.c;
            long contentColor = enabled ? colors.b : colors.d;
            vj0 surfaceContent = db7.c(669231714, new a22(0, content), composer);
            // Slots 0, 2 and 3 pass through unchanged. The null slots 5 and 6 shift nine bits
            // (three slots) to 8 and 9. The modifier slot is dropped because sg4.a builds a new
            // modifier.
            int shifted = dirty << 9;
            k05.b(onClick, surfaceModifier, enabled, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    surfaceContent, composer, shifted & 0x70000000 | (dirty & 0x1f8e | shifted & 0xe000000), 192);
        } else {
            composer.U();
        }
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new z12(onClick, modifier, enabled, shape, colors, content, changed, 1);
        }
    }

}
