/*
 * Compose functions for the home screen image and a TV list item, plus a selector field that
 * forwards to BottomSheetParts. Each composable opens a restart group, builds changed-flag bits
 * for its parameters, and skips its body when Compose reports that nothing relevant changed. When
 * the group ends, it registers a restart lambda that calls the function again with the arguments
 * it settled on.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;

public abstract class ComposeScreens2 {
    public static final IndexedLambda sharedCache = new IndexedLambda(16);

    /**
     * Shows the home screen image followed by a bottom spacer.
     */
    public static final void HomeScreenImage(ColumnScope contentScope, Modifier modifier, Composer composer, int n) {
        // Throws NullPointerException at once if contentScope is null.
        contentScope.getClass();
        // The group key must stay fixed so Compose matches this call to its stored slot data
        // across recompositions.
        composer.startRestartGroup(2091900994);
        int n2;
        // If the caller left the contentScope bits (0x6) at zero, they are worked out here: 4 when
        // the scope changed, 2 when it did not.
        if ((n & 6) == 0) {
            n2 = (composer.changed(contentScope) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        // The modifier bits are set without calling composer.changed, because the body never reads
        // the passed modifier.
        n2 |= 0x30;
        Modifier currentModifier;
        // The body may be skipped only when bit 0x1 is clear and contentScope reads as unchanged.
        // For example, n = 0 with an unchanged scope gives n2 = 0x32; 0x32 & 0x13 = 0x12, so the
        // body can be skipped. If the scope changed, n2 = 0x34, the masked value is 0x10, and the
        // body runs.
        if (!composer.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
            composer.skipToGroupEnd();
            // On a skip, the restart lambda keeps the caller's modifier.
            currentModifier = modifier;
        }
        else {
            final Painter painter = PainterResources_androidKt.painterResource(R.drawable.home_screen_image, composer, 0);
            final float resourceToDp = DimensionUtils.resourceToDp(R.dimen.main_screen_image_max_height, composer);
            currentModifier = Modifier.Companion;
            // The image height runs from 0 up to the max-height dimension, it fills the available
            // size, and it takes weight 1 in the column without forcing fill. The test tag is
            // added last so UI tests can find the image.
            final Modifier imageModifier = TestTagKt.testTag(contentScope.weight(ComposeCalls.heightIn(currentModifier, 0, resourceToDp).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 1.0f, false), "AssistAR_home_screen_image");
            ComposeCalls.Image(painter, null, imageModifier, composer, 0);
            // A spacer sized to the bottom-margin dimension keeps a gap below the image.
            SpacerKt.Spacer(ComposeCalls.size(currentModifier, DimensionUtils.resourceToDp(R.dimen.main_screen_image_bottom_margin, composer)), composer, 0);
        }
        // endRestartGroup returns null when no recomposition scope is needed; in that case no
        // restart lambda is registered.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original n, not n2, so the next call rebuilds its
            // changed bits.
            scope.updateScope(new ScopedRestartLambda(contentScope, currentModifier, n, 0));
        }
    }

    /**
     * Displays a TV list item.
     *
     * @param item The item to display.
     * @param modifier Modifier for the item.
     * @param listItemColor Colors for the list item.
     * @param onClick Callback for clicking the item; may be null.
     * @param testTag Test tag prefix for the clickable item.
     * @param composer The composer.
     * @param n The changed flags.
     * @param n2 The default flags.
     */
    public static final void TvListItem(final ListItemData item, Modifier modifier, ListItemColors listItemColor, final Function0 onClick, final String testTag, final Composer composer, final int n, final int n2) {
        composer.startRestartGroup(-1058568225);
        int n4;
        // Same pattern as HomeScreenImage for item: 4 when it changed, 2 when not, unless the
        // caller already supplied the 0x6 bits.
        if ((n & 0x6) == 0x0) {
            n4 = (composer.changed(item) ? 4 : 2) | n;
        }
        else {
            n4 = n;
        }
        // Bit 0x2 of n2 means the caller wants the default modifier, so its comparison is skipped
        // and slot bits 0x30 are set directly.
        final int n5 = n2 & 0x2;
        Modifier currentModifier = modifier;
        if (n5 != 0) {
            n4 |= 0x30;
        }
        else if ((n & 0x30) == 0x0) {
            n4 |= (composer.changed(modifier) ? 32 : 16);
        }
        ListItemColors colors = listItemColor;
        if ((n & 0x180) == 0x0) {
            // When colors are defaulted (n2 & 0x4), they are marked 128 without comparison,
            // because the default replaces whatever was passed.
            n4 |= ((n2 & 0x4) == 0x0 && composer.changed(listItemColor) ? 256 : 128);
        }
        // onClick is compared by instance. 0x36000 fills the bits of the later slots without
        // comparing testTag.
        int n7 = ((n & 0xc00) == 0x0 ? n4 | (composer.changedInstance(onClick) ? 2048 : 1024) : n4) | 0x36000;
        String tag;
        // The mask 0x12493 checks bit 0x1 and the low bit of each slot. The body is skipped only
        // when item, modifier, colors and onClick all read as unchanged, since 0x36000 always sets
        // bits 0x2000 and 0x10000. For example, a changed item sets 4 instead of 2, bit 0x2 is
        // missing, and the body runs.
        if (!composer.shouldExecute((n7 & 0x12493) != 0x12492, n7 & 0x1)) {
            composer.skipToGroupEnd();
            tag = testTag;
        }
        else {
            composer.startDefaults();
            // When the caller asks to reuse earlier defaults and they are still valid, the
            // defaults group is skipped and the passed values are kept.
            if ((n & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((n2 & 0x4) != 0x0) {
                    // Clearing bits 0x380 drops the comparison result for defaulted colors, so
                    // they are not treated as unchanged.
                    n7 &= 0xfffffc7f;
                }
                tag = testTag;
            }
            else {
                if (n5 != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((n2 & 0x4) != 0x0) {
                    // The container is transparent (Color.Transparent packs to 0).
                    colors = ComposeCalls.listItemColors(0L, composer, 0);
                    n7 &= 0xfffffc7f;
                }
                // Default bit 0x10 makes the tag the empty string instead of testTag.
                tag = (n2 & 0x10) != 0x0 ? "" : testTag;
            }
            composer.endDefaults();
            ComposableLambda leadingContent = null;
            // Only a non-null onClick makes the item clickable and tagged. For example, tag "row"
            // gives "row-TVListItem". With a null onClick the modifier is used as is, with no tag.
            final Modifier itemModifier = onClick != null
                    ? TestTagKt.testTag(ComposeCalls.clickable(currentModifier, onClick), tag + "-TVListItem")
                    : currentModifier;
            final Number icon = item.icon;
            // The two branches open replace groups with different keys, so adding or removing an
            // icon replaces the slot contents instead of mismatching them.
            if (icon == null) {
                composer.startReplaceGroup(2139508478);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(2139508479);
                final int intValue = icon.intValue();
                // leadingContent stays null unless item.icon is set; the icon's int value is
                // captured in ListItemIconLambda.
                leadingContent = ComposableLambdaKt.rememberComposableLambda(-594763015, true, new ListItemIconLambda(intValue, 0), composer, 54);
                composer.endReplaceGroup();
            }
            // Two ListItemTextLambda instances, with kind 0 and kind 1, supply two text slots from
            // the same item and tag. ListItemTrailingLambda supplies the trailing slot. Each is
            // remembered under its own fixed key so it persists across recompositions.
            ComposeCalls.ListItem(ComposableLambdaKt.rememberComposableLambda(-1323216575, true, new ListItemTextLambda(item, tag, 0), composer, 54), itemModifier, ComposableLambdaKt.rememberComposableLambda(1937003486, true, new ListItemTextLambda(item, tag, 1), composer, 54), leadingContent, ComposableLambdaKt.rememberComposableLambda(1247171996, true, new ListItemTrailingLambda(item, 0), composer, 54), colors, composer, 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call passes the resolved modifier, colors and tag along with the
            // original n and n2, so defaults are worked out again on the rerun.
            scope.updateScope(new ListItemRestartLambda(item, currentModifier, colors, onClick, tag, n, n2));
        }
    }

    /** A selector field (its title over its value; a tap calls onClick); the two nulls its callers pass are unused. */
    public static final void selectorField(SelectorFieldModel model, Modifier modifier, Object unused, Function0 onClick, Object unused2, Composer composer, int changed, int defaults) {
        // changed and defaults are dropped and 0 is passed, so BottomSheetParts.selectorField
        // works out its own change flags.
        BottomSheetParts.selectorField(model, modifier, onClick, composer, 0);
    }
}
