/*
 * Builds two Compose panels from their arguments, replacing any argument the caller left to
 * default with theme or DefaultDimens values before drawing. AnimatedPanel keeps a remembered
 * BooleanStateHolder whose target follows expanded. While that holder's target or current value is
 * true, it builds a position object from offset and density and passes it, with onDismiss, shape
 * and a PopupContent wrapping the rest, to je.a. StyledPanel resolves a colour scheme cached on
 * the ChatColors instance, fills typography and expanded, then calls
 * InternalConstants.renderPanel. Both pack per-argument change bits into an int and end by handing
 * the composer's scope a restart object holding the arguments.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import app.core.b91;
import app.core.hm0;
import app.core.je;
import app.core.le4;
import app.core.vj0;

public abstract class ComponentDefaults {

    /**
     * Shape used when the caller leaves shape to default; one static instance is shared by every
     * call.
     */
    public static final PanelShape DefaultStyle = new PanelShape(14, true);

    public static final void AnimatedPanel(
            boolean expanded,
            Function0 onDismiss,
            Modifier modifier,
            long offset,
            le4 contentPadding,
            PanelShape shape,
            ElevationSpec elevation,
            long containerColor,
            float minWidth,
            float minHeight,
            vj0 content,
            hm0 composer,
            int changed
    ) {
        composer.c0(1725609375);

        // Each argument has its own three-bit group starting at bit 1: expanded uses 2/4,
        // onDismiss 16/32, modifier 128/256 and offset 1024/2048. The higher value is set when the
        // matching composer check returns true, and 0x364b2000 sets fixed bits for the remaining
        // groups.
        int changedFlags = changed | (composer.g(expanded) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128) | (composer.e(offset) ? 2048 : 1024) | 0x364b2000;

        // 0x12492493 picks bit 0 plus the low bit of every group, and the masked value equals
        // 306783378 (0x12492492) only when bit 0 is clear and every group holds its low bit. For
        // example, expanded mapping to 4 leaves bit 1 clear, which makes the test true.
        if (composer.R(changedFlags & 1, (0x12492493 & changedFlags) != 306783378)) {
            composer.W();

            int maskWithUnsetDefaults;
            // The first branch runs only when caller bit 0 is set and composer.z() is false, and
            // it keeps every passed argument. Otherwise all six defaultable arguments are
            // overwritten.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clears the groups at bits 13–15 and 19–24, which line up with contentPadding,
                // elevation and containerColor, so later reads never see caller change bits for
                // those arguments.
                maskWithUnsetDefaults = changedFlags & 0xfe071fff;
            } else {
                contentPadding = KeyCodeConverter.defaultPadding(composer);
                float width = DefaultDimens.minWidth;
                elevation = ElevationDefaults.defaultElevation(ThemeDefaults2.cornerShape, composer);
                containerColor = ChatTheme.colorOf(ThemeDefaults2.containerColor, composer);
                minWidth = DefaultDimens.minWidth;
                minHeight = DefaultDimens.minHeight;
                shape = DefaultStyle;
                maskWithUnsetDefaults = changedFlags & 0xfe071fff;
            }
            composer.r();

            // A new BooleanStateHolder starting at false is built and handed to composer.k0 only
            // when this read yields Composer's empty sentinel; any other read reuses the returned
            // instance.
            Object internalArg = composer.M();
            Object empty = Composer.Companion.getEmpty();
            if (internalArg == empty) {
                internalArg = new BooleanStateHolder(Boolean.FALSE);
                composer.k0(internalArg);
            }
            BooleanStateHolder visibilityState = (BooleanStateHolder) internalArg;
            // target is rewritten from expanded on every pass; current is never written in this
            // method.
            visibilityState.target.setValue(expanded);

            // The popup is skipped only when both values are false, so after expanded turns false
            // this branch keeps building the popup until current is false too.
            if (!((Boolean) visibilityState.current.getValue()) && !((Boolean) visibilityState.target.getValue())) {
                composer.a0(1166965571);
                composer.q(false);
            } else {
                composer.a0(1165905588);

                // The anchor state starts at ColorValues.DEFAULT with structural equality, so
                // writing an equal value is not a change. The same state object goes to both the
                // LambdaDispatcher and PopupContent.
                Object anchorRefValue = composer.M();
                if (anchorRefValue == empty) {
                    long initialColorValues = ColorValues.DEFAULT;
                    anchorRefValue = SnapshotStateKt.mutableStateOf(new ColorValues(initialColorValues), SnapshotStateKt.structuralEqualityPolicy());
                    composer.k0(anchorRefValue);
                }

                MutableValue anchorRefState = (MutableValue) anchorRefValue;
                ComposeDensity density = (ComposeDensity) composer.j(UiLocals.density);

                // True when the offset group reads 2048 (set above when composer.e(offset) was
                // true) or when composer.f(density) is true. The non-short-circuit | means both
                // checks always run.
                boolean densityShapeChanged = (maskWithUnsetDefaults & 0x1c00) == 2048 | composer.f(density);

                Object positionProviderObj = composer.M();
                // The b91 is rebuilt from offset, density and the anchor dispatcher when that flag
                // is set or its slot is empty; otherwise the stored one is reused.
                if (densityShapeChanged || positionProviderObj == empty) {
                    positionProviderObj = new b91(offset, density, new LambdaDispatcher(1, anchorRefState));
                    composer.k0(positionProviderObj);
                }

                // Flags for je.a keep only the onDismiss group (0x70, bits 4–6), which is also the
                // second argument there, and OR in 0xd80 as fixed bits.
                je.a(
                        (b91) positionProviderObj,
                        onDismiss,
                        shape,
                        ComposableLambdaKt.rememberComposableLambda(-917492520, true, new PopupContent(modifier, visibilityState, anchorRefState, contentPadding, elevation, containerColor, minWidth, minHeight, content), composer, 54),
                        composer,
                        maskWithUnsetDefaults & 0x70 | 0xd80,
                        0
                );

                composer.q(false);
            }
        } else {
            composer.U();
        }

        // The restart object captures the arguments as they stand now, which includes the
        // defaulted values when defaults ran, together with the caller's original changed value.
        ComposerScope scope = composer.s();
        if (scope != null) {
            scope.updateScope = new AnimatedPanelRestart(
                    expanded,
                    onDismiss,
                    modifier,
                    offset,
                    contentPadding,
                    shape,
                    elevation,
                    containerColor,
                    minWidth,
                    minHeight,
                    content,
                    changed
            );
        }
    }

    public static final void StyledPanel(
            vj0 content,
            Function0 onDismiss,
            Modifier modifier,
            boolean expanded,
            ChatColorScheme colors,
            PanelTypography typography,
            PanelSpacing spacing,
            hm0 composer,
            int changed
    ) {
        composer.c0(-532959117);

        int changedFlags;
        // Each of these checks runs only when the caller's group for that argument is zero, so
        // groups the caller already filled are kept unchanged.
        if ((changed & 6) == 0) {
            changedFlags = (composer.h(content) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= composer.f(modifier) ? 256 : 128;
        }

        // 0xc00000 and either 0xb6c00 or 0x36c00 set fixed bits, and the two choices differ only
        // in 0x80000, which is added when the caller left 0x180000 clear. With changed = 0 the
        // value is 0xc00000 | 0xb6c00 | changedFlags before the spacing bits (33554432 or
        // 67108864) are added.
        int changedFlags2 = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb6c00 | changedFlags : 0x36c00 | changedFlags);
        if ((0x6000000 & changed) == 0) {
            changedFlags2 |= composer.f(spacing) ? 67108864 : 33554432;
        }

        // Same test as in AnimatedPanel with a narrower mask: 0x2492493 is compared against
        // 38347922 (0x2492492), and the result is true when bit 0 is set or any group lacks its
        // low bit.
        if (composer.R(changedFlags2 & 1, (0x2492493 & changedFlags2) != 38347922)) {
            composer.W();

            int maskWithUnsetDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Both branches clear bits 19–21 through ~0x380000.
                maskWithUnsetDefaults = changedFlags2 & ~0x380000;
            } else {
                float width = DefaultDimens.minWidth;
                ChatColors chatColors = (ChatColors) composer.j(ChatTheme.LocalChatColors);
                // The scheme is built once per ChatColors instance and stored in cachedColors;
                // later calls with that instance reuse it without resolving the six colours again.
                ChatColorScheme schemeCache = chatColors.cachedColors;
                if (schemeCache == null) {
                    long primary = ChatTheme.resolveColor(chatColors, ChatPalette.primary);
                    long secondary = ChatTheme.resolveColor(chatColors, ChatPalette.secondary);
                    long background = ChatTheme.resolveColor(chatColors, ChatPalette.background);
                    long surface = ChatTheme.resolveColor(chatColors, ChatPalette.surface);
                    long surfaceVariant = ChatTheme.resolveColor(chatColors, ChatPalette.surfaceVariant);
                    long border = ChatTheme.resolveColor(chatColors, ChatPalette.border);
                    // Primary, secondary and background are used as resolved, while surface,
                    // surfaceVariant and border get their alpha values from ChatPalette.
                    schemeCache = new ChatColorScheme(
                            primary,
                            secondary,
                            background,
                            ComposeColor.withAlpha(ChatPalette.surfaceAlpha, surface),
                            ComposeColor.withAlpha(ChatPalette.surfaceVariantAlpha, surfaceVariant),
                            ComposeColor.withAlpha(ChatPalette.borderAlpha, border)
                    );
                    chatColors.cachedColors = schemeCache;
                }
                colors = schemeCache;
                // When defaults run, expanded becomes true and typography comes from
                // DefaultDimens.
                expanded = true;
                maskWithUnsetDefaults = changedFlags2 & ~0x380000;
                typography = DefaultDimens.typography;
            }
            composer.r();

            // 0xffffffe keeps bits 1–27, dropping bit 0 and every bit above 27.
            InternalConstants.renderPanel(
                    content,
                    onDismiss,
                    modifier,
                    expanded,
                    colors,
                    typography,
                    spacing,
                    composer,
                    maskWithUnsetDefaults & 0xffffffe
            );
        } else {
            composer.U();
        }

        ComposerScope scope = composer.s();
        if (scope != null) {
            scope.updateScope = new StyledPanelRestart(
                    content,
                    onDismiss,
                    modifier,
                    expanded,
                    colors,
                    typography,
                    spacing,
                    changed,
                    0
            );
        }
    }
}
