/*
 * Callback that re-runs one ScreenContentBinder.bind call: the constructor captures every bind
 * argument except the composer, and invoke passes them back in the same order together with the
 * composer it receives. It implements Function2 so it can be called with a composer and a
 * changed-flags integer; that integer is unboxed but unused, and bind gets the stored flags after
 * adjustment instead. All fields are final, so the same instance can be invoked again to redo the
 * identical call.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenContentInvoker implements Function2
{
    /**
     * Captured bind arguments, kept in bind's parameter order; each is set only by the
     * constructor.
     */
    public final GlRequest request;
    public final Modifier primaryFilter;
    public final Modifier secondaryFilter;
    public final CaptionSession sessionInfo;
    public final ScanSettings scanSettings;
    public final boolean enableAudio;
    public final boolean enableVideo;
    public final boolean enableOverlay;
    public final QualitySettings qualitySettings;
    public final LeftBoundary leftBoundary;
    public final RightBoundary rightBoundary;
    public final TopBoundary topBoundary;
    public final BottomBoundary bottomBoundary;
    public final CornerStyle cornerStyle;
    public final ComposableLambdaImpl fontRegistry;
    public final CallbackHolder startCallback;
    public final CallbackHolder stopCallback;
    public final CallbackHolder errorCallback;
    public final CallbackHolder frameCallback;
    public final CallbackHolder resultCallback;
    public final CallbackHolder cancelCallback;
    public final String sessionId;
    /**
     * Changed-flags bits from the first call; invoke sets bit 0 before handing them on.
     */
    public final int flags;

    /**
     * Parameters must stay in the order invoke forwards them to bind, since a reorder among
     * same-typed ones, such as the six CallbackHolder values or the three booleans, would still
     * compile and silently swap them.
     */
    public ScreenContentInvoker(GlRequest request, Modifier primaryFilter, Modifier secondaryFilter, CaptionSession sessionInfo, ScanSettings scanSettings, boolean enableAudio, boolean enableVideo, boolean enableOverlay, QualitySettings qualitySettings, LeftBoundary leftBoundary, RightBoundary rightBoundary, TopBoundary topBoundary, BottomBoundary bottomBoundary, CornerStyle cornerStyle, ComposableLambdaImpl fontRegistry, CallbackHolder startCallback, CallbackHolder stopCallback, CallbackHolder errorCallback, CallbackHolder frameCallback, CallbackHolder resultCallback, CallbackHolder cancelCallback, String sessionId, int flags)
    {
        this.request = request;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
        this.sessionInfo = sessionInfo;
        this.scanSettings = scanSettings;
        this.enableAudio = enableAudio;
        this.enableVideo = enableVideo;
        this.enableOverlay = enableOverlay;
        this.qualitySettings = qualitySettings;
        this.leftBoundary = leftBoundary;
        this.rightBoundary = rightBoundary;
        this.topBoundary = topBoundary;
        this.bottomBoundary = bottomBoundary;
        this.cornerStyle = cornerStyle;
        this.fontRegistry = fontRegistry;
        this.startCallback = startCallback;
        this.stopCallback = stopCallback;
        this.errorCallback = errorCallback;
        this.frameCallback = frameCallback;
        this.resultCallback = resultCallback;
        this.cancelCallback = cancelCallback;
        this.sessionId = sessionId;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed)
    {
        // The cast fails with ClassCastException if anything other than a Composer is passed.
        Composer composerOp = (Composer) composer;
        ((Integer) changed).intValue();
        GlRequest request = this.request;
        Modifier primaryFilter = this.primaryFilter;
        Modifier secondaryFilter = this.secondaryFilter;
        CaptionSession sessionInfo = this.sessionInfo;
        ScanSettings scanSettings = this.scanSettings;
        boolean enableAudio = this.enableAudio;
        boolean enableVideo = this.enableVideo;
        boolean enableOverlay = this.enableOverlay;
        QualitySettings qualitySettings = this.qualitySettings;
        LeftBoundary leftBoundary = this.leftBoundary;
        RightBoundary rightBoundary = this.rightBoundary;
        TopBoundary topBoundary = this.topBoundary;
        BottomBoundary bottomBoundary = this.bottomBoundary;
        CornerStyle cornerStyle = this.cornerStyle;
        ComposableLambdaImpl fontRegistry = this.fontRegistry;
        CallbackHolder startCallback = this.startCallback;
        CallbackHolder stopCallback = this.stopCallback;
        CallbackHolder errorCallback = this.errorCallback;
        CallbackHolder frameCallback = this.frameCallback;
        CallbackHolder resultCallback = this.resultCallback;
        CallbackHolder cancelCallback = this.cancelCallback;
        String sessionId = this.sessionId;
        // ORs in bit 0 and lets RecomposeScopeImplKt.updateChangedFlags adjust the result; the
        // caller's changed argument plays no part.
        int flagsUpdated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScreenContentBinder.bind(request, primaryFilter, secondaryFilter, sessionInfo, scanSettings, enableAudio, enableVideo, enableOverlay, qualitySettings, leftBoundary, rightBoundary, topBoundary, bottomBoundary, cornerStyle, fontRegistry, startCallback, stopCallback, errorCallback, frameCallback, resultCallback, cancelCallback, sessionId, composerOp, flagsUpdated);
        // Unit.INSTANCE fills Function2's Object return, since bind's effect is the call itself.
        return Unit.INSTANCE;
    }
}
