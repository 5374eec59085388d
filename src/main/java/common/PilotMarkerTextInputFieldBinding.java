/*
 * Inflates pilot_marker_text_input_field and looks up its text field and confirm image once, so
 * callers read these fields instead of searching the view tree again.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnevan.pilot.R;

/** The views of layout pilot_marker_text_input_field that PilotMarkerTextInputFieldView reads. */
public final class PilotMarkerTextInputFieldBinding {
    public final View root;
    public final EditText markerTextInput;
    public final ImageView confirmButton;

    private PilotMarkerTextInputFieldBinding(View root) {
        this.root = root;
        // findViewById gives null when the inflated layout has no view with that id.
        this.markerTextInput = root.findViewById(R.id.markerTextInput);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    public static PilotMarkerTextInputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PilotMarkerTextInputFieldBinding(inflater.inflate(R.layout.pilot_marker_text_input_field, parent, attachToParent));
    }
}
