/*
 * Shows a debug stats panel with ARCore and depth support, session time, render and grab FPS, JVM
 * and native heap figures and, when a stream controller is bound, video stream bandwidth and
 * latency. The caller hands over DirectorPilot and VideoStreamController through bind, and
 * onViewCreated wires the depth and stream buttons from whatever is bound at that point. From
 * onResume until onPause, updateStats reruns every three seconds on the main looper. Each run
 * rebuilds the memory block into statsText and then redraws the whole text in updateStatsText.
 * Views are read through a lazily filled id cache that is emptied in onDestroyView.
 */
package com.ixnevan.pilotpresenter.fragment;
import androidx.lifecycle.ViewModel;

import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.HashMap;

import o.DirectorPilot;
import app.core.FpsCounter;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import app.core.VideoStreamController;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;

public final class SessionStatsFragment extends Fragment {

  private static final Companion Companion = new Companion();

  // Refresh interval of the stats while the fragment is resumed, in milliseconds.
  private static final long UI_UPDATE_DELAY = 3000;

  /**
   * Only the reset methods below clear these samples, and updateStatsText reads fps() from each
   * counter on every redraw.
   */
  public final FpsCounter renderFpsCounter = new FpsCounter();
  public final FpsCounter grabFpsCounter = new FpsCounter();
  public DirectorPilot directorPilot;
  public VideoStreamController videoStreamController;
  /**
   * Holds the memory block from updateMemoryStats and is appended last to the shown text; it stays
   * empty until the first refresh.
   */
  public String statsText = "";
  /**
   * Set in onResume and cleared in onPause; updateStats schedules its next run only while this is
   * true.
   */
  public boolean resumed;
  /**
   * Bound to the main looper so the posted refresh runs on the UI thread, where the TextViews may
   * be changed.
   */
  private final Handler refreshHandler = new Handler(Looper.getMainLooper());
  /**
   * Holds the last value pushed by the depth LiveData and stays false until that observer first
   * fires.
   */
  public boolean depthSupported;
  /**
   * Maps autoboxed view ids to views that were already looked up; it is created on first use.
   */
  public HashMap viewCache;

  // Sizes above 5 MB are shown in MB, above 5 KB in KB, else in bytes.
  public final String formatBytes(long bytes) {
    // Integer division truncates, e.g. 6,000,000 is above 5,242,880 and gives 6,000,000/1024 =
    // 5859, then /1024 = 5, so "5MB"; 6,000 gives "5KB"; 5,000 stays "5000B".
    return bytes > ((long) (5 * 1024 * 1024)) ? (bytes / ((long) 1024)) / ((long) 1024) + "MB" : bytes >
            ((long) 5120) ? bytes / ((long) 1024) + "KB" : bytes + "B";
  }

  public final void openStreamConfig() {
    // The controller field is read only when a config arrives, so the listener follows whatever
    // bind last set.
    VideoStreamConfigFragment.OnConfigSelectedListener onConfigSelectedListener =
            new VideoStreamConfigFragment.OnConfigSelectedListener() {
      @Override
      public void onConfigSelected(VideoStreamDebugConfig config) {
        VideoStreamController controller = videoStreamController;
        if (controller != null) {
          controller.defineNewVideoStreamDebugConfig(config);
        }
      }
    };
    VideoStreamConfigFragment.Companion companion = VideoStreamConfigFragment.Companion;
    // Passing this fragment as the ViewModelStoreOwner scopes the sheet's CameraSettingOptions to
    // this fragment, so earlier choices come back each time the sheet opens.
    companion.newInstance(this, onConfigSelectedListener).show(getChildFragmentManager(), (String) null);
  }

  public final void resetGrabFps() {
    // Emptying the samples restarts the average, and the redraw shows the new value at once
    // instead of on the next three-second tick.
    this.grabFpsCounter.samples.clear();
    updateStatsText();
  }

  public final void resetRenderFps() {
    this.renderFpsCounter.samples.clear();
    updateStatsText();
  }

  public final void toggleDepthMap() {
    DirectorPilot directorPilot = this.directorPilot;
    if (directorPilot != null) {
      directorPilot.toggleDepth();
    }
  }

