package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TutorialFragment's callbacks. Kind 0 (TutorialInfoFragment's listener): the AR info is done
 * with the tutorial (ARCore can't run it), so the tutorial closes. Kind 1 (the recording timer):
 * storage runs low, so the recording stops and the player opens what was recorded.
 */
public final class TutorialFragmentCallback implements Function0<Unit> {
    public final TutorialFragment fragment;
    public final int kind;

    public TutorialFragmentCallback(TutorialFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 0) {
            if (this.fragment.tutorialActivity != null) {
                this.fragment.tutorialActivity.finish();
            }
        } else {
            Platform.logInfo("TutorialFragment", "Low on storage during recording -> stopping recording");
            this.fragment.stopRecording();
            this.fragment.handleRecordingEvent(RecordingEvent.STOPPED_ON_LOW_MEMORY);
        }
        return Unit.INSTANCE;
    }
}
