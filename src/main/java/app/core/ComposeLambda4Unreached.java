// Kinds of the merged ComposeLambda4 other than 4 (ComposeScreens.ArrayPanel's restart) and 6 (SnackbarKt.SnackbarLayout's
// restart), with their constructors: kind 7 is made only by the library copy AnimationUtils, the others by nothing in the tree, and their composables
// (TitledActionsComposable, SelectableListComposable, ContentLayoutComposable, TripleActionComposable,
// SecondaryLayoutComposable) stand nowhere in the tree. Kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds up to five captured arguments and the caller's flags, and invoke forwards them to the
 * composable chosen by kind. Each branch casts the arg fields to its own types.
 */
final class ComposeLambda4Unreached {
    public final Object arg1;
    public final Object arg2;
    public final Object arg5;
    public final Object arg4;
    public final Object arg3;
    /**
     * The caller's flags, stored at construction. Each branch ORs in 1 and passes the result
     * through updateChangedFlags before forwarding it.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * General constructor: a1 through a5 land in arg1 through arg5 in order, whatever the order of
     * the field declarations.
     */
    public ComposeLambda4(Object a1, Object a2, Object a3, Object a4, Object a5, int changed, int kind) {
        this.kind = kind;
        this.changedFlags = changed;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg5 = a5;
        this.arg4 = a4;
        this.arg3 = a3;
    }

    /**
     * Kind 1 keeps the modifier in arg5 and the style in arg4, which is the layout case 1 reads.
     */
    public ComposeLambda4(List list, ListSelection selection, Function1 function1, Modifier modifier, ListStyle flags, int changed) {
        this.kind = 1;
        this.arg1 = list;
        this.arg2 = selection;
        this.arg3 = function1;
        this.arg5 = modifier;
        this.arg4 = flags;
        this.changedFlags = changed;
    }


    /**
     * Kind 3 keeps the string in arg4 and the three functions in arg1 to arg3. Case 3 reads them
     * back in that layout.
     */
    public ComposeLambda4(String str, Function0 function1, Function0 function2, Function0 function3, Modifier modifier, int changed) {
        this.kind = 3;
        this.arg4 = str;
        this.arg1 = function1;
        this.arg2 = function2;
        this.arg3 = function3;
        this.arg5 = modifier;
        this.changedFlags = changed;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue;
        int secondaryCheckFlags;
        switch (this.kind) {
            case 0:
                Function0 lessonCardModel = (Function0) this.arg1;
                Function0 viewModel = (Function0) this.arg2;
                Function1 content = (Function1) this.arg3;
                String title = (String) this.arg4;
                Modifier modifier = (Modifier) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();

                // Example: changedFlags 0 becomes 1 before updateChangedFlags, and 6 becomes 7.
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // TitledActions takes the flags first and the modifier last, so the arguments are
                // reordered from the arg slots.
                TitledActionsComposable.TitledActions(secondaryCheckFlags, title, lessonCardModel, viewModel, content, composerValue, modifier);
                break;
            case 1:
                List content2 = (List) this.arg1;
                ListSelection viewModel2 = (ListSelection) this.arg2;
                Function1 lessonCardModel2 = (Function1) this.arg3;
                Modifier modifier2 = (Modifier) this.arg5;
                ListStyle textStyle = (ListStyle) this.arg4;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                SelectableListComposable.SelectableList(content2, viewModel2, lessonCardModel2, modifier2, textStyle, composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                LayoutConfig content3 = (LayoutConfig) this.arg1;
                LayoutSlot viewModel3 = (LayoutSlot) this.arg2;
                LayoutPadding title2 = (LayoutPadding) this.arg3;
                LayoutShape qualifiers2 = (LayoutShape) this.arg4;
                // arg5 carries the composable content for this layout.
                ComposableLambda2 flowParams2 = (ComposableLambda2) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                ContentLayoutComposable.ContentLayout(content3, viewModel3, title2, qualifiers2, flowParams2, composerValue, secondaryCheckFlags);
                break;
            case 3:
                String title3 = (String) this.arg4;
                Function0 action3 = (Function0) this.arg1;
                Function0 action6 = (Function0) this.arg2;
                Function0 secondaryCheckEnabled = (Function0) this.arg3;
                Modifier content4 = (Modifier) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                TripleActionComposable.TripleAction(title3, action3, action6, secondaryCheckEnabled, content4, composerValue, secondaryCheckFlags);
                break;
            case 5:
                LayoutHeader actionData = (LayoutHeader) this.arg1;
                LayoutConfig query = (LayoutConfig) this.arg2;
                LayoutPadding imageModifier3 = (LayoutPadding) this.arg3;
                LayoutShape imageRes3 = (LayoutShape) this.arg4;
                ComposableLambda2 shape = (ComposableLambda2) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                SecondaryLayoutComposable.SecondaryLayout(actionData, query, imageModifier3, imageRes3, shape, composerValue, secondaryCheckFlags);
                break;
            // Covers kinds 4, 6 and 7 and any unlisted value. arg3 and arg4 are passed on uncast,
            // so their types are checked only by updateAnimation.
            default:
                AnimationTarget statuses = (AnimationTarget) this.arg1;
                AnimationSpec2 list = (AnimationSpec2) this.arg2;
                AnimationListener flowParams = (AnimationListener) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                AnimationUtils.updateAnimation(statuses, list, this.arg3, this.arg4, flowParams, composerValue, secondaryCheckFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
