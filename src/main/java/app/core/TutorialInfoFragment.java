/*
 * Binds eight LiveData streams of the tutorial view model to two text views. Pause and controls
 * state decide together whether the AR message shows. Three hint streams set the hint text,
 * combinedVisible sets its visibility, and messageState raises a toast. All binding happens in
 * onViewCreated, and only when viewModel was assigned beforehand.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/**
 * The AR tutorial's info overlay (TutorialFragment adds it when AR runs): the AR message (while
 * the controls are not shown yet, and not while paused) and the intro hint of the marking tool whose
 * intro is due (stateShown: pointer, stateHidden: arrow, stateCancelled: drawing; shown while any
 * is due, stateUpdated). A failed marking is told once per event while that setting is on.
 */
public final class TutorialInfoFragment extends Fragment {
    /**
     * Must be assigned before onViewCreated runs; if it is null, nothing is observed and both
     * texts stay as inflated.
     */
    public CameraZoomController viewModel;
    public Function0 listener;
    public TextView infoText;
    public TextView hintText;
    public boolean paused;
    public boolean controlsShown;

    /**
     * Pause and controls state are cached, so each change can recompute the message's visibility
     * from both values.
     */
    public final Observer isPausedObserver = value -> {
        this.paused = Boolean.TRUE.equals(value);
        updateInfo();
    };
    public final Observer showControlsObserver = value -> {
        this.controlsShown = Boolean.TRUE.equals(value);
        updateInfo();
    };
    /**
     * Only Integer values are applied, as string resource ids; any other value leaves the text
     * unchanged.
     */
    public final Observer messageTextObserver = value -> {
        if (this.infoText != null && value instanceof Integer) {
            this.infoText.setText((Integer) value);
        }
    };
    /**
     * Any non-null event raises the toast, but only while the settings store exists and its
     * setting is exactly true.
     */
    public final Observer messageStateObserver = value -> {
        SettingsStore settings = SettingsStore.INSTANCE;
        if (value != null && getContext() != null && settings != null
                && Boolean.TRUE.equals(settings.shouldShowMessageWhenMarkingFailed.getValue())) {
            Toast.makeText(getContext(), com.ixnevan.pilot.R.string.marking_failed_message, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * The hint text changes only when the value is ConsentState.SHOW; other values keep the
     * previous text.
     */
    public final Observer stateShownObserver = value -> showHint(value, com.ixnevan.pilot.R.string.tutorial_hint_pointer);
    public final Observer stateHiddenObserver = value -> showHint(value, com.ixnevan.pilot.R.string.tutorial_hint_arrow);
    public final Observer stateCancelledObserver = value -> showHint(value, com.ixnevan.pilot.R.string.tutorial_hint_drawing);
    /**
     * Only true shows the hint; false or null hides it.
     */
    public final Observer stateUpdatedObserver = value -> {
        if (this.hintText != null) {
            this.hintText.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(com.ixnevan.pilot.R.layout.fragment_tutorial_info, container, false);
        this.infoText = view.findViewById(com.ixnevan.pilot.R.id.screen_info_text);
        this.hintText = view.findViewById(com.ixnevan.pilot.R.id.hint_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CameraZoomController model = this.viewModel;
        if (model == null) {
            return;
        }
        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again when it is recreated.
        model.isPaused.observe(getViewLifecycleOwner(), this.isPausedObserver);
        model.messageState.observe(getViewLifecycleOwner(), this.messageStateObserver);
        model.messageText.observe(getViewLifecycleOwner(), this.messageTextObserver);
        model.showControls.observe(getViewLifecycleOwner(), this.showControlsObserver);
        model.stateHidden.observe(getViewLifecycleOwner(), this.stateHiddenObserver);
        model.stateShown.observe(getViewLifecycleOwner(), this.stateShownObserver);
        model.stateCancelled.observe(getViewLifecycleOwner(), this.stateCancelledObserver);
        model.combinedVisible.observe(getViewLifecycleOwner(), this.stateUpdatedObserver);
    }

    /**
     * The message hides if either flag is true. For example, paused false with controls shown
     * gives GONE; both false gives VISIBLE.
     */
    public final void updateInfo() {
        if (this.infoText != null) {
            this.infoText.setVisibility(this.paused || this.controlsShown ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Does nothing before the view exists, while hintText is still null.
     */
    public final void showHint(Object state, int textId) {
        if (this.hintText != null && state == ConsentState.SHOW) {
            this.hintText.setText(textId);
        }
    }
}
