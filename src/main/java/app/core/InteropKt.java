/*
 * Holds a composable that builds a Surface, and a lookup of the Android View hosted at a layout
 * node. Content fills the Surface's two slots with lambdas over its chat, callback, permission and
 * suggestion arguments. It follows the restartable-group protocol: it opens a group, records which
 * arguments changed, skips the body when none did, and registers a lambda that reruns it with the
 * same arguments. fetchInteropView goes from a node to its layout node's interop holder and fails
 * when no view is found.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class InteropKt {
    public static final ScaleSpec DEFAULT_SCALE = new ScaleSpec(1.0f, 1.0f);

    public static final void Content(List requiredPermissionIds, String chatText, Function1 onTranslateEmbedClick, SuggestionSource relatedSuggestions, Function0 onCancelMarking, Function1 onMarkingActionSelected, Modifier modifier, Composer composer, int i) {
        // getClass() throws NullPointerException on a null argument; modifier is not checked.
        requiredPermissionIds.getClass();
        chatText.getClass();
        onTranslateEmbedClick.getClass();
        relatedSuggestions.getClass();
        onCancelMarking.getClass();
        onMarkingActionSelected.getClass();
        composer.startRestartGroup(-334027108);
        // one changed/unchanged bit pair per parameter
        int i2 = i | (composer.changedInstance(requiredPermissionIds) ? 4 : 2)
                | (composer.changed(chatText) ? 32 : 16)
                | (composer.changedInstance(onTranslateEmbedClick) ? 256 : 128)
                | (composer.changed(relatedSuggestions) ? 2048 : 1024)
                | (composer.changedInstance(onCancelMarking) ? 16384 : 8192)
                | (composer.changedInstance(onMarkingActionSelected) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599187 keeps bit 0 and each parameter's unchanged bit; when all seven unchanged bits are
        // set and bit 0 is clear the masked value is 599186, and the body is skipped.
        if (!composer.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // (i2 >> 18) & 14 moves the modifier's flags from bits 19-20 down to bits 1-2, the
            // slot of Surface's first parameter.
            Surface.create(modifier, ComposableLambdaKt.rememberComposableLambda(838756192, true, new MainActivityLambdaFn(chatText, onTranslateEmbedClick, onCancelMarking, 16), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-858431701, true, new ComposeLambda7(requiredPermissionIds, relatedSuggestions, onMarkingActionSelected, 4), composer, 54), composer, ((i2 >> 18) & 14) | 0x30000030, 508);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda gets the caller's original i, not i2, so change flags are computed
        // again.
        endRestartGroup.updateScope(new ComposeLambda3(requiredPermissionIds, chatText, onTranslateEmbedClick, relatedSuggestions, onCancelMarking, onMarkingActionSelected, modifier, i));
    }

    public static final View fetchInteropView(NodeChain2 node) {
        InteropHolder interopHolder = NodeUtils.findLayoutNode(node.layoutNode).interop;
        View interopView = interopHolder != null ? interopHolder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        Intrinsics.throwIllegalState("Could not fetch interop view");
        return null;
    }
}
