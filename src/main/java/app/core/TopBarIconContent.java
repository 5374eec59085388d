/*
 * Renders a tag and text in one of three ways chosen by variant: dual-text content, its preview,
 * or a styled text element. The last two consult the change mask and otherwise skip to the end of
 * the group.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.ui.tooling.PreviewActivity;

public final class TopBarIconContent implements Function2 {
    public final int variant;
    public final String tag;
    public final String text;

    /**
     * The marker byte is not stored; only variant, tag and text are kept.
     */
    public TopBarIconContent(String tag, String text, int variant, byte marker) {
        this.variant = variant;
        this.tag = tag;
        this.text = text;
    }

    /**
     * Always builds variant 0; flags is ignored.
     */
    public TopBarIconContent(int flags, String tag, String text) {
        this.variant = 0;
        this.tag = tag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        String text = this.text;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        String tag = this.tag;
        switch (variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // Case 0 ignores the incoming mask and passes the updated flag for 1 instead.
                    DualTextContent.render(tag, text, composer, RecomposeFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    int previewInit = PreviewActivity.m0;
                    // The mask's low bits steer the call: with changed = 2, (changed & 3) != 2 is
                    // false and changed & 1 is 0, so if the composer declines, the group is
                    // skipped.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        DualTextPreview.render(tag, text, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // Style and color are read from the composer's typography and color locals
                        // at render time rather than stored in this object.
                        TextStyle style = ((TvTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                        long color = ((TvColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface;
                        // The test tag extends the stored tag, so tag "home" gives
                        // "home-TVTopAppBarNavigationIcon".
                        String testTag = tag + "-TVTopAppBarNavigationIcon";
                        Modifier modifier = androidx.compose.ui.platform.a.a(EmptyModifier.INSTANCE, testTag);
                        TvText.text(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110584);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
