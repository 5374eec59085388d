/*
 * A single Function2 that replays one of several composable calls with the arguments captured at
 * construction. Each constructor fixes kind and stores its arguments in the shared slots: first to
 * fourth, modifier, flag and the two changed masks. invoke switches on kind, casts the slots back
 * to the types that constructor stored and calls the matching composable with the Composer given
 * as first argument. Slot meaning therefore depends on kind, and each constructor must agree with
 * the invoke branch for its kind.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke: 0 Card, 1 ButtonWithDefaults, 2 TvOutlinedButton, 3 Chip, and
     * any other value WebViewContent.
     */
    public final int kind;
    public final Object first, second, third, fourth;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed, changedTwo;

    /**
     * Builds kind 0: first and fourth hold the click and long-click callbacks, second and third
     * the title and subtitle.
     */
    public ComposableLambdaWrapper(String title, String subtitle, boolean isSelected, Function0 onClick, Function0 longClick, Modifier modifier2, int changed, int changed2) {
        kind = 0;
        this.second = title;
        this.third = subtitle;
        this.flag = isSelected;
        this.first = onClick;
        this.fourth = longClick;
        this.modifier = modifier2;
        this.changed = changed;
        this.changedTwo = changed2;
    }

    /**
     * The caller chooses kind. invoke reads fourth as a ComposableBlock for kind 2 and as a
     * ComposableFunction for kind 3, so the content passed must suit the kind chosen.
     */
    public ComposableLambdaWrapper(Function0 onClick, Modifier modifier, ButtonPalette colors, boolean enabled, String string, ComposableFunction content, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = onClick;
        this.modifier = modifier;
        this.third = colors;
        this.flag = enabled;
        this.second = string;
        this.fourth = content;
        this.changed = changed;
        this.changedTwo = changed2;
    }

    /**
     * Builds kind 1, with the shape in second and the colors in third.
     */
    public ComposableLambdaWrapper(Function0 onClick, Modifier modifier, boolean enabled, ButtonShape shape, ButtonPalette colors, Function2 content, int changed, int changedTwo) {
        this.kind = 1;
        this.first = onClick;
        this.modifier = modifier;
        this.flag = enabled;
        this.second = shape;
        this.third = colors;
        this.fourth = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Builds kind 4, which invoke reaches through its default branch; the WebViewConfig sits in
     * first.
     */
    public ComposableLambdaWrapper(String string, String string2, Modifier modifier, WebViewConfig webViewConfig, boolean isSelected, String s, int changed, int changed2) {
        this.kind = 4;
        this.second = string;
        this.third = string2;
        this.modifier = modifier;
        this.first = webViewConfig;
        this.flag = isSelected;
        this.fourth = s;
        this.changed = changed;
        this.changedTwo = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Function0 onClick = (Function0) this.first;
                Function0 longClick = (Function0) this.fourth;
                Composer composer1 = (Composer) composer;
                ((Integer) i).getClass();
                // Every branch passes the stored changed mask with its lowest bit set to
                // updateChangedFlags and passes the second mask unchanged.
                ComposeUtils3.Card(title, subtitle, this.flag, onClick, longClick, this.modifier, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
                break;
            case 1:
                Function0 function02 = (Function0) this.first;
                Modifier modifier2 = this.modifier;
                boolean z = this.flag;
                ButtonShape shape = (ButtonShape) this.second;
                ButtonPalette buttonColors = (ButtonPalette) this.third;
                Function2 button3 = (Function2) this.fourth;
                Composer composer3 = (Composer) composer;
                int i3 = this.changed;
                int changed2 = this.changedTwo;
                ((Integer) i).getClass();
                ComposeButtons.ButtonWithDefaults(function02, modifier2, z, shape, buttonColors, button3, composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), changed2);
                break;
            case 2:
                Function0 function03 = (Function0) this.first;
                Modifier modifier3 = this.modifier;
                ButtonPalette buttonColors2 = (ButtonPalette) this.third;
                String str = (String) this.second;
                ComposableBlock function2 = (ComposableBlock) this.fourth;
                Composer composer4 = (Composer) composer;
                int i4 = this.changed;
                int changed3 = this.changedTwo;
                ((Integer) i).getClass();
                ComposeButtons.TvOutlinedButton(function03, modifier3, buttonColors2, this.flag, str, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), changed3);
                break;
            case 3:
                Function0 function04 = (Function0) this.first;
                Modifier modifier4 = this.modifier;
                ButtonPalette buttonColors3 = (ButtonPalette) this.third;
                String str2 = (String) this.second;
                ComposableFunction composable = (ComposableFunction) this.fourth;
                Composer composer5 = (Composer) composer;
                int i5 = this.changed;
                int changed4 = this.changedTwo;
                ((Integer) i).getClass();
                ComposeChips.Chip(function04, modifier4, buttonColors3, this.flag, str2, composable, composer5, RecomposeScopeImplKt.updateChangedFlags(i5 | 1), changed4);
                break;
            // Every kind outside 0 to 3 lands here, including 4.
            default:
                Composer composer6 = (Composer) composer;
                ((Integer) i).getClass();
                WebViewComposablesKt.WebViewContent((String) this.second, (String) this.third, this.modifier, (WebViewConfig) this.first, this.flag, (String) this.fourth, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
                break;
        }
        return unit;
    }
}