  public final void updateMemoryStats() {
    Runtime runtime = Runtime.getRuntime();
    long totalMemory = runtime.totalMemory();
    long freeMemory = runtime.freeMemory();
    long maxMemory = runtime.maxMemory();
    // Used JVM memory is the allocated heap minus its free part, e.g. total 64 MB with 20 MB free
    // gives 44 MB.
    String usedJvm = formatBytes(totalMemory - freeMemory);
    String totalJvm = formatBytes(totalMemory);
    String freeJvm = formatBytes(freeMemory);
    String maxJvm = formatBytes(maxMemory);
    String usedNative = formatBytes(Debug.getNativeHeapAllocatedSize());
    String freeNative = formatBytes(Debug.getNativeHeapFreeSize());
    String sizeNative = formatBytes(Debug.getNativeHeapSize());
    // The tab runs indent each value under its "JVM:" or "Native:" heading.
    String jvmUsedLine = "\t\t\t\tused:" + usedJvm + "\n";
    String jvmFreeLine = "\t\t\t\tfree:" + freeJvm + "\n";
    String jvmTotalLine = "\t\t\t\ttotal:" + totalJvm + " max:" + maxJvm + "\n";
    String nativeUsedLine = "\t\t\t\tused:" + usedNative + "\n";
    String nativeFreeLine = "\t\t\t\tfree:" + freeNative + "\n";
    String nativeMaxLine = "\t\t\t\tmax:" + sizeNative + "\n";
    StringBuilder sb = new StringBuilder();
    sb.append("RAM:\n\t\tJVM:\n");
    sb.append(jvmUsedLine);
    sb.append(jvmFreeLine);
    sb.append(jvmTotalLine);
    sb.append("\t\tNative:\n");
    sb.append(nativeUsedLine);
    sb.append(nativeFreeLine);
    sb.append(nativeMaxLine);
    // This replaces the earlier snapshot rather than adding to it, and the redraw that follows
    // puts it on screen.
    this.statsText = sb.toString();
    updateStatsText();
  }

