/*
 * Shows live session statistics: the view model's text followed by a JVM and native memory report.
 * The memory report refreshes every three seconds on the main thread while the fragment is
 * resumed. onCreateView fills the binding, and onViewCreated wires buttons and LiveData observers
 * through it. onResume starts the refresh loop and onPause stops it. Every later UI write checks
 * the binding for null, since onDestroyView clears it.
 */
package app.core;

import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

public final class SessionStatsFragment extends Fragment {
    public SessionStatsBinding binding;
    public long lastUpdateMillis;
    public boolean resumed;
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());
    public String statsText = "";
    public SceneDirector viewModel;

    /**
     * Integer division truncates the result. For example, 6000000 is above 5242880 and gives 5
     * (6000000 / 1048576), so "5MB". Exactly 5242880 is not above the limit, so it falls through
     * to "5120KB". 5120 and anything below, including negatives, print as plain bytes.
     */
    public static String formatBytes(long j) {
        if (j > 5242880) {
            return (j / 1048576) + "MB";
        }
        if (j > 5120) {
            return (j / 1024) + "KB";
        }
        return j + "B";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(com.ixnevan.pilot.R.layout.tv_fragment_session_stats, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int i = com.ixnevan.pilot.R.id.stats_layout;
        ScrollView scrollView = (ScrollView) inflate.findViewById(com.ixnevan.pilot.R.id.stats_layout);
        if (scrollView != null) {
            i = com.ixnevan.pilot.R.id.stats_text_view;
            TextView textView = (TextView) inflate.findViewById(com.ixnevan.pilot.R.id.stats_text_view);
            if (textView != null) {
                i = com.ixnevan.pilot.R.id.toggle_depth_map_button;
                MaterialButton materialButton = (MaterialButton) inflate.findViewById(com.ixnevan.pilot.R.id.toggle_depth_map_button);
                if (materialButton != null) {
                    i = com.ixnevan.pilot.R.id.toggle_drawing_points_axis_button;
                    MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(com.ixnevan.pilot.R.id.toggle_drawing_points_axis_button);
                    if (materialButton2 != null) {
                        i = com.ixnevan.pilot.R.id.toggle_drawing_points_button;
                        MaterialButton materialButton3 = (MaterialButton) inflate.findViewById(com.ixnevan.pilot.R.id.toggle_drawing_points_button);
                        if (materialButton3 != null) {
                            i = com.ixnevan.pilot.R.id.toggle_eis_button;
                            MaterialButton materialButton4 = (MaterialButton) inflate.findViewById(com.ixnevan.pilot.R.id.toggle_eis_button);
                            if (materialButton4 != null) {
                                i = com.ixnevan.pilot.R.id.toggle_stats_button;
                                MaterialButton materialButton5 = (MaterialButton) inflate.findViewById(com.ixnevan.pilot.R.id.toggle_stats_button);
                                if (materialButton5 != null) {
                                    i = com.ixnevan.pilot.R.id.videoStreamConfigButton;
                                    MaterialButton materialButton6 = (MaterialButton) inflate.findViewById(com.ixnevan.pilot.R.id.videoStreamConfigButton);
                                    if (materialButton6 != null) {
                                        i = com.ixnevan.pilot.R.id.videoStreamGroup;
                                        Group group = (Group) inflate.findViewById(com.ixnevan.pilot.R.id.videoStreamGroup);
                                        if (group != null) {
                                            i = com.ixnevan.pilot.R.id.videoStreamInfoTextView;
                                            TextView textView2 = (TextView) inflate.findViewById(com.ixnevan.pilot.R.id.videoStreamInfoTextView);
                                            if (textView2 != null) {
                                                // The binding is assigned only once all ten views
                                                // are found, so it is never partly filled.
                                                this.binding = new SessionStatsBinding((ConstraintLayout) inflate, scrollView, textView, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, group, textView2);
                                                return inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On any missing view, binding stays null and the missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once cleared, every binding check in this class skips its UI write, so a late refresh
        // does not touch a destroyed view.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed and removing the pending task stops the refresh loop.
        this.resumed = false;
        this.refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed must be true before the first update, or updateMemoryStats would not schedule
        // its next run and the loop would never start.
        this.resumed = true;
        updateMemoryStats();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SessionStatsBinding markerOverlay = this.binding;
        if (markerOverlay != null) {
            markerOverlay.statsToggleButton.setOnClickListener(new ToggleClickHandler(this, 0));
        }
        SessionStatsBinding markerOverlay2 = this.binding;
        if (markerOverlay2 != null) {
            markerOverlay2.drawingPointsButton.setOnClickListener(new ToggleClickListener(0));
        }
        SessionStatsBinding markerOverlay3 = this.binding;
        if (markerOverlay3 != null) {
            markerOverlay3.drawingPointsAxisButton.setOnClickListener(new ToggleClickListener(1));
        }
        // Observers are registered only when viewModel is set and returns a non-null LiveData.
        // Tying them to the view's lifecycle owner makes LiveData drop them when the view is
        // destroyed.
        SceneDirector sceneDirector = this.viewModel;
        LiveData primaryTrack = sceneDirector != null ? sceneDirector.getPrimaryTrack() : null;
        if (primaryTrack != null) {
            LifecycleOwner s = getViewLifecycleOwner();
            StatsUpdateHandler statsUpdateHandler = new StatsUpdateHandler(this, 0);
            primaryTrack.observe(s, new LiveDataObserver(statsUpdateHandler, 5));
        }
        SceneDirector sceneDirector2 = this.viewModel;
        LiveData secondaryTrack = sceneDirector2 != null ? sceneDirector2.getSecondaryTrack() : null;
        if (secondaryTrack != null) {
            LifecycleOwner s2 = getViewLifecycleOwner();
            StatsUpdateHandler statsUpdateHandler2 = new StatsUpdateHandler(this, 1);
            secondaryTrack.observe(s2, new LiveDataObserver(statsUpdateHandler2, 5));
        }
        SessionStatsBinding markerOverlay4 = this.binding;
        if (markerOverlay4 != null) {
            // The video stream controls are hidden, and the config button's click listener is
            // cleared.
            markerOverlay4.videoStreamGroup.setVisibility(View.GONE);
        }
        SessionStatsBinding markerOverlay5 = this.binding;
        if (markerOverlay5 != null) {
            markerOverlay5.videoStreamConfigButton.setOnClickListener(null);
        }
    }

    /**
     * JVM used memory is total minus free. For example, with 64 MB total and 16 MB free it reports
     * "48MB" used. The formatted text is kept in statsText and passed on through updateStatsText.
     * Each call posts at most one follow-up three seconds later. That keeps a single chain running
     * until onPause clears resumed and removes the pending task.
     */
    public final void updateMemoryStats() {
        Runtime runtime = Runtime.getRuntime();
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        StringBuilder sb = new StringBuilder("RAM:\n\t\tJVM:\n\t\t\t\tused:");
        sb.append(formatBytes(totalMemory - freeMemory));
        sb.append("\n");
        sb.append("\t\t\t\tfree:");
        sb.append(formatBytes(freeMemory));
        sb.append("\n\t\t\t\ttotal:");
        sb.append(formatBytes(totalMemory));
        sb.append(" max:");
        sb.append(formatBytes(maxMemory));
        sb.append("\n");
        sb.append("\t\tNative:");
        sb.append("\n");
        sb.append("\t\t\t\tused:");
        sb.append(formatBytes(Debug.getNativeHeapAllocatedSize()));
        sb.append("\n");
        sb.append("\t\t\t\tfree:");
        sb.append(formatBytes(Debug.getNativeHeapFreeSize()));
        sb.append("\n");
        sb.append("\t\t\t\tmax:");
        sb.append(formatBytes(Debug.getNativeHeapSize()));
        sb.append("\n");
        this.statsText = sb.toString();
        updateStatsText();
        if (this.resumed) {
            this.refreshHandler.postDelayed(this::updateMemoryStats, 3000L);
        }
    }

    public final void updateStatsText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Writes closer than one second apart are dropped, not deferred. lastUpdateMillis starts
        // at 0, so the first call always writes. The three-second memory loop always passes this
        // check.
        if (currentTimeMillis - this.lastUpdateMillis > 1000) {
            SceneDirector sceneDirector = this.viewModel;
            // The view model's text comes first and the memory report is appended after it.
            // Without a view model, a fixed notice takes its place.
            String concat = (sceneDirector != null ? sceneDirector.buildStatsText() : "DirectorPilot was not set!").concat(this.statsText + "\n");
            SessionStatsBinding markerOverlay = this.binding;
            if (markerOverlay != null) {
                markerOverlay.statsTextView.setText(concat);
            }
            // The timestamp advances even when binding is null, so the throttle still applies
            // after the view is gone.
            this.lastUpdateMillis = currentTimeMillis;
        }
    }
}
