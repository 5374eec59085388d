package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Makes the presenter scene's debug overlay view model (LogTextViewModel): the video stream's debug
 * info, the scene director's stats text and its two tracks, and its depth map and stabilisation toggles.
 * It shows text only while the in-session stats setting is on.
 */
public final class LogViewModelFactory implements Function1 {
    public final ViewModelPropertyReference debugInfo;
    public final Function0 statsText;
    public final LiveData primaryTrack;
    public final LiveData secondaryTrack;
    public final Function0 toggleDepthMap;
    public final Function0 toggleEis;

    public LogViewModelFactory(ViewModelPropertyReference debugInfo, Function0 statsText, LiveData primaryTrack, LiveData secondaryTrack, Function0 toggleDepthMap, Function0 toggleEis) {
        this.debugInfo = debugInfo;
        this.statsText = statsText;
        this.primaryTrack = primaryTrack;
        this.secondaryTrack = secondaryTrack;
        this.toggleDepthMap = toggleDepthMap;
        this.toggleEis = toggleEis;
    }

    @Override
    public Object invoke(Object extras) {
        SettingsStore settings = SettingsStore.INSTANCE;
        boolean statsShown = settings != null && Boolean.TRUE.equals(settings.advancedShowInSessionStats.getValue());
        return new LogTextViewModel(debugInfo, statsText, primaryTrack, secondaryTrack, toggleDepthMap, toggleEis, statsShown);
    }
}
