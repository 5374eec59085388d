/*
 * Compose composables for icons and action dialogs. ContextEffect hosts an Android view whose
 * factory is a remembered object built from the handle, callback and context. TintedIcon resolves
 * a theme attribute to a drawable resource and draws it with a tint filter. ActionItem opens a
 * dialog with deferred content and a dismiss callback, and IconContainer wraps content in a
 * small-shape surface. Each function folds per-argument change bits into a dirty mask, skips its
 * body when nothing changed, and ends by storing a restart block built from its arguments.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeIconsKt {
    /**
     * Shared options object handed to every dialog ActionItem opens.
     */
    public static final DisplayOptions defaultDivider = new DisplayOptions(14, true);

    public static final void ContextEffect(ResourceHandle resourceHandle, ActionCallback actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(1904307118);
        // Bit 4 or 2 records whether the handle changed, and 32 or 16 whether the callback did; 19
        // covers both 'unchanged' bits plus the force bit 1, so the body is skipped only when the
        // masked value is exactly 18.
        int dirty = (composer.changed(resourceHandle) ? 4 : 2) | changed | (composer.changedInstance(actionCallback) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context;
            // Below API 28 no context is read and null goes into the remembered object; each
            // branch still opens its own replace group with a distinct key, so the slot table
            // lines up whichever branch runs.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.endReplaceGroup();
                context = null;
            }
            // (dirty & 14) == 4 means the handle changed; a change in any of the three inputs
            // rebuilds the remembered object.
            boolean invalid = composer.changedInstance(actionCallback) | ((dirty & 14) == 4) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new TextEditCommand(actionCallback, context, resourceHandle, 6);
                composer.updateRememberedValue(remembered);
            }
            AndroidViewHost.show(null, null, (Function1) remembered, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block holding the same arguments and the caller's original
        // changed flags, not the computed dirty mask.
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ComposeLambda2(resourceHandle, actionCallback, changed, 13);
        }
    }

    public static final void TintedIcon(final int attr, final long tint, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1240244237);
        // (changed & 6) == 0 means the caller left the attribute's state undetermined, so it is
        // compared here; otherwise the caller's bits are used as given. The tint gets the same
        // test with 48.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(attr) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean invalid = ((dirty & 14) == 4) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The attribute is resolved against the context's theme, giving -1 when it yields
                // no resource id; the TypedArray is recycled right after reading, and the id stays
                // cached until the attribute or the context changes.
                TypedArray styled = context.obtainStyledAttributes(new int[]{attr});
                remembered = Integer.valueOf(styled.getResourceId(0, -1));
                styled.recycle();
                composer.updateRememberedValue(remembered);
            }
            int resourceId = ((Number) remembered).intValue();
            // An attribute with no resource draws nothing. The restart group must be ended once
            // per start, so this path ends it itself and returns early, storing a restart block
            // tagged 1 instead of 0.
            if (resourceId == -1) {
                ScopeUpdateScope s = composer.endRestartGroup();
                if (s != null) {
                    s.block = new BitmaskTaskAction(tint, attr, changed, 1);
                    return;
                }
                return;
            }
            ImagePainter painter = PainterResources.load(resourceId, 0, composer);
            // 32 in the tint slot means the tint changed. This second remembered slot is read
            // after the resource-id slot, so the two caches must keep this order.
            boolean tintChanged = (dirty & 112) == 32;
            Object filter = composer.rememberedValue();
            if (tintChanged || filter == Composer.Companion.getEmpty()) {
                // 16 marks an unspecified tint
                filter = tint == 16 ? null : new SizeProvider(5, tint);
                composer.updateRememberedValue(filter);
            }
            BoxLayout.box(androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.b.m(Modifier.Companion, IconDefaults.SIZE), painter, null, ContentScales.DEFAULT_SCALE, 0.0f, (SizeProvider) filter, 22), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            s2.block = new BitmaskTaskAction(tint, attr, changed, 0);
        }
    }

    public static final void ActionItem(ResourceHandle resourceHandle, DataSource2 dataSource2, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 8 for the handle (64 for the data source), that argument is
            // compared by instance instead of by equality; the same choice is made again below
            // when deciding what to rebuild.
            dirty = (((changed & 8) == 0 ? composer.changed(resourceHandle) : composer.changedInstance(resourceHandle)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(dataSource2) : composer.changedInstance(dataSource2)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // 147 is the force bit plus the 'unchanged' bit of each of the three arguments (2, 16,
        // 128); only a masked value of 146 skips the body.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The deferred content is rebuilt when the data source or onAction changes.
            boolean sourceChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changed(dataSource2)) || (dirty & 896) == 256;
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (sourceChanged || remembered == emptyMarker) {
                remembered = new DeferredValue(new ArrowCounters(14, new ChatLambdaFactory(18, dataSource2, onAction)));
                composer.updateRememberedValue(remembered);
            }
            DeferredValue deferred = (DeferredValue) remembered;
            // The dismiss callback depends only on the handle. Remembered slots are read in a
            // fixed order, deferred value first and dismiss callback second, so swapping these
            // blocks would hand each one the other's cached object.
            boolean handleChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(resourceHandle));
            Object dismissValue = composer.rememberedValue();
            if (handleChanged || dismissValue == emptyMarker) {
                dismissValue = new TaskDispatcher(16, resourceHandle);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(1315155414, true, new ComposeLambda2(12, dataSource2, resourceHandle), composer, 54);
            ActionDialogs.show(deferred, onDismiss, defaultDivider, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ArgsInvoker(resourceHandle, dataSource2, onAction, changed, 7);
        }
    }

    public static final void IconContainer(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, Composer composer, int changed) {
        composer.startRestartGroup(1392105195);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier2) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(composableLambdaImpl) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The surface gets the modifier's bits unchanged, the fixed bits 432, and the
            // content's bits shifted six places into the range masked by 7168: a changed content
            // lambda, 32, becomes 2048.
            Surfaces.surface(modifier2, Shapes.smallShape, composableLambdaImpl, composer, (dirty & 14) | 432 | ((dirty << 6) & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ContentFactory(modifier2, composableLambdaImpl, changed, 2);
        }
    }
}
