/*
 * Compose helpers for images and painters. Avatar draws the tv_avatar drawable at the size's dp,
 * and AnimatedGradientBox emits a box filled by a two-colour linear gradient whose end point
 * follows an animated value. Both fold their arguments into dirty bits, and the scope from
 * composer.s() gets a restart object holding the values used. toDrawable and toImage convert
 * between f22 wrappers and Android drawables, and withCallback chains a jg3 holding a callback
 * onto a modifier.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixnevan.pilot.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.a3;
import app.core.ca7;
import app.core.e71;
import app.core.e94;
import app.core.ea1;
import app.core.eo6;
import app.core.ey;
import app.core.f22;
import app.core.f62;
import app.core.f94;
import app.core.f97;
import app.core.hm0;
import app.core.ho;
import app.core.hz6;
import app.core.i67;
import app.core.ib7;
import app.core.iu;
import app.core.jg3;
import app.core.jy6;
import app.core.mg0;
import app.core.o24;
import app.core.q27;
import app.core.q35;
import app.core.ql3;
import app.core.qw6;
import app.core.qz3;
import app.core.rg0;
import app.core.rr2;
import app.core.rx;
import app.core.s84;
import app.core.t33;
import app.core.tq0;
import app.core.w33;
import app.core.wm0;
import app.core.xl0;
import app.core.xm2;

public abstract class PainterHelpers {
    public static final void Avatar(AvatarSize size, w33 modifier, hm0 composer, int changed) {
        composer.c0(14913602);
        // Size's ordinal gives 4 or 2 in its slot; modifier's slot is always forced to 0x30, so
        // only size's slot and bit 0 feed the check on the next line.
        int dirty = (composer.d(size.ordinal()) ? 4 : 2) | changed | 0x30;
        w33 modifierValue;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ql3 painter = f97.a(R.drawable.tv_avatar, 0, composer);
            float dp = size.dp;
            modifierValue = t33.b;
            qw6.c(painter, null, ca7.a(androidx.compose.foundation.layout.b.m(modifierValue, dp), s84.a), null, tq0.a,
                    0.0F, null, composer, 24632, 104);
        } else {
            composer.U();
            modifierValue = modifier;
        }
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new qz3(size, modifierValue, changed, 10);
        }
    }

    public static final void AnimatedGradientBox(float size, long startColor, long endColor, w33 modifier, hm0 composer,
            int changed) {
        composer.c0(-1233550646);
        // Size, startColor and endColor each add one of two bits (4 or 2, 32 or 16, 256 or 128)
        // from the composer's check; 0xc00 fixes modifier's slot.
        int dirty = changed | (composer.c(size) ? 4 : 2) | (composer.e(startColor) ? 32 : 16)
                | (composer.e(endColor) ? 256 : 128) | 0xc00;
        w33 modifierValue;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            List colors = mg0.m(new rg0[]{new rg0(startColor), new rg0(endColor)});
            f62 offset = jy6.a(jy6.b(0, composer), 0.0F, 1000.0F, i67.c(i67.f(1000, 2, ea1.d), 0L, 6), composer, 29112, 0);
            // Offsets are packed as two float bits in one long
            long start = (long) Float.floatToRawIntBits(200.0F) << 32 | Float.floatToRawIntBits(200.0F) & 0xffffffffL;
            // Both coordinates read the same animated value, so the end point runs along the x = y
            // line; a value of 500 gives end (500, 500) and a gradient from (200, 200) toward it.
            float x = ((Number) offset.T.getValue()).floatValue();
            float y = ((Number) offset.T.getValue()).floatValue();
            long end = (long) Float.floatToRawIntBits(x) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(y);
            xm2 gradient = new xm2(colors, start, end);
            rx alignment = rr2.d0;
            f94 measurePolicy = e94.a(ho.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a locals = composer.l();
            t33 base = t33.b;
            w33 materialized = ib7.d(composer, base);
            wm0 constructor = xl0.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            q27.g(measurePolicy, composer, xl0.f);
            q27.g(locals, composer, xl0.e);
            q27.e(composer, hashCode, xl0.g);
            q27.f(composer, xl0.h);
            q27.g(materialized, composer, xl0.d);
            eo6.a(composer, ca7.a(androidx.compose.foundation.layout.b.m(base, size), s84.a).f(new iu(0L, gradient, hz6.a, 1)));
            composer.q(true);
            modifierValue = base;
        } else {
            composer.U();
            modifierValue = modifier;
        }
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new q35(size, startColor, endColor, modifierValue, changed);
        }
    }

    public static final Drawable toDrawable(f22 image, Resources resources) {
        // An e71 gives back its own drawable, an ey's bitmap is wrapped in a new BitmapDrawable
        // with these resources, and anything else goes into an a3.
        if (image instanceof e71) {
            return ((e71) image).a;
        }
        if (image instanceof ey) {
            Bitmap bitmap = ((ey) image).a;
            return new BitmapDrawable(resources, bitmap);
        }
        return new a3(1, image);
    }

    public static final f22 toImage(Drawable drawable) {
        // A BitmapDrawable keeps only its bitmap, so a round trip through toDrawable yields a new
        // BitmapDrawable; any other drawable is wrapped in e71 and comes back as the same object.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new ey(bitmap);
        }
        return new e71(drawable);
    }

    public static final w33 withCallback(w33 modifier, Function1 callback) {
        return modifier.f(new jg3(callback));
    }
}
