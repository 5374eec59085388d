/*
 * Inflates the stream-config layout and looks up its three radio groups and its confirm button
 * once, when the binding is built, so callers read them as fields instead of searching the view
 * tree again. The constructor is private, so inflate is the only way to get a binding, and getRoot
 * returns the same view as the root field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.ixnevan.pilot.R;

/**
 * The views of fragment_video_stream_debug_config (pilotpresenterlib's VideoStreamConfigFragment): the resolution,
 * bitrate and frame-rate radio groups and the confirm button.
 */
public final class VideoStreamConfigBinding {
    public final View root;
    public final RadioGroup firstGroup;
    public final RadioGroup secondGroup;
    public final RadioGroup thirdGroup;
    public final Button confirmButton;

    private VideoStreamConfigBinding(View root) {
        this.root = root;
        // Each lookup gives null when the inflated layout has no view with that id. The field
        // names do not say which setting they hold: first is the resolution factor, second the
        // bitrate, third the frame rate.
        this.firstGroup = root.findViewById(R.id.config_resolution_factor_radio_button_group);
        this.secondGroup = root.findViewById(R.id.config_bitrate_radio_button_group);
        this.thirdGroup = root.findViewById(R.id.config_fps_radio_button_group);
        this.confirmButton = root.findViewById(R.id.config_confirm_button);
    }

    public static VideoStreamConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new VideoStreamConfigBinding(inflater.inflate(R.layout.fragment_video_stream_debug_config, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
