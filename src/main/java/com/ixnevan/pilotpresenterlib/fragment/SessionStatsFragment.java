/*
 * Debug overlay fragment that shows session, frame-rate, memory and video-stream statistics as
 * text. The host supplies the director and an optional video view model through setDirectorPilot,
 * which must happen before the view is created for the depth button, video group and config button
 * to be wired. While resumed, a main-thread handler reruns refreshStats every three seconds. Each
 * run rebuilds the memory text, redraws the main stats text and updates the video-stream text, and
 * onPause ends the loop. All view access goes through the binding, which is null outside the
 * view's lifetime, so updates after onDestroyView do nothing.
 */
package com.ixnevan.pilotpresenterlib.fragment;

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

import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;

import java.util.Arrays;

import o.DirectorPilot;
import app.core.FpsCounter;
import kotlin.jvm.internal.Intrinsics;
import o.SessionStatsBinding;
import kotlin.text.StringsKt;

public final class SessionStatsFragment extends Fragment {
   /**
    * View binding; set in onCreateView and cleared in onDestroyView.
    */
   public SessionStatsBinding binding;
   /**
    * Supplies the grabbed FPS figure; resetFpsAndRefresh clears its samples.
    */
   public final FpsCounter frameRateCounter = new FpsCounter();
   /**
    * Latest value from the director's depth-support LiveData, shown in the stats text.
    */
   public boolean depthApiSupported;
   public DirectorPilot directorPilot;
   /**
    * Memory section built by updateMemoryStats and appended at the end of the stats text; empty
    * until the first refresh.
    */
   public String memoryStats = "";
   /**
    * True between onResume and onPause; gates both the posted tick and the rescheduling.
    */
   public boolean resumed;
   public VideoStreamViewModelNative videoStreamViewModel;
   /**
    * Bound to the main looper, so each posted refresh runs on the UI thread.
    */
   private final Handler refreshHandler = new Handler(Looper.getMainLooper());

   /**
    * Static accessor the config callback uses to read the view model when a config is picked, so
    * it sees the field's value at that moment.
    */
   public static final VideoStreamViewModelNative access$getVideoStreamViewModel$p(SessionStatsFragment fragment) {
      return fragment.videoStreamViewModel;
   }

   /**
    * Chooses the unit from the size: above 5 MB (5242880) it prints whole megabytes, above 5120 it
    * prints whole kilobytes, and otherwise bytes. Integer division drops the remainder, e.g.
    * 6500000 gives 6MB, 5242880 gives 5120KB and 6000 gives 5KB.
    */
   public final String formatBytes(long bytes) {
      String result;
      if (bytes > 5242880L) {
         StringBuilder megabytes = new StringBuilder();
         megabytes.append(bytes / 1048576L);
         megabytes.append("MB");
         result = megabytes.toString();
      } else if (bytes > 5120L) {
         StringBuilder kilobytes = new StringBuilder();
         kilobytes.append(bytes / 1024L);
         kilobytes.append("KB");
         result = kilobytes.toString();
      } else {
         StringBuilder plainBytes = new StringBuilder();
         plainBytes.append(bytes);
         plainBytes.append('B');
         result = plainBytes.toString();
      }

      return result;
   }

   public static final void onConfigButtonClick(SessionStatsFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.showConfigDialog();
   }

