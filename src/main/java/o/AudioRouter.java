package o;

import android.media.AudioManager;
import android.os.Build;

import app.core.AudioRouteUtils;

/** The session's call audio on the built-in speaker, or off it. */
public final class AudioRouter {
    private AudioRouter() {
    }

    public static void setSpeakerOn(AudioManager audioManager, boolean on) {
        if (on) {
            AudioRouteUtils.routeToSpeaker(audioManager);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            audioManager.clearCommunicationDevice();
        } else {
            audioManager.setSpeakerphoneOn(false);
        }
    }
}
