package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An option list's choice in the video-stream debug sheet: kind 0 the resolution, 1 the bitrate, 2 the frame rate. */
public final class SettingChangeHandler implements Function1<Integer, Unit> {
    public final CameraSettingOptions options;
    public final int kind;

    public SettingChangeHandler(CameraSettingOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        switch (kind) {
            case 0:
                options.resolutionIndex = index;
                break;
            case 1:
                options.bitrateIndex = index;
                break;
            default:
                options.frameRateIndex = index;
                break;
        }
        return Unit.INSTANCE;
    }
}
