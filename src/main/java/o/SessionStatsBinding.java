/*
 * Inflates the session stats layout and looks up its scroll area, texts, buttons and video-stream
 * group once. When attachToParent is true, LayoutInflater returns the parent, so the lookups run
 * on the parent's whole subtree and getRoot returns the parent rather than the inflated layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ixnevan.pilot.R;

/** The views of fragment_session_stats that the old presenter's SessionStatsFragment reads. */
public final class SessionStatsBinding {
    private final View root;
    public final ScrollView statsScrollView;
    public final TextView statsText;
    public final Button toggleStatsButton;
    public final Button depthButton;
    public final TextView videoStreamInfoText;
    public final Button videoStreamConfigButton;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the video-stream
     * views it references together.
     */
    public final Group videoStreamGroup;

    /**
     * Each id must be present in the tree searched; an id that is not found leaves its field null.
     */
    private SessionStatsBinding(View root) {
        this.root = root;
        statsScrollView = root.findViewById(R.id.stats_layout);
        statsText = root.findViewById(R.id.stats_text_view);
        toggleStatsButton = root.findViewById(R.id.toggle_stats_button);
        depthButton = root.findViewById(R.id.toggle_depth_map_button);
        videoStreamInfoText = root.findViewById(R.id.videoStreamInfoTextView);
        videoStreamConfigButton = root.findViewById(R.id.videoStreamConfigButton);
        videoStreamGroup = root.findViewById(R.id.videoStreamGroup);
    }

    public static SessionStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SessionStatsBinding(inflater.inflate(R.layout.fragment_session_stats, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
