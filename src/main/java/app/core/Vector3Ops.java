package app.core;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.AndroidComposeView;

import com.ixnevan.pilot.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public abstract class Vector3Ops {
    public static final void logfileWebViewScreen(String url, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, WebViewState state, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1619265248);
        int dirty = changed | (composer.changed(url) ? 32 : 16) | 0x30000 | (composer.changed(state) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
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
            StatisticsReporter.handler.ReportEvent(new StatisticsEvent(eventType.id, false, eventType.action, eventType.category, eventType.label));
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRecomposeLambda(url, primaryAction, secondaryAction, finalModifier, state, changed, 3);
        }
    }

    public static final void logfileWebView(String url, WebViewState state, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-740807767);
        boolean enabled = true;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) == 1170 ? false : enabled, dirty & 1)) {
            composer.startReplaceGroup(-1862036141);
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

    public static Vector3 plus(Vector3 vector1, Vector3 vector2) {
        return new Vector3(vector1.x + vector2.x, vector1.y + vector2.y, vector1.z + vector2.z);
    }

    public static float angleBetween(Vector3 vector1, Vector3 vector2) {
        float length1 = vector1.length();
        float product = vector2.length() * length1;
        float abs = Math.abs(product - 0.0F);
        if (abs <= 1e-10F || abs <= Math.max(Math.abs(product), Math.abs(0.0F)) * 1.1920929e-07F) {
            return 0.0F;
        }
        return (float) Math.toDegrees((float) Math.acos(Math.min(1.0F, Math.max(-1.0F, dot(vector1, vector2) / product))));
    }

    public static Vector3 cross(Vector3 vector1, Vector3 vector2) {
        float x1 = vector1.x;
        float y1 = vector1.y;
        float z1 = vector1.z;
        float x2 = vector2.x;
        float y2 = vector2.y;
        float z2 = vector2.z;
        return new Vector3(y1 * z2 - z1 * y2, z1 * x2 - z2 * x1, x1 * y2 - y1 * x2);
    }

    public static float dot(Vector3 vector1, Vector3 vector2) {
        float sum = vector1.x * vector2.x;
        float sum1 = vector1.y * vector2.y + sum;
        return vector1.z * vector2.z + sum1;
    }

    public static boolean isDebugLayoutEnabled() {
        try {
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
            return Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : missing, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    public static Vector3 minus(Vector3 vector1, Vector3 vector2) {
        return new Vector3(vector1.x - vector2.x, vector1.y - vector2.y, vector1.z - vector2.z);
    }
}
