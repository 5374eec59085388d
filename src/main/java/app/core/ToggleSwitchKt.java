/*
 * Compose switch built in three layers. ToggleSwitch turns a boolean into an On or Off hd5 state
 * and a remembered click lambda. TriStateToggleSwitch adds the toggle modifier and padding.
 * SwitchTrack animates two fractions over a transition of the state and draws the track with
 * colors chosen by state and enabled. Each function packs per-parameter change info into a dirty
 * bitmask, lets the composer skip the body, and stores a restart object built from its arguments
 * on the scope returned by composer.s().
 */
package app.core;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleSwitchKt {
    /**
     * Padding applied with fy6.k around the combined modifier in TriStateToggleSwitch;
     * innerPadding is copied from it during class initialization.
     */
    public static final float padding;

    /**
     * Passed with the modifier to the layout size call that wraps SwitchTrack's drawing.
     */
    public static final float trackSize;

    public static final float innerPadding;

    static {
        padding = 2;
        trackSize = 20;
        innerPadding = padding;
    }

    // Maps the checked flag to an on/off state and delegates to the tri-state variant.
    public static final void ToggleSwitch(boolean checked, Function1 onCheckedChange, w33 modifier, boolean enabled, hd0 colors, hm0 composer, int changed, int defaults) {
        // Groups in changed: checked in mask 6, onCheckedChange 0x30, modifier 0x180, enabled
        // 0xc00, colors 0x6000. An empty group is filled by asking the composer: the higher value
        // (4, 32, 256, 2048, 0x4000) when its check returns true, otherwise the lower (2, 16, 128,
        // 1024, 0x2000).
        composer.c0(-1406741137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        // Bit 4 of defaults marks the modifier as omitted. Its group is then set to 0x180 without
        // asking the composer, and the body later swaps in t33.b. Bits 8 and 16 do the same for
        // enabled (true) and colors (id0.a).
        int modifierDefault = defaults & 4;
        w33 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        // Colors are checked only when bit 16 of defaults is clear. 0x30000 is always added; after
        // the shift by 6 below it becomes 0xc00000, the group TriStateToggleSwitch would otherwise
        // fill by checking null. In the skip test, mask 0x12493 keeps bit 0 and each group's low
        // bit (bits 1, 4, 7, 10, 13, 16), and 74898 is that set without bit 0. So the body runs if
        // bit 0 is set or any group lacks its low bit.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | ((defaults & 16) == 0 && composer.f(colors) ? 0x4000 : 0x2000) : dirty) | 0x30000;
        int one = 1;
        hd0 actualColors;
        // Skips the body when no parameter changed.
        if (composer.R(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            composer.W();
            int dirty2;
            // With bit 0 of changed set and composer.z() false, the passed values are kept;
            // otherwise omitted arguments get their defaults. Both paths clear mask 0xe000, the
            // colors group plus bit 15, so TriStateToggleSwitch checks colors again itself.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirty2 = dirty1 & ~0xe000;
                actualColors = colors;
            } else {
                actualModifier = modifierDefault != 0 ? t33.b : actualModifier;
                enabled = enabledDefault != 0 ? true : enabled;
                actualColors = (defaults & 16) != 0 ? id0.a(composer) : colors;
                dirty2 = dirty1 & ~0xe000;
            }
            composer.r();
            // The floored value is the first argument of both ay4 strokes built below.
            float widthPx = (float) Math.floor(((h11) composer.j(xm0.h)).Z(id0.a));
            hd5 state = checked ? hd5.On : hd5.Off;
            Function0 onClick;
            if (onCheckedChange != null) {
                composer.a0(2066152950);
                // The jd0 lambda is rebuilt when the onCheckedChange group equals 32, the checked
                // group equals 4, or the slot holds am0.a. Otherwise the stored one is reused, so
                // its captured checked value changes only on a rebuild.
                int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) != 4 ? 0 : one);
                Object remembered = composer.M();
                if (invalid != 0 || remembered == am0.a) {
                    remembered = new jd0(0, onCheckedChange, checked);
                    composer.k0(remembered);
                }
                onClick = (Function0) remembered;
                composer.q(false);
            } else {
                // Without a callback, onClick stays null, and TriStateToggleSwitch then attaches
                // no toggle modifier.
                composer.a0(2066218639);
                composer.q(false);
                onClick = null;
            }
            float width;
            // dirty2 << 6 masked to 0x1ffe000 moves modifier, enabled, colors and the 0x30000
            // group onto that function's groups at 0x6000, 0x30000, 0x180000 and 0xc00000; for
            // example, a modifier group of 0x100 becomes 0x4000. The state, onClick and stroke
            // groups stay zero because those values are built here.
            TriStateToggleSwitch(state, onClick, new ay4(width = widthPx, 0.0F, 2, 0, 26), new ay4(width, 0.0F, 0, 0, 30), actualModifier, enabled, actualColors, composer,
                    dirty2 << 6 & 0x1ffe000);
        } else {
            composer.U();
            actualColors = colors;
        }
        // The kd0 captures the resolved modifier, enabled and colors together with the caller's
        // original changed and defaults.
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new kd0(checked, onCheckedChange, actualModifier, enabled, actualColors, changed, defaults);
        }
    }

    /**
     * Animates two fractions between 0 and 1 over a transition of state and draws the track
     * through a remembered md0 block. Fractions and colors are picked by the ordinal of hd5; any
     * ordinal other than 0, 1 or 2 calls su0.c and returns before drawing.
     */
    public static final void SwitchTrack(boolean enabled, hd5 state, w33 modifier, hd0 colors, ay4 primaryStroke, ay4 secondaryStroke, hm0 composer, int changed) {
        composer.c0(-891330208);
        int dirty;
        // Groups in changed: enabled mask 6, state 0x30 (checked by ordinal), modifier 0x180,
        // colors 0xc00, primaryStroke 0x6000, secondaryStroke 0x30000.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(primaryStroke) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(secondaryStroke) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe moves the state group into the first group slot for sf5.e; for
            // example, 0x20 becomes 4.
            of5 transition = sf5.e(state, null, composer, dirty >> 3 & 0xe, 2);
            MutableState targetState = transition.d;
            xe6 currentState = transition.a;
            nk1 spec = v67.d(p43.DefaultSpatial, composer);
            hd5 current = (hd5) currentState.k();
            composer.a0(-768316570);
            // First fraction: 1 for ordinals 0 and 2, 0 for ordinal 1. It is derived once for the
            // current state and once for the target.
            int ordinal = current.ordinal();
            float secondTarget = 0.0F;
            float firstInitial;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    firstInitial = 0.0F;
                } else {
                    if (ordinal != 2) {
                        su0.c();
                        return;
                    }
                    firstInitial = 1.0F;
                }
            } else {
                firstInitial = 1.0F;
            }
            composer.q(false);
            Float firstInitialValue = firstInitial;
            hd5 target = (hd5) targetState.getValue();
            composer.a0(-768316570);
            int targetOrdinal = target.ordinal();
            float firstTarget;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    firstTarget = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        su0.c();
                        return;
                    }
                    firstTarget = 1.0F;
                }
            } else {
                firstTarget = 1.0F;
            }
            composer.q(false);
            Float firstTargetValue = firstTarget;
            lf5 segment = transition.f();
            composer.a0(1780794470);
            Object segmentInitial = segment.a();
            hd5 off = hd5.Off;
            // When the segment moves from another state into Off, the first fraction uses cs4(100)
            // instead of the shared spec.
            nk1 firstSpec = segmentInitial == off || segment.c() != off ? spec : new cs4(100);
            composer.q(false);
            vh5 converter = y17.a_2;
            nf5 firstAnimation = sf5.c(transition, firstInitialValue, firstTargetValue, firstSpec, converter, composer, 0);
            hd5 current1 = (hd5) currentState.k();
            composer.a0(1840054703);
            int ordinal2 = current1.ordinal();
            // Second fraction: 1 only for ordinal 2, otherwise 0.
            float secondInitial;
            if (ordinal2 != 0 && ordinal2 != 1) {
                if (ordinal2 != 2) {
                    su0.c();
                    return;
                }
                secondInitial = 1.0F;
            } else {
                secondInitial = 0.0F;
            }
            composer.q(false);
            Float secondInitialValue = secondInitial;
            hd5 target1 = (hd5) targetState.getValue();
            composer.a0(1840054703);
            int ordinal3 = target1.ordinal();
            if (ordinal3 != 0 && ordinal3 != 1) {
                if (ordinal3 != 2) {
                    su0.c();
                    return;
                }
                secondTarget = 1.0F;
            }
            composer.q(false);
            Float secondTargetValue = secondTarget;
            lf5 segment1 = transition.f();
            composer.a0(630790831);
            // The second fraction uses i67.d() when leaving Off and cs4(100) when entering Off;
            // otherwise it keeps the spec from v67.d.
            if (segment1.a() == off) {
                spec = i67.d();
            } else if (segment1.c() == off) {
                spec = new cs4(100);
            }
            composer.q(false);
            nf5 secondAnimation = sf5.c(transition, secondInitialValue, secondTargetValue, spec, converter, composer, 0);
            Object cached = composer.M();
            rr2 empty = am0.a;
            // The gd0 is created only while the slot holds am0.a and is reused afterwards; it goes
            // into md0 but is not part of the rebuild check.
            if (cached == empty) {
                cached = new gd0();
                composer.k0(cached);
            }
            gd0 cache = (gd0) cached;
            // Track color: colors.b when the state is Off, otherwise colors.a, passed through
            // cq4.a with hd0.a(state).
            mv4 stateColor = cq4.a(state == off ? colors.b : colors.a, hd0.a(state, composer), composer);
            long primaryColorValue;
            // When enabled, primary is colors.d for ordinal 1 and colors.c for 0 and 2; when
            // disabled, it is e, f or g for ordinals 0, 1 and 2. Secondary follows the same scheme
            // with i and h when enabled, and j, k and l when disabled.
            if (enabled) {
                int ordinal4 = state.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 1) {
                        primaryColorValue = colors.d;
                    } else {
                        if (ordinal4 != 2) {
                            su0.c();
                            return;
                        }
                        primaryColorValue = colors.c;
                    }
                } else {
                    primaryColorValue = colors.c;
                }
            } else {
                int ordinal4 = state.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            su0.c();
                            return;
                        }
                        primaryColorValue = colors.g;
                    } else {
                        primaryColorValue = colors.f;
                    }
                } else {
                    primaryColorValue = colors.e;
                }
            }
            mv4 primaryColor;
            // Enabled colors go through cq4.a with hd0.a(state); disabled ones are wrapped in rg0
            // and passed to yn6.j.
            if (enabled) {
                composer.a0(496051715);
                primaryColor = cq4.a(primaryColorValue, hd0.a(state, composer), composer);
                composer.q(false);
            } else {
                composer.a0(496141925);
                primaryColor = yn6.j(new rg0(primaryColorValue), composer);
                composer.q(false);
            }
            long secondaryColorValue;
            if (enabled) {
                int ordinal4 = state.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 1) {
                        secondaryColorValue = colors.i;
                    } else {
                        if (ordinal4 != 2) {
                            su0.c();
                            return;
                        }
                        secondaryColorValue = colors.h;
                    }
                } else {
                    secondaryColorValue = colors.h;
                }
            } else {
                int ordinal4 = state.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            su0.c();
                            return;
                        }
                        secondaryColorValue = colors.l;
                    } else {
                        secondaryColorValue = colors.k;
                    }
                } else {
                    secondaryColorValue = colors.j;
                }
            }
            mv4 secondaryColor;
            if (enabled) {
                composer.a0(633231558);
                secondaryColor = cq4.a(secondaryColorValue, hd0.a(state, composer), composer);
                composer.q(false);
            } else {
                composer.a0(633321768);
                secondaryColor = yn6.j(new rg0(secondaryColorValue), composer);
                composer.q(false);
            }
            w33 sizedModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.u(modifier, 2), trackSize);
            // The md0 draw block is rebuilt when any of the seven inputs gets true from composer.f
            // or composer.h, or when the slot holds am0.a.
            boolean invalid = composer.f(primaryColor) | composer.f(secondaryColor) | composer.h(secondaryStroke) | composer.f(stateColor) | composer.f(firstAnimation) | composer.f(secondAnimation) | composer.h(primaryStroke);
            Object drawBlock = composer.M();
            if (invalid || drawBlock == empty) {
                md0 md = new md0(primaryColor, secondaryColor, secondaryStroke, stateColor, firstAnimation, secondAnimation, primaryStroke, cache);
                composer.k0(md);
                drawBlock = md;
            }
            d97.a(0, (Function1) drawBlock, composer, sizedModifier);
        } else {
            composer.U();
        }
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new vw(enabled, state, modifier, colors, primaryStroke, secondaryStroke, changed);
        }
    }

    public static final void TriStateToggleSwitch(hd5 state, Function0 onClick, ay4 primaryStroke, ay4 secondaryStroke, w33 modifier, boolean enabled, hd0 colors, hm0 composer, int changed) {
        composer.c0(-406243761);
        int dirty;
        // Groups: state 6 (by ordinal), onClick 0x30, primaryStroke 0x180, secondaryStroke 0xc00,
        // modifier 0x6000, enabled 0x30000, colors 0x180000, and 0xc00000 filled by checking null.
        if ((changed & 6) == 0) {
            dirty = (composer.d(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(primaryStroke) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(secondaryStroke) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(colors) ? 1048576 : 524288;
        }
        int dirty1 = (0xc00000 & changed) == 0 ? dirty | (composer.f(null) ? 8388608 : 4194304) : dirty;
        // Mask 0x492493 keeps bit 0 and the low bits 1, 4, 7, 10, 13, 16, 19 and 22; 4793490 is
        // the same set without bit 0.
        if (composer.R(dirty1 & 1, (0x492493 & dirty1) != 4793490)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            w33 base = t33.b;
            w33 toggleModifier;
            // A toggle modifier is built only for a non-null onClick, from an indication y74.a
            // makes with half of od0.d, a c84(1) role, enabled and onClick.
            if (onClick != null) {
                androidx.compose.material3.c indication = y74.a(od0.d / 2, 4, 0L, false);
                c84 role = new c84(1);
                toggleModifier = indication != null ? new eg5(state, null, indication, enabled, role, onClick)
                        : indication == null ? new eg5(state, null, null, enabled, role, onClick)
                        : ib7.b(base, new fd5(indication, state, enabled, role, onClick));
            } else {
                toggleModifier = base;
            }
            // When onClick is present, base becomes o23.b instead of t33.b.
            if (onClick != null) {
                bz1 entry = e92.a;
                base = o23.b;
            }
            // The chain is the caller's modifier, then base, then the toggle modifier, then
            // padding through fy6.k.
            w33 combined = fy6.k(modifier.f(base).f(toggleModifier), ToggleSwitchKt.padding);
            // Remap example: enabled 0x30000 >> 15 gives 6, state 6 << 3 gives 0x30, colors
            // 0x180000 >> 9 gives 0xc00, primaryStroke 0x180 << 6 gives 0x6000, and
            // secondaryStroke 0xc00 << 6 gives 0x30000. The modifier group stays zero because
            // combined is built here.
            int shifted = dirty1 << 6;
            // Remaps this function's change flags to the parameter order of SwitchTrack.
            SwitchTrack(enabled, state, combined, colors, primaryStroke, secondaryStroke, composer,
                    dirty1 >> 15 & 0xe | dirty1 << 3 & 0x70 | dirty1 >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.U();
        }
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new ld0(state, onClick, primaryStroke, secondaryStroke, modifier, enabled, colors, changed);
        }
    }
}
