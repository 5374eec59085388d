/*
 * Inflates the how_to_connect layout and finds its video view and step text view once. The dialog
 * then reaches them as final fields. The constructor is public, so the views can also be passed in
 * directly without inflating.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.pilot.R;
import com.ixnevan.pilothowtoconnectlib.VideoView;

/** View binding of how_to_connect as the how-to-connect dialog uses it: the root, the video and the step text. */
public final class HowToConnectBinding {
    public final View root;
    public final VideoView videoView;
    public final TextView textView;

    public HowToConnectBinding(View root, VideoView videoView, TextView textView) {
        this.root = root;
        this.videoView = videoView;
        this.textView = textView;
    }

    public static HowToConnectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.how_to_connect, parent, attachToParent);
        // The two findViewById results are cast to VideoView and TextView by the constructor's
        // parameter types. Either field is null if the layout lacks that id.
        return new HowToConnectBinding(root, root.findViewById(R.id.video_view), root.findViewById(R.id.text_view));
    }

    public View getRoot() {
        return root;
    }
}
