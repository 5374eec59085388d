/*
 * Backs a three-button toolbar with a fixed item list built once in the constructor. Icons and
 * visibility follow two LiveData values read from the native toolbar model. Clicks are passed on
 * to the ActionListener set by the screen, which is read only when a click happens. The expanded
 * state is held only here, and onCleared releases the native model.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import java.util.Arrays;
import java.util.List;

import common.ToolbarItemViewModel;
import common.ToolbarViewModel;

/**
 * The toolbar of the older shared-screen view (pilottoolbarlib's ToolbarView): leave the session,
 * switch the microphone (its icon follows the core's muted flag) and clear the annotations (shown
 * where the core offers it); each click goes to the screen's action listener.
 */
public final class ToolbarScreenSharingViewModel extends ViewModel implements ToolbarViewModel {
    /** What the screen does for the toolbar's buttons. */
    public interface ActionListener {
        void onLeaveSession();

        void onAudioToggled(boolean isEnabled);

        void onClearAnnotations();
    }

    /**
     * Released in onCleared, so it must not be used after the ViewModel is cleared.
     */
    private final IToolbarServerViewModel nativeViewModel;
    private final LiveData<Boolean> micMuted;
    private final LiveData<Boolean> removeAnnotationsVisible;
    private final MutableLiveData<Boolean> expanded = new MutableLiveData<>(false);
    private final List<ToolbarItemViewModel> items;
    private ActionListener actionListener;

    public ToolbarScreenSharingViewModel(IToolbarServerViewModel nativeViewModel) {
        this.nativeViewModel = nativeViewModel;
        this.micMuted = nativeViewModel.isMicMuted();
        this.removeAnnotationsVisible = nativeViewModel.isRemoveAnnotationsVisible();
        // A fixed-size list in this order: leave session, microphone, clear annotations. Each
        // lambda reads actionListener when clicked, so setActionListener must be called before any
        // click but may come after construction.
        this.items = Arrays.asList(
                new Item(() -> true, new MutableLiveData<>(R.drawable.tv_ic_pilot_session_toolbar_end_call),
                        () -> actionListener.onLeaveSession()),
                new Item(() -> true, Transformations.map(micMuted, muted -> Boolean.TRUE.equals(muted)
                        ? R.drawable.screen_sharing_mic_off : R.drawable.tv_ic_pilot_session_toolbar_mic_on),
                        () -> actionListener.onAudioToggled(Boolean.TRUE.equals(micMuted.getValue()))),
                new Item(() -> Boolean.TRUE.equals(removeAnnotationsVisible.getValue()),
                        new MutableLiveData<>(R.drawable.tv_ic_pilot_marking_toolbar_delete_marker),
                        () -> actionListener.onClearAnnotations()));
    }

    /**
     * Replaces any earlier listener; every item's click goes to the one set last.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public List<ToolbarItemViewModel> getItems() {
        return items;
    }

    @Override
    public LiveData<Boolean> getExpanded() {
        return expanded;
    }

    @Override
    public void toggleExpanded() {
        // A null value counts as collapsed, so the first toggle sets true and the next sets false.
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
    }

    @Override
    protected void onCleared() {
        nativeViewModel.releaseNative();
    }

    private interface Flag {
        boolean get();
    }

    /**
     * One toolbar button. Visibility is worked out again on each isVisible call instead of being
     * stored, so the annotations button follows the latest value of its native flag.
     */
    private static final class Item implements ToolbarItemViewModel {
        private final Flag visible;
        private final LiveData<Integer> icon;
        private final Runnable click;

        Item(Flag visible, LiveData<Integer> icon, Runnable click) {
            this.visible = visible;
            this.icon = icon;
            this.click = click;
        }

        @Override
        public boolean isVisible() {
            return visible.get();
        }

        @Override
        public LiveData<Integer> getIcon() {
            return icon;
        }

        @Override
        public void onClick() {
            // For the microphone item this passes the current muted flag: a click while muted
            // gives true, and a click while unmuted or before any value gives false.
            click.run();
        }
    }
}
