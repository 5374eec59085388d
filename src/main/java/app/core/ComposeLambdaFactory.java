/*
 * Bundles six unrelated callbacks behind one four-argument invoke, and the kind fixed at
 * construction picks which one runs. Kind 0 draws a text composable using a theme content colour
 * and the current typography's main style. Kinds 1 to 4 each take a TransitionScope, Params,
 * Composer and flags, null-check the first two, and hand off to one composable call. Any other
 * kind casts its four arguments and builds a PipelineLoader. The composable branches return
 * Unit.INSTANCE, so their only effect is on the Composer.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixnevan.pilot.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ComposeLambdaFactory implements QuaternaryFunction {
    /**
     * Selects the branch of invoke; any value outside 0 to 4 is not rejected but is treated as the
     * loader case.
     */
    public final int kind;

    public ComposeLambdaFactory(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 0:
                RequestContext requestContext = (RequestContext) first;
                String text = (String) second;
                Composer composer = (Composer) third;
                int flags = (Integer) fourth;
                if (requestContext == null) {
                    throw new NullPointerException();
                }
                if (text == null) {
                    throw new NullPointerException();
                }
                // Bits 16 and 32 report whether text changed; when neither is set the caller left
                // it open, so composer.changed decides, giving 32 if changed and 16 if not.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(text) ? 32 : 16;
                }
                // (flags & 145) equals 144 only when bits 128 and 16 are set and bit 1 is clear:
                // flags 144 gives false, while 145 or 160 give true.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // The replace group brackets only the typography read; start and end must stay
                    // paired or the group structure of the composition breaks.
                    composer.startReplaceGroup(240248282);
                    TextStyleSpec mainColor = ((TypographySet) composer.consume(TypographyLocals.CURRENT)).mainStyle;
                    composer.endReplaceGroup();
                    long contentColor = ThemeAccess.colors(composer).contentColor;
                    // The first trailing flag is ((flags >> 3) & 14) | 48, which moves the text
                    // change bits down: flags 32 gives 4 | 48 = 52, and flags 16 gives 2 | 48 =
                    // 50.
                    TextComposables.text(
                            text,
                            new TimedSpec(1200, AnimationDefaults.easing, AnimationDefaults.startFraction),
                            contentColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            mainColor,
                            composer,
                            ((flags >> 3) & 14) | 48,
                            0,
                            114680
                    );
                } else {
                    // Skipping leaves the group's earlier output in place instead of emitting the
                    // text again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                TransitionScope navGraphBuilder = (TransitionScope) first;
                Params params = (Params) second;
                Composer logsComposer = (Composer) third;
                int logsFlags = (Integer) fourth;
                if (navGraphBuilder == null) {
                    throw new NullPointerException();
                }
                if (params == null) {
                    throw new NullPointerException();
                }
                List empty = ListConstants.EMPTY;
                // The context comes from the composition local, so this branch must run inside a
                // composition that provides LocalContext; a null result throws.
                Context context = (Context) logsComposer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                if (context == null) {
                    throw new NullPointerException();
                }
                // The log file path is rebuilt from the app files directory on every call, and
                // only its file URI string reaches the callee.
                File logFile = new File(Objects.requireNonNull(context.getFilesDir()), "TVLog.html");
                String url = Uri.fromFile(logFile).toString();
                if (url == null) {
                    throw new NullPointerException();
                }
                // On first composition rememberedValue returns the Composer's empty marker, so a
                // DefaultValueProvider(16) is stored; later recompositions get that same object
                // back, which keeps the callback stable.
                Object updateUrl = logsComposer.rememberedValue();
                Object empty1 = Composer.Companion.getEmpty();
                if (updateUrl == empty1) {
                    updateUrl = new DefaultValueProvider(16);
                    logsComposer.updateRememberedValue(updateUrl);
                }
                Function0 onUpdateUrlChanged = (Function0) updateUrl;
                // This second read takes the next remembered slot, so the two reads must keep
                // their order for each slot to pair with the right callback.
                Object onListLogsClick = logsComposer.rememberedValue();
                if (onListLogsClick == empty1) {
                    onListLogsClick = new DefaultValueProvider(16);
                    logsComposer.updateRememberedValue(onListLogsClick);
                }
                Function0 function0 = (Function0) onListLogsClick;
                // ActionLambda(5) is built anew on every call, unlike the two remembered
                // callbacks.
                Vector3Ops.ReportLogFileEvent(url, onUpdateUrlChanged, function0, null, new ActionLambda(5), logsComposer, 28038);
                return Unit.INSTANCE;
            case 2:
                TransitionScope navGraphBuilder2 = (TransitionScope) first;
                Params params2 = (Params) second;
                Composer licenseComposer = (Composer) third;
                int licenseFlags = (Integer) fourth;
                if (navGraphBuilder2 == null) {
                    throw new NullPointerException();
                }
                if (params2 == null) {
                    throw new NullPointerException();
                }
                // Kinds 2 and 3 differ only in which screen's show they call, each with a null
                // first argument and 6.
                DetailScreen.show(null, licenseComposer, 6);
                return Unit.INSTANCE;
            case 3:
                TransitionScope navGraphBuilder3 = (TransitionScope) first;
                Params params3 = (Params) second;
                Composer notificationComposer = (Composer) third;
                int notificationFlags = (Integer) fourth;
                if (navGraphBuilder3 == null) {
                    throw new NullPointerException();
                }
                if (params3 == null) {
                    throw new NullPointerException();
                }
                InfoScreen.show(null, notificationComposer, 6);
                return Unit.INSTANCE;
            case 4:
                TransitionScope navGraphBuilder4 = (TransitionScope) first;
                Params params4 = (Params) second;
                Composer emailComposer = (Composer) third;
                int emailFlags = (Integer) fourth;
                if (navGraphBuilder4 == null) {
                    throw new NullPointerException();
                }
                if (params4 == null) {
                    throw new NullPointerException();
                }
                // Two raw resource ids are passed together, and the modifier fills the whole
                // available size at fraction 1.0.
                LibrariesScreen.show(
                        new int[]{R.raw.aboutlibraries, R.raw.conanlibs},
                        SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                        null,
                        emailComposer,
                        48
                );
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one returns a new PipelineLoader and needs no
                // Composer; arguments of the wrong type throw ClassCastException at these casts.
                Pipeline pipeline = (Pipeline) first;
                Context coilContext = (Context) second;
                DeferredFactory deferredFactory = (DeferredFactory) third;
                ListenerFactory eventListenerFactory = (ListenerFactory) fourth;
                return new PipelineLoader(pipeline, coilContext, deferredFactory, eventListenerFactory);
        }
    }
}
