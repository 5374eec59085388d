/*
 * Three composables built on the runtime's restart-group protocol. Each one starts a group, merges
 * a changed or unchanged flag per parameter into a dirty mask, then either runs its body or skips
 * it, and on endRestartGroup registers a block that calls the same function again with the same
 * arguments. TitledPanel shows a scrolling text field with a trailing action and a back handler
 * tied to onCancel. HostedContent hands a lambda to a content host, and LabeledDialog shows an
 * alert dialog whose text state survives recreation through rememberSaveable. Values kept across
 * recompositions are created only when rememberedValue returns the empty marker.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeWidgetsKt {
    /**
     * The modifier argument is passed on only when the body is skipped; when the body runs,
     * Modifier.Companion goes to the restart block instead.
     */
    public static final void TitledPanel(String label, Function1 onValueChange, Function0 onCancel, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(2077563481);
        // Each parameter sets one of two flags in its own slot, depending on whether the composer
        // saw it change since the last composition.
        int dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changedInstance(onValueChange) ? 32 : 16)
                | ($composer.changedInstance(onCancel) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        // When shouldExecute is false, nothing relevant changed and recomposition is not forced,
        // so the group is skipped and the previous output is kept.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object value$iv = $composer.rememberedValue();
            EmptyValue empty = ComposeConstants.EMPTY;
            // The scroll state is created on first composition only and reused afterwards, so the
            // scroll position persists across recompositions.
            if (value$iv == empty) {
                value$iv = new ScrollState();
                $composer.updateRememberedValue(value$iv);
            }
            ScrollState scrollState = (ScrollState) value$iv;
            // True when onCancel changed; the handler is then rebuilt so a back press reaches the
            // current callback rather than the one captured earlier.
            boolean invalid$iv = (dirty & 0x380) == 256;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                value$iv2 = new ClickHandler(16, onCancel);
                $composer.updateRememberedValue(value$iv2);
            }
            // Installs the back handler as enabled, routing back presses through the remembered
            // handler built around onCancel.
            BackHandler.install(true, (Function0) value$iv2, $composer, 6, 0);
            CornerShape defaultShape = CornerShapes.DEFAULT;
            CornerSize cornerSize = DpUtils.dp(50);
            // The same corner size is used on all four corners of the field shape.
            CornerShape large2 = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            EmptyModifier emptyModifier = Modifier.Companion;
            // The field scrolls vertically with the remembered scroll state, which the launched
            // effect below also receives.
            Modifier fieldModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), scrollState);
            ComposableLambdaImpl trailingContent = ComposableLambdaKt.rememberComposableLambda(-994255920, true, new ComposeLambda(18, onCancel), $composer, 54);
            ComposableLambdaImpl spacerContent = FileBrowserViews.spacerContent;
            modifier2 = emptyModifier;
            // Only the label and onValueChange bits of dirty are forwarded, so the text field's
            // own skip check sees whether those two changed.
            TextFieldsKt.TextField(label, onValueChange, fieldModifier, false, null, null, null, spacerContent, trailingContent, null, false, null, null, null, true, 0, 0, large2, null,
                    $composer, dirty & 0xe | 0x36000000 | dirty & 0x70, 12582912, 6159608);
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                // Created once, so the effect block always holds the same scroll state instance as
                // the field.
                value$iv3 = new SuspendActionRunner(scrollState, null, 11);
                $composer.updateRememberedValue(value$iv3);
            }
            SuspendBlock effect = (SuspendBlock) value$iv3;
            // Keyed on Unit, the effect launches once when the panel enters composition and is not
            // restarted by later recompositions.
            ComposeEffects.LaunchedEffect(Unit.INSTANCE, $composer, effect);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ComposerScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original $changed rather than dirty, so a re-run
            // computes the flags afresh.
            endRestartGroup.updateBlock = new ComposeBlock(label, onValueChange, onCancel, modifier2, $changed, 12);
        }
    }

    /**
     * innerContent must be a ContentHost, or the cast in the body fails.
     */
    public static final void HostedContent(HostProvider hostProvider, Object innerContent, int outerId, Object innerId, Composer $composer, int $changed) {
        $composer.startRestartGroup(1439843069);
        int dirty = ($composer.changed(hostProvider) ? 4 : 2) | $changed | ($composer.changed(innerContent) ? 32 : 16)
                | ($composer.changed(outerId) ? 256 : 128) | ($composer.changed(innerId) ? 2048 : 1024);
        // The content lambda is built from outerId, innerId and hostProvider and remembered under
        // a fixed key, so recomposition updates it instead of creating a new one.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((ContentHost) innerContent).setContent(innerId, ComposableLambdaKt.rememberComposableLambda(980966366, true, new DelegatingLambda(outerId, innerId, hostProvider), $composer, 54), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block re-invokes HostedContent with the same four arguments and the original
            // $changed.
            endRestartGroup.updateBlock = new ArgsInvoker(hostProvider, innerContent, outerId, innerId, $changed);
        }
    }

    /**
     * As in TitledPanel, the modifier argument reaches the restart block only when the body is
     * skipped.
     */
    public static final void LabeledDialog(String title, String label, Function1 onConfirm, Function0 onDismiss, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(228072842);
        int dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(label) ? 32 : 16)
                | ($composer.changedInstance(onConfirm) ? 256 : 128) | ($composer.changedInstance(onDismiss) ? 2048 : 1024) | 0x6000;
        Modifier modifier2;
        if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // With no inputs, no key change ever resets the saved text state; rememberSaveable
            // restores it after recreation.
            Object[] inputs = new Object[0];
            Object value$iv = $composer.rememberedValue();
            // The initial-state factory is remembered, so the same instance is handed to
            // rememberSaveable on every composition.
            if (value$iv == ComposeConstants.EMPTY) {
                value$iv = new ProviderLambda2(21);
                $composer.updateRememberedValue(value$iv);
            }
            SavedTextState value = (SavedTextState) SaveableUtilsKt.rememberSaveable(inputs, (Function0) value$iv, $composer, 48);
            // Three lambdas are passed to the dialog: one built from the label, onConfirm, the
            // saved state and the title, one around onDismiss, and one around the saved state.
            ComposableLambdaImpl composableLambda = ComposableLambdaKt.rememberComposableLambda(130470990, true, new ComposeBlock(label, onConfirm, value, title, 13), $composer, 54);
            ComposableLambdaImpl composableLambda2 = ComposableLambdaKt.rememberComposableLambda(629027792, true, new ComposeLambda(19, onDismiss), $composer, 54);
            ComposableLambdaImpl composableLambda3 = ComposableLambdaKt.rememberComposableLambda(438744377, true, new SetterHandler(value, 1), $composer, 54);
            EmptyModifier emptyModifier = Modifier.Companion;
            AlertDialogKt.AlertDialog(composableLambda, emptyModifier, composableLambda2, composableLambda3, 0.0F, null, null, $composer, 3510, 240);
            modifier2 = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ComposerScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block repeats the call with all five arguments and the original $changed.
            endRestartGroup.updateBlock = new RestartBlock(title, label, onConfirm, onDismiss, modifier2, $changed, 8);
        }
    }
}
