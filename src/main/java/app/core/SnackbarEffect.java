/*
 * Collects a flow and shows one snackbar per emitted value on the shared SnackbarHostState, with
 * kind, fixed at construction, choosing the message. Kinds 0, 1 and 3 ignore the value and show
 * fixed resource strings. Kind 2 builds its text from a SnackbarInfo, and every other kind takes a
 * Boolean and shows the low-bandwidth warning only for true. Each branch awaits showSnackbar and
 * returns its suspension marker, or Unit.INSTANCE once it completes; the two constructors differ
 * only in parameter order.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.res.Resources;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SnackbarEffect implements FlowCollector {
    public final int kind;
    public final Resources resources;
    public final SnackbarHostState snackbars;

    public SnackbarEffect(SnackbarHostState snackbars, Resources resources, int kind) {
        this.kind = kind;
        this.snackbars = snackbars;
        this.resources = resources;
    }

    public SnackbarEffect(Resources resources, SnackbarHostState snackbars, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.snackbars = snackbars;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SnackbarHostState snackbars = this.snackbars;
        Resources resources = this.resources;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reads nothing from value; its text and icon are fixed resources.
                    String text = resources.getString(com.ixnevan.pilot.R.string.transcription_stopped_by_self);
                    SnackbarIcon icon = new SnackbarIcon(com.ixnevan.pilot.R.drawable.tv_ic_transcription, 6);
                    SnackbarType type = SnackbarType.None;
                    SnackbarDuration duration = SnackbarDuration.Short;
                    Object result = snackbars.showSnackbar(new SnackbarMessage(type, text, duration, icon, null, null, 240), continuation);
                    // A suspended send returns the suspension marker so the caller resumes later;
                    // otherwise Unit.INSTANCE.
                    return result == suspended ? result : unit;
                }
            case 1:
                {
                    SnackbarIcon icon = new SnackbarIcon(com.ixnevan.pilot.R.drawable.tv_img_hd_indicator_snackbar, 4);
                    // Title and description are joined with " - " into one line of text.
                    String text = (resources.getString(com.ixnevan.pilot.R.string.hd_indicator_headline) + " - " +
                            resources.getString(com.ixnevan.pilot.R.string.hd_snackbar_description));
                    SnackbarType type = SnackbarType.None;
                    SnackbarDuration duration = SnackbarDuration.Short;
                    Object result = snackbars.showSnackbar(new SnackbarMessage(type, text, duration, icon, null, null, 240), continuation);
                    return result == suspended ? result : unit;
                }
            case 2:
                {
                    SnackbarInfo info = (SnackbarInfo) value;
                    Number detailRes = info.detailRes;
                    String empty = "";
                    String detail;
                    // A null detailRes, or a null string for it, leaves detail empty.
                    if (detailRes == null || (detail = resources.getString(detailRes.intValue())) == null) {
                        detail = "";
                    }
                    // For message "Saved" and detail "Retry" the text is "Saved - Retry"; with no
                    // detail it is "Saved " with the separating space left on the end.
                    String suffix = detail.length() > 0 ? "- ".concat(detail) : empty;
                    // formatArgs fill the message resource's format placeholders.
                    String message = resources.getString(info.messageRes, info.formatArgs);
                    int iconRes = info.iconRes;
                    SnackbarIcon icon = new SnackbarIcon(iconRes, 4);
                    String text = (message + " " + suffix);
                    SnackbarType type = SnackbarType.None;
                    SnackbarDuration duration = SnackbarDuration.Short;
                    Object result = snackbars.showSnackbar(new SnackbarMessage(type, text, duration, icon, null, null, 240), continuation);
                    return result == suspended ? result : unit;
                }
            case 3:
                {
                    String text = resources.getString(com.ixnevan.pilot.R.string.text_recognition_text_sent);
                    SnackbarType type = SnackbarType.None;
                    SnackbarDuration duration = SnackbarDuration.Short;
                    // Unlike the other kinds, this message has no icon.
                    Object result = snackbars.showSnackbar(new SnackbarMessage(type, text, duration, null, null, null, 248), continuation);
                    return result == suspended ? result : unit;
                }
            default:
                // Other kinds expect a Boolean: false shows nothing and returns Unit.INSTANCE, and null
                // throws on unboxing.
                if ((Boolean) value) {
                    String text = (resources.getString(com.ixnevan.pilot.R.string.tv_low_bandwidth_snackbar_title) +
                            " - " + resources.getString(com.ixnevan.pilot.R.string.tv_low_bandwidth_snackbar_message));
                    SnackbarIcon icon = new SnackbarIcon(com.ixnevan.pilot.R.drawable.tv_ic_cellular_warning, 2);
                    // Info type with an action that just returns Unit.INSTANCE; the other kinds
                    // pass null in its place.
                    kotlin.jvm.functions.Function0<Unit> action = () -> Unit.INSTANCE;
                    SnackbarType type = SnackbarType.Info;
                    SnackbarDuration duration = SnackbarDuration.Short;
                    Object result = snackbars.showSnackbar(new SnackbarMessage(type, text, duration, icon, null, action, 176), continuation);
                    // Only the suspension marker replaces unit; a finished call, like a false
                    // value, returns Unit.INSTANCE.
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
        }
    }
}
