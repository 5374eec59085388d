package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The video-stream debug sheet's options (ComposeScreens.ViewModelScreen, ComposeLambda7 kind 3): the choices of
 * VideoStreamDebugConfig's resolution factor, bitrate (kbit/s) and frame rate, each with its label, and the index
 * chosen in each list (SettingChangeHandler), which the sheet's button applies (SwitchedFunction0 kind 16).
 */
public final class CameraSettingOptions extends ViewModel {
    public static final Float[] resolutionValues = {1.0F, 0.75F, 0.5F, 0.25F};
    public static final String[] resolutionLabels = {"100%", "75%", "50%", "25%"};
    public static final Integer[] bitrateValues = {4000, 2000, 1000, 500};
    public static final String[] bitrateLabels = {"4000 kbit/s", "2000 kbit/s", "1000 kbit/s", "500 kbit/s"};
    public static final Integer[] fpsValues = {30, 24, 15, 10};
    public static final String[] fpsLabels = {"30", "24", "15", "10"};

    public int resolutionIndex;
    public int bitrateIndex;
    public int frameRateIndex;
}
