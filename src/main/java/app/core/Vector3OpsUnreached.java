// The log-file web view screens and the layout-debug check of the merged Vector3Ops: nothing in the tree calls them;
// moved back when a caller comes in. Kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.AndroidComposeView;
import com.ixnevan.pilot.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Holds static composables for a log-file web view screen and a reflective check of the
 * debug.layout system property.
 */
public abstract class Vector3OpsUnreached {
    public static final void logfileWebViewScreen(String url, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, WebViewState state, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1619265248);
        // The url and state arguments each add one of two bits, depending on whether the composer
        // saw them change, and a constant is ORed in; the masked test below lets the composer skip
        // the body when nothing changed.
        int dirty = changed | (composer.changed(url) ? 32 : 16) | 0x30000 | (composer.changed(state) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            // When the caller's lowest flag bit is set and defaults are still valid, the passed
            // modifier is kept; otherwise it is replaced by EmptyModifier.INSTANCE.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            logfileWebView(url, state, modifier, composer, dirty >> 12 & 0x380 | dirty & 0x7e | 0xc00);
            composer.startReplaceGroup(-1541169502);
            composer.end(false);
            IStatisticsHandler handler = StatisticsReporter.handler;
            StatisticsEventType eventType = StatisticsEventType.LOGFILE_VIEW;
            // A LOGFILE_VIEW statistics event is reported, through the static
            // StatisticsReporter.handler, on every run that executes the body.
            StatisticsReporter.handler.ReportEvent(new StatisticsEvent(eventType.id, false, eventType.action, eventType.category, eventType.label));
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the arguments as resolved here, including the possibly
            // replaced modifier, together with the original changed flags.
            scope.block = new ScreenRecomposeLambda(url, primaryAction, secondaryAction, finalModifier, state, changed, 3);
        }
    }

    public static final void logfileWebView(String url, WebViewState state, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-740807767);
        boolean enabled = true;
        int dirty;
        // Flags are computed from the composer only for arguments whose bits in changed are zero;
        // bits that the caller already supplied are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // With bit 0x200 set in changed, state is compared by instance rather than by
            // equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) == 1170 ? false : enabled, dirty & 1)) {
            composer.startReplaceGroup(-1862036141);
            // The web view gets the url, a localized error string, the modifier wrapped by a.a,
            // and the state; its trailing flags are assembled from the dirty bits.
            WebViewComposables.webView(url, StringResources.stringResource(R.string.logfile_web_view_error, composer),
                    androidx.compose.ui.platform.a.a(modifier, ""), state, false, null, composer,
                    dirty >> 3 & 0xe | dirty << 6 & 0xe000, 104);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewRecomposeLambda(url, state, modifier, changed, 17);
        }
    }

    public static boolean isDebugLayoutEnabled() {
        try {
            // The SystemProperties class and its getBoolean method are looked up once and cached
            // in AndroidComposeView.B1 and C1, so later calls skip the reflection lookups.
            if (AndroidComposeView.B1 == null) {
                AndroidComposeView.B1 = Class.forName("android.os.SystemProperties");
            }
            Method getBoolean = AndroidComposeView.C1;
            Boolean missing = null;
            if (getBoolean == null) {
                Class propertiesClass = AndroidComposeView.B1;
                AndroidComposeView.C1 = propertiesClass != null ? propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class)
                        : null;
            }
            Method method = AndroidComposeView.C1;
            Object value;
            if (method != null) {
                value = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // Only a Boolean.TRUE result counts; a missing method, a non-Boolean value or any
            // exception gives false.
            return Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : missing, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }
}
