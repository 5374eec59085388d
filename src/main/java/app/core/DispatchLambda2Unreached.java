// Kinds 0, 1 and 3 of the merged DispatchLambda2, moved here unchanged: only the left-out ComposeHelpers2 makes them;
// kind 2 (IntroScreenKt.IntroContent's restart) stays in DispatchLambda2. Moved back when their makers come in;
// kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the composable that invoke() calls. Each constructor stores its arguments in
 * different shared slots, so the casts in invoke() must match the constructor used for that kind.
 */
final class DispatchLambda2Unreached
        implements Lambda2 {

    public final Object source;
    public final Object owner;
    public final Object callback;
    public final Object handler;
    public final Object tag;

    public final Modifier scope;
    public final int kind;

    /**
     * Kind 1. The trailing int is not stored.
     */
    public DispatchLambda2Unreached(String str, String fontSize, Modifier modifier2, String verticalAlign, ComposeColor color, ComposableContent icon, int i) {
        kind = 1;
        tag = str;
        source = fontSize;
        scope = modifier2;
        owner = verticalAlign;
        callback = color;
        handler = icon;
    }

    /**
     * Kind 0. onViewModeSelected goes to owner, onDismiss to callback, formatter to handler and
     * locale to tag. format is not stored.
     */
    public DispatchLambda2Unreached(List detections, Modifier modifier,
            Lambda2 onViewModeSelected, Function1 onDismiss,
            CaptionSession formatter, String locale, int format) {
        kind = 0;
        source = detections; this.scope = modifier;
        this.owner = onViewModeSelected;    this.callback = onDismiss;
        this.handler = formatter;   this.tag = locale;
    }

    /**
     * Kind 3. onCancel goes to handler and onAccept to callback, the reverse of the slot order
     * used by kind 0.
     */
    public DispatchLambda2Unreached(DialogStyle style, io.sentry.l7 visionDelegate,
            Function0 onCancel, Function1 onAccept,
            Modifier modifier, String label, int idx) {
        kind = 3;
        this.source = style;
        this.owner   = visionDelegate;
        this.handler = onCancel;
        this.callback = onAccept;
        this.scope = modifier;
        this.tag = label;
    }
    @Override
    public final Object invoke(Object newMat, Object stateFlag) {
        switch (kind) {
            case 1 -> {
                String str = (String) tag;
                String str2 = (String) source;
                String str3 = (String) owner;
                ComposeColor color = (ComposeColor) callback;
                ComposableContent icon = (ComposableContent) handler;
                ComposeHost composer = (ComposeHost) newMat;
                // Each kind passes its own fixed constant through updateFlags; keep it paired with
                // the composable it belongs to.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                TextResultKt.TextResultContent(str, str2, scope, str3, color, icon, composer, flags);
            }
            case 0 -> DetectionListKt.DetectionList((List) source,
                scope,
                (Lambda2) owner,
                (Function1) callback,
                (CaptionSession) handler,
                (String) tag,
                (ComposeHost) newMat,
                RecomposeScopeImplKt.updateChangedFlags(3457));
            // Covers kind 3 and any value not matched above.
            default -> InfoDialogKt.InfoDialog(
                (DialogStyle) this.source,
                (io.sentry.l7) owner,
                (Function0) handler, (Function1) callback,
                this.scope,
                (String) tag,
                (ComposeHost) newMat,
                RecomposeScopeImplKt.updateChangedFlags(65));
        }
        return Unit.INSTANCE;
    }
}