  /**
   * Memory is refreshed first, then stream info; onResume starts this chain and each run posts at
   * most one follow-up.
   */
  public final void updateStats() {
    updateMemoryStats();
    updateVideoStreamInfo();
    if (this.resumed) {
      // Keeps refreshing until the fragment is paused.
      refreshHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Checked again when the task runs because the fragment may have paused after the task
          // was posted.
          if (resumed) {
            updateStats();
          }
        }
      }, UI_UPDATE_DELAY);
    }
  }

  public final void updateStatsText() {
    DirectorPilot pilot = this.directorPilot;
    // An unbound pilot counts as no ARCore support.
    boolean arCoreSupported = pilot != null && pilot.isArCoreSupported();
    String depthText = "yes";
    // The "yes" literal is reused here before depthText may be switched to "no".
    String arCoreText = arCoreSupported ? depthText : "no";
    if (!this.depthSupported) {
      depthText = "no";
    }
    // "--:--" is kept when no pilot is bound or it reports no session time.
    String text = "--:--";
    DirectorPilot timePilot = this.directorPilot;
    String time = timePilot != null ? timePilot.getSessionTime() : null;
    if (time != null) {
      text = time;
    }
    float renderedFps = this.renderFpsCounter.fps();
    float grabbedFps = this.grabFpsCounter.fps();
    StringBuilder builder = new StringBuilder();
    // The warning line goes at the very top when bind was never called.
    if (this.directorPilot == null) {
      builder.append("DirectorPilot was not set!! -----\n");
    }
    StringBuilder sb = builder.append("ARCore supported: " + arCoreText + "\n");
    String line = "Depth API supported: " + depthText + "\n";
    StringBuilder sb2 = sb.append(line).append("Time: " + text + "\n");
    String format = "Rendered FPS: %.1f\n";
    Object[] renderedArgs = new Object[1];
    renderedArgs[0] = Float.valueOf(renderedFps);
    // Prints one decimal in the default locale, e.g. 12.34 becomes "Rendered FPS: 12.3".
    line = String.format(format, Arrays.copyOf(renderedArgs, 1));
    builder = sb2.append(line);
    format = "Grabbed FPS: %.1f\n";
    Object[] grabbedArgs = new Object[1];
    grabbedArgs[0] = Float.valueOf(grabbedFps);
    line = String.format(format, Arrays.copyOf(grabbedArgs, 1));
    text = builder.append(line).append(this.statsText + "\n").toString();
    // Gives null when there is no view yet, and then nothing is drawn.
    TextView textView = (TextView) findCachedViewById(R.id.stats_text_view);
    if (textView != null) {
      textView.setText(text);
    }
  }

  public final void updateVideoStreamInfo() {
    VideoStreamDebugInfo stats;
    // The stream text is rewritten only when a controller is bound and returns info; otherwise the
    // old text stays.
    VideoStreamController controller = this.videoStreamController;
    if (controller != null) {
      stats = controller.getVideoStreamDebugInfo();
    } else {
      stats = null;
    }
    if (stats != null) {
      String bandwidthLine = "Bandwidth: " + stats.getBandwidth() + "\n";
      String latencyLine = "Latency: " + stats.getLatency() + "\n";
      // The misc text is appended as it is, with no newline added after it.
      String details = stats.getMisc();
      StringBuilder sb = new StringBuilder();
      sb.append(bandwidthLine);
      sb.append(latencyLine);
      sb.append(details);
      String info = sb.toString();
      TextView textView = (TextView) findCachedViewById(R.id.videoStreamInfoTextView);
      textView.setText(info);
    }
  }

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * On a miss the id is looked up in the current root and the result is cached. A null result is
   * also stored but reads back as a miss, so it is searched again next time. With no view, null is
   * returned and nothing is cached.
   */
  public View findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(i);
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache keeps a later view hierarchy from getting views of the destroyed one.
    clearViewCache();
  }

  /**
   * Clearing the flag and removing the pending refresh ends the refresh chain.
   */
  @Override
  public void onPause() {
    super.onPause();
    this.resumed = false;
    refreshHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set before updateStats so that the first call schedules the next one.
    this.resumed = true;
    updateStats();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(R.layout.fragment_session_stats, viewGroup, false);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    LiveData depthSupportedData;
    super.onViewCreated(view, bundle);
    ((MaterialButton) findCachedViewById(R.id.toggle_stats_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        ScrollView statsLayout = (ScrollView) findCachedViewById(R.id.stats_layout);
        ScrollView currentLayout = (ScrollView) findCachedViewById(R.id.stats_layout);
        // Flips the stats ScrollView between VISIBLE and GONE on each press.
        statsLayout.setVisibility(currentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      }
    });
    DirectorPilot pilot = this.directorPilot;
    // Observes only when a pilot is bound and gives a LiveData. It uses the view lifecycle owner,
    // so the observer ends with the view.
    if (!(pilot == null || (depthSupportedData = pilot.getDepthApiSupported()) == null)) {
      depthSupportedData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean supported) {
          // Only stored here; the stats text shows the new value on its next redraw.
          depthSupported = supported.booleanValue();
          // On true the depth button is shown and wired to toggleDepth; on false it is hidden and
          // its listener removed.
          if (supported) {
            Button button = (MaterialButton) findCachedViewById(R.id.toggle_depth_map_button);
            button.setVisibility(View.VISIBLE);
            ((MaterialButton) findCachedViewById(R.id.toggle_depth_map_button))
                    .setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View clickedView) {
                toggleDepthMap();
              }
            });
          } else {
            Button button = (MaterialButton) findCachedViewById(R.id.toggle_depth_map_button);
            button.setVisibility(View.GONE);
            ((MaterialButton) findCachedViewById(R.id.toggle_depth_map_button))
                    .setOnClickListener(null);
          }
        }
      });
    }
    // The stream group and config button are shown only if a controller was bound before the view
    // was created.
    if (this.videoStreamController != null) {
      Group group = (Group) findCachedViewById(R.id.videoStreamGroup);
      group.setVisibility(View.VISIBLE);
      ((MaterialButton) findCachedViewById(R.id.videoStreamConfigButton)).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View clickedView) {
          openStreamConfig();
        }
      });
    } else {
      Group group = (Group) findCachedViewById(R.id.videoStreamGroup);
      group.setVisibility(View.GONE);
      ((MaterialButton) findCachedViewById(R.id.videoStreamConfigButton)).setOnClickListener(null);
    }
  }

  /**
   * Must run before onViewCreated for the buttons to be wired. The stats text reads these fields
   * on every refresh, so a later bind still shows up there.
   */
  public final void bind(DirectorPilot directorPilot, VideoStreamController videoStreamController) {
    this.directorPilot = directorPilot;
    this.videoStreamController = videoStreamController;
  }

  public static final class Companion {
    public Companion() {}
  }
}