   /**
    * Stores the flag for the stats text. When depth is supported, it shows the depth button wired
    * to sendDirectorCommand; otherwise it hides the button and removes its listener. Both steps
    * are skipped when the binding is gone.
    */
   public static final void onDepthApiSupportedChanged(SessionStatsFragment fragment, Boolean supported) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(supported, "supported");
      fragment.depthApiSupported = supported.booleanValue();
      if (supported.booleanValue()) {
         SessionStatsBinding binding = fragment.binding;
         Button depthButton = binding == null ? null : binding.depthButton;
         if (depthButton != null) {
            depthButton.setVisibility(View.VISIBLE);
         }

         binding = fragment.binding;
         if (binding != null) {
            Button button = binding.depthButton;
            if (button != null) {
               button.setOnClickListener(view -> onDepthApiSupportedChanged$lambda$0(fragment, view));
            }
         }
      } else {
         SessionStatsBinding binding = fragment.binding;
         Button depthButton = binding == null ? null : binding.depthButton;
         if (depthButton != null) {
            depthButton.setVisibility(View.GONE);
         }

         binding = fragment.binding;
         if (binding != null) {
            Button button = binding.depthButton;
            if (button != null) {
               button.setOnClickListener(null);
            }
         }
      }
   }

   public static final void onDepthApiSupportedChanged$lambda$0(SessionStatsFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.sendDirectorCommand();
   }

   public static final void onStart$lambda$1(SessionStatsFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Rechecked when the delayed tick fires, so a tick still queued after the fragment stops
      // being resumed does nothing.
      if (fragment.resumed) {
         fragment.refreshStats();
      }

   }

   // Refreshes the stats every three seconds while the fragment is resumed.
   public final void refreshStats() {
      this.updateMemoryStats();
      this.updateVideoStreamInfo();
      if (this.resumed) {
         // The next tick is queued only after this run's updates, so the interval counts from the
         // end of each refresh.
         this.refreshHandler.postDelayed(() -> onStart$lambda$1(this), 3000L);
      }

   }

   public final void resetFpsAndRefresh() {
      // Clears the counter's samples and redraws the text right away instead of waiting for the
      // next tick.
      this.frameRateCounter.samples.clear();
      this.refreshStatsText();
   }

   public static final void onStatsToggleClick(SessionStatsFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      SessionStatsBinding binding = fragment.binding;
      ScrollView scrollView = binding == null ? null : binding.statsScrollView;
      if (scrollView != null) {
         ScrollView current;
         // Anything other than VISIBLE, including INVISIBLE, toggles to VISIBLE; VISIBLE toggles
         // to GONE, which also frees its layout space.
         boolean visible = binding != null && (current = binding.statsScrollView) != null && current.getVisibility() == View.VISIBLE;
         scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
      }

   }

   public final void sendDirectorCommand() {
      DirectorPilot pilot = this.directorPilot;
      // Does nothing until setDirectorPilot has supplied a director.
      if (pilot != null) {
         pilot.toggleDepth();
      }

   }

   public final void showConfigDialog() {
      // A picked config is forwarded to the view model, if one is set at that moment.
      VideoStreamConfigFragment.ConfigCallback callback = new VideoStreamConfigFragment.ConfigCallback() {
         @Override
         public void onConfigSelected(VideoStreamDebugConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            VideoStreamViewModelNative viewModel = SessionStatsFragment.access$getVideoStreamViewModel$p(SessionStatsFragment.this);
            if (viewModel != null) {
               viewModel.setDebugConfig(config);
            }

         }
      };
      // Shown through the child fragment manager, with no tag.
      VideoStreamConfigFragment.Companion.create(this, callback).show(this.getChildFragmentManager(), null);
   }

   public final void updateMemoryStats() {
      Runtime runtime = Runtime.getRuntime();
      long totalMemory = runtime.totalMemory();
      long freeMemory = runtime.freeMemory();
      long maxMemory = runtime.maxMemory();
      // JVM used memory is the allocated heap minus its free part; max is the most the heap may
      // grow to.
      String usedMem = this.formatBytes(totalMemory - freeMemory);
      String totalMem = this.formatBytes(totalMemory);
      String freeMem = this.formatBytes(freeMemory);
      String maxMem = this.formatBytes(maxMemory);
      // Native figures come from Debug: allocated bytes, free bytes and total native heap size,
      // shown as used, free and max.
      String nativeAllocated = this.formatBytes(Debug.getNativeHeapAllocatedSize());
      String nativeFree = this.formatBytes(Debug.getNativeHeapFreeSize());
      String nativeMax = this.formatBytes(Debug.getNativeHeapSize());
      StringBuilder builder = new StringBuilder();
      builder.append("RAM:\n");
      builder.append("\t\tJVM:\n");
      builder.append("\t\t\t\tused:").append(usedMem).append('\n');
      builder.append("\t\t\t\tfree:").append(freeMem).append('\n');
      builder.append("\t\t\t\ttotal:").append(totalMem).append(" max:").append(maxMem).append('\n');
      builder.append("\t\tNative:\n");
      builder.append("\t\t\t\tused:").append(nativeAllocated).append('\n');
      builder.append("\t\t\t\tfree:").append(nativeFree).append('\n');
      builder.append("\t\t\t\tmax:").append(nativeMax).append('\n');
      String stats = builder.toString();
      Intrinsics.checkNotNullExpressionValue(stats, "StringBuilder()\n                .append(\"RAM:\\n\")\n                .append(\"\\t\\tJVM:\\n\")\n                .append(\"\\t\\t\\t\\tused:$usedMem\\n\")\n                .append(\"\\t\\t\\t\\tfree:$freeMem\\n\")\n                .append(\"\\t\\t\\t\\ttotal:$totalMem max:$maxMem\\n\")\n                .append(\"\\t\\tNative:\\n\")\n                .append(\"\\t\\t\\t\\tused:$nativeAllocated\\n\")\n                .append(\"\\t\\t\\t\\tfree:$nativeFree\\n\")\n                .append(\"\\t\\t\\t\\tmax:$nativeMax\\n\")\n                .toString()");
      this.memoryStats = stats;
      // Redraws the main text at once so the new memory section shows without waiting.
      this.updateStatsText();
   }

   public final void updateStatsText() {
      DirectorPilot pilot = this.directorPilot;
      boolean arSupported;
      // Each director-derived value falls back to a placeholder when no director is set: no for
      // ARCore, --:-- for time, 0 FPS and -- for extra stats. A null time or stats string gets the
      // same placeholder.
      if (pilot != null && pilot.isArCoreSupported()) {
         arSupported = true;
      } else {
         arSupported = false;
      }

      String arText;
      if (arSupported) {
         arText = "yes";
      } else {
         arText = "no";
      }

      String depthText;
      if (this.depthApiSupported) {
         depthText = "yes";
      } else {
         depthText = "no";
      }

      pilot = this.directorPilot;
      String sessionTime;
      if (pilot != null) {
         String time = pilot.getSessionTime();
         sessionTime = time;
         if (time == null) {
            sessionTime = "--:--";
         }
      } else {
         sessionTime = "--:--";
      }

      pilot = this.directorPilot;
      float renderedFrames;
      if (pilot == null) {
         renderedFrames = 0.0F;
      } else {
         renderedFrames = pilot.getRenderedFps();
      }

      float grabbedFrames = this.frameRateCounter.fps();
      pilot = this.directorPilot;
      String additionalStats;
      if (pilot != null) {
         String stats = pilot.getAdditionalStats();
         additionalStats = stats;
         if (stats == null) {
            additionalStats = "--";
         }
      } else {
         additionalStats = "--";
      }

      StringBuilder builder = new StringBuilder();
      if (this.directorPilot == null) {
         // A missing director is flagged at the top of the text, ahead of the placeholder values.
         builder.append("DirectorPilot was not set!! -----\n");
      }

      StringBuilder chain = builder.append("ARCore supported: " + arText + "\n").append("Depth API supported: " + depthText + "\n").append("Time: " + sessionTime + "\n");
      Object[] formatArgs = (new Object[]{Float.valueOf(renderedFrames)});
      // %.1f rounds to one decimal using the default locale, e.g. 29.97 becomes 30.0.
      String formatted = String.format("Rendered FPS: %.1f\n", Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
      chain.append(formatted);
      formatArgs = (new Object[]{Float.valueOf(grabbedFrames)});
      formatted = String.format("Grabbed FPS: %.1f\n", Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
      // Each newline in the extra stats gets a tab after it, so multi-line stats stay indented
      // under their heading, e.g. lines a and b become a tab, a, newline, tab, b.
      builder.append(formatted).append("Additional Director stats:\n\t" + StringsKt.replace(additionalStats, "\n", "\n\t", false) + "\n").append(Intrinsics.stringPlus(this.memoryStats, "\n"));

      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "stringBuilder\n                .append(\"ARCore supported: $arSupported\\n\")\n                .append(\"Depth API supported: $depthApiSupported\\n\")\n                .append(\"Time: $sessionTime\\n\")\n                .append(\"Rendered FPS: %.1f\\n\".format(renderedFrames))\n                .append(\"Grabbed FPS: %.1f\\n\".format(grabbedFrames))\n                .append(\"Additional Director stats:\\n\\t${additionalStats.replace(\"\\n\", \"\\n\\t\")}\\n\")\n                .append(memoryStats + \"\\n\")\n                .toString()");
      SessionStatsBinding binding = this.binding;
      TextView statsText = binding == null ? null : binding.statsText;
      if (statsText != null) {
         statsText.setText(text);
      }
   }

   public final void updateVideoStreamInfo() {
      VideoStreamViewModelNative viewModel = this.videoStreamViewModel;
      // With no view model or no debug info, the video text keeps its previous content.
      VideoStreamDebugInfo info = viewModel == null ? null : viewModel.getDebugInfo();
      if (info != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("Bandwidth: ");
         builder.append(info.getBandwidth());
         builder.append('\n');
         builder.append("Latency: ");
         builder.append(info.getLatency());
         builder.append('\n');
         builder.append(info.getMisc());
         String text = builder.toString();
         Intrinsics.checkNotNullExpressionValue(text, "StringBuilder()\n                    .append(\"Bandwidth: ${videoStreamInfo.bandwidth}\\n\")\n                    .append(\"Latency: ${videoStreamInfo.latency}\\n\")\n                    .append(videoStreamInfo.misc)\n                    .toString()");
         SessionStatsBinding binding = this.binding;
         TextView infoText = binding == null ? null : binding.videoStreamInfoText;
         if (infoText != null) {
            infoText.setText(text);
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      SessionStatsBinding inflated = SessionStatsBinding.inflate(inflater, container, false);
      this.binding = inflated;
      // The binding's root becomes the fragment's view.
      return inflated == null ? null : inflated.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so the refresh path and observers stop touching views that no longer exist.
      this.binding = null;
   }

   @Override
   public void onPause() {
      super.onPause();
      // Clearing resumed and removing the pending tick stops the refresh loop.
      this.resumed = false;
      // Passing null removes every callback and message queued on this handler.
      this.refreshHandler.removeCallbacksAndMessages(null);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.resumed = true;
      // Refreshes at once and starts the tick chain.
      this.refreshStats();
   }

   /**
    * Must be called before onViewCreated for the depth observer and video controls to be wired.
    * videoStreamViewModel may be null, which hides the video group.
    */
   public final void setDirectorPilot(DirectorPilot directorPilot, VideoStreamViewModelNative videoStreamViewModel) {
      Intrinsics.checkNotNullParameter(directorPilot, "directorPilot");
      this.directorPilot = directorPilot;
      this.videoStreamViewModel = videoStreamViewModel;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SessionStatsBinding binding = this.binding;
      if (binding != null) {
         Button toggleButton = binding.toggleStatsButton;
         if (toggleButton != null) {
            toggleButton.setOnClickListener(clicked -> onStatsToggleClick(this, clicked));
         }
      }

      DirectorPilot pilot = this.directorPilot;
      if (pilot != null) {
         LiveData<Boolean> depthSupport = pilot.getDepthApiSupported();
         if (depthSupport != null) {
            // Observed with the view's lifecycle owner, so updates stop when the view is destroyed
            // and the button they touch belongs to the current view.
            depthSupport.observe(this.getViewLifecycleOwner(), (Observer<Boolean>) supported -> onDepthApiSupportedChanged(this, supported));
         }
      }

      VideoStreamViewModelNative viewModel = this.videoStreamViewModel;
      // The video group and config button are shown and wired only when a view model is present;
      // otherwise the group is hidden and the button's listener removed.
      if (viewModel != null) {
         SessionStatsBinding current = this.binding;
         Group group = current == null ? null : current.videoStreamGroup;
         if (group != null) {
            group.setVisibility(View.VISIBLE);
         }

         current = this.binding;
         if (current != null) {
            Button configButton = current.videoStreamConfigButton;
            if (configButton != null) {
               configButton.setOnClickListener(clicked -> onConfigButtonClick(this, clicked));
            }
         }
      } else {
         SessionStatsBinding current = this.binding;
         Group group = current == null ? null : current.videoStreamGroup;
         if (group != null) {
            group.setVisibility(View.GONE);
         }

         current = this.binding;
         if (current != null) {
            Button configButton = current.videoStreamConfigButton;
            if (configButton != null) {
               configButton.setOnClickListener(null);
            }
         }
      }

   }

   /**
    * Redraws the main stats text from current values without rebuilding the memory section.
    */
   public final void refreshStatsText() {
      this.updateStatsText();
   }
}
