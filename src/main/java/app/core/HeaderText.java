package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * The incoming-call screen's header text (IncomingCallContent.CallerHeader): the caller's id over the
 * host name. Only the style, the two strings and the colour are read; the other arguments are the
 * defaults its caller passes.
 */
public final class HeaderText {
    private HeaderText() {
    }

    public static void draw(TextStyle style, Object modifier, Object align, long fontSize, long letterSpacing, String callerId,
            String hostName, long lineHeight, long color, Composer composer, int changed, int changed1, int defaults) {
        IncomingCallCalls.Header(style, callerId, hostName, color, composer, 0);
    }
}
