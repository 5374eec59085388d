package app.core;

import android.content.Context;
import android.media.AudioManager;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;

import java.util.Arrays;

import core.ServiceLocator;
import kotlin.jvm.functions.Function0;

/**
 * Builds a view model of the session window for one activity and session (SessionViewModelSupplier
 * hands it to SessionViewModelFactory). Kind 3: the speaker sheet, offering every audio route,
 * opened from the presenter toolbar through the session component's ServiceLocator.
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
        AudioVoipViewModelNative audio = SessionWindowHelpers.getAudioVoipViewModel(this.sessionId);
        audio.getClass();
        AudioManager audioManager = (AudioManager) this.activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return new SpeakerState(Arrays.asList(AudioRoute.values()), ((ServiceLocator) this.config.U).speakerSheetFlow, audio, audioManager);
    }
}
