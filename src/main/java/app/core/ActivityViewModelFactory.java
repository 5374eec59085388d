package app.core;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Builds a view model of the session window for one activity and session (SessionViewModelSupplier
 * hands it to SessionViewModelFactory). Kind 3: the speaker sheet, offering every audio route.
 */
public final class ActivityViewModelFactory implements Function0<Object> {
    public final io.sentry.android.core.d config;
    public final int sessionId;
    public final SessionActivityCompose activity;
    public final int kind;

    public ActivityViewModelFactory(io.sentry.android.core.d config, int sessionId, SessionActivityCompose activity, int kind) {
        this.config = config;
        this.sessionId = sessionId;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 3) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        return new SpeakerState(Arrays.asList(AudioRoute.values()));
    }
}
