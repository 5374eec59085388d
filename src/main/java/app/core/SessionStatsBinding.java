/*
 * Holds the stats overlay's views in fields so code can reach them without looking each one up.
 * The constructor only stores the eleven views it is passed, and the fields are final.
 */
package app.core;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

/** The views of tv_fragment_session_stats (SessionStatsFragment's overlay). */
public final class SessionStatsBinding {
    public final ConstraintLayout root;
    public final ScrollView statsLayout;
    public final TextView statsTextView;
    public final MaterialButton depthMapButton;
    public final MaterialButton drawingPointsAxisButton;
    public final MaterialButton drawingPointsButton;
    public final MaterialButton eisButton;
    public final MaterialButton statsToggleButton;
    public final MaterialButton videoStreamConfigButton;
    /**
     * A ConstraintLayout Group: setting its visibility sets that of every view it references
     * together.
     */
    public final Group videoStreamGroup;
    public final TextView videoStreamInfoTextView;

    /**
     * Arguments are stored in parameter order. Callers must pass the views in exactly this order,
     * because swapping two of the same type, such as two buttons, still compiles.
     */
    public SessionStatsBinding(ConstraintLayout root, ScrollView statsLayout, TextView statsTextView, MaterialButton depthMapButton,
                               MaterialButton drawingPointsAxisButton, MaterialButton drawingPointsButton, MaterialButton eisButton,
                               MaterialButton statsToggleButton, MaterialButton videoStreamConfigButton, Group videoStreamGroup,
                               TextView videoStreamInfoTextView) {
        this.root = root;
        this.statsLayout = statsLayout;
        this.statsTextView = statsTextView;
        this.depthMapButton = depthMapButton;
        this.drawingPointsAxisButton = drawingPointsAxisButton;
        this.drawingPointsButton = drawingPointsButton;
        this.eisButton = eisButton;
        this.statsToggleButton = statsToggleButton;
        this.videoStreamConfigButton = videoStreamConfigButton;
        this.videoStreamGroup = videoStreamGroup;
        this.videoStreamInfoTextView = videoStreamInfoTextView;
    }
}
