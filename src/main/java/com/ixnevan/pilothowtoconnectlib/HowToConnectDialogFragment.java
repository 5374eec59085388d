/*
 * Shows a bottom sheet with a bundled instructional video and step texts revealed on a one-second
 * timer. onCreateView inflates the binding and gives the video its resource URI. onStart expands
 * the sheet, starts playback, hooks video completion and starts the timer, whose background task
 * posts text changes to the UI thread. onStop releases the player, detaches the completion
 * listener and cancels the timer. Each completion replays the video and restarts the timer from
 * zero, so the steps repeat with it. The view model is told when the sheet opens and closes.
 */
package com.ixnevan.pilothowtoconnectlib;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IHowToConnectViewModel;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;
import shared.HowToConnectBinding;
import shared.HowToConnectComponent;
import common.Logger;

public final class HowToConnectDialogFragment extends BottomSheetDialogFragment
{
  public IHowToConnectViewModel viewModel;

  public Timer timer;

  public int tickCount;

  public HowToConnectBinding binding;

  public static final int getTickCount(HowToConnectDialogFragment fragment)
  {
    return fragment.tickCount;
  }

  public static final Timer getTimer(HowToConnectDialogFragment fragment)
  {
    return fragment.timer;
  }

  public static final void setTickCount(HowToConnectDialogFragment fragment, int tickCount)
  {
    fragment.tickCount = tickCount;
  }

  public static final HowToConnectBinding getBinding(HowToConnectDialogFragment fragment)
  {
    return fragment.binding;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The view model is created once per fragment instance, before onStart and onStop use it
    // without a null check.
    viewModel = HowToConnectComponent.Companion.get().createViewModel(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Logger.info("HowToConnectFragment", "How to Connect created");
    binding = HowToConnectBinding.inflate(inflater, container, false);
    // The URI combines the app package and the raw resource id; VideoView later passes it to the
    // media player as its data source.
    String videoUri = "android.resource://" + requireContext().getPackageName() + "/" + R.raw.how_to_connect_video;
    VideoView videoView;
    if(binding == null)
    {
      videoView = null;
    }
    else
    {
      videoView = binding.videoView;
    }

    if(videoView != null)
    {
      // Only the URI is stored here; the player is created and prepared on the first play() in
      // onStart.
      videoView.setUri(Uri.parse(videoUri));
    }

    HowToConnectBinding currentBinding = binding;
    return currentBinding == null ? null : currentBinding.getRoot();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // The binding is cleared with the fragment. The timer task and posted runnables may still run
    // later, so they null-check it.
    binding = null;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    final View view = getView();
    ViewParent parent;
    if(view == null)
    {
      parent = null;
    }
    else
    {
      parent = view.getParent();
    }

    if(parent != null)
    {
      BottomSheetBehavior behavior = BottomSheetBehavior.from((View)parent);
      // Skipping the collapsed state makes a downward drag hide the sheet instead of stopping at
      // the collapsed height.
      behavior.setSkipCollapsed(true);
      behavior.setState(3);
    }

    VideoView videoView;
    HowToConnectBinding currentBinding;
    if(binding == null)
    {
      videoView = null;
    }
    else
    {
      currentBinding = binding;
      videoView = currentBinding.videoView;
    }

    if(videoView != null)
    {
      videoView.play();
    }

    if(binding != null)
    {
      currentBinding = binding;
      videoView = currentBinding.videoView;
      if(videoView != null)
      {
        // The listener is set on every start because onStop clears it.
        videoView.setOnCompletionListener(player -> onVideoCompletion(this, player));
      }
    }

    startTimer();
    IHowToConnectViewModel currentViewModel = viewModel;
    currentViewModel.reportHowToConnectOpened();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    VideoView videoView;
    HowToConnectBinding currentBinding;
    if(binding != null)
    {
      currentBinding = binding;
      videoView = currentBinding.videoView;
      if(videoView != null)
      {
        // After release the view holds no player, so the next play() builds and prepares a new
        // one.
        videoView.release();
      }
    }

    if(binding != null)
    {
      currentBinding = binding;
      videoView = currentBinding.videoView;
      if(videoView != null)
      {
        videoView.setOnCompletionListener(null);
      }
    }

    if(timer != null)
    {
      Timer currentTimer = timer;
      currentTimer.cancel();
    }

    IHowToConnectViewModel currentViewModel = viewModel;
    currentViewModel.reportHowToConnectClosed();
  }

  public final void startTimer()
  {
    timer = new Timer();
    // The count is reset before scheduling, so the first run, which fires immediately, counts 1.
    tickCount = 0;
    if(timer != null)
    {
      Timer currentTimer = timer;
      // Runs on the Timer's own thread at 0 ms and then every 1000 ms, so view changes must go
      // through runOnUiThread.
      currentTimer.schedule(new TimerTask()
      {
        @Override
        public void run()
        {
          HowToConnectDialogFragment fragment = HowToConnectDialogFragment.this;
          HowToConnectDialogFragment.setTickCount(fragment, HowToConnectDialogFragment.getTickCount(fragment) + 1);
          // On the 8th tick, about seven seconds in, the timer cancels itself; the current run
          // still finishes, so step 3 is still posted below.
          if(HowToConnectDialogFragment.getTickCount(HowToConnectDialogFragment.this) >= 8)
          {
            Timer runningTimer = HowToConnectDialogFragment.getTimer(HowToConnectDialogFragment.this);
            if(runningTimer != null)
            {
              runningTimer.cancel();
            }
          }

          // Text resource to show for the current second, 0 if none
          Ref.IntRef message = new Ref.IntRef();
          // Tick 1 at 0 s picks step 1, tick 5 at about 4 s picks step 2, and tick 8 at about 7 s
          // picks step 3; other ticks leave the text unchanged.
          switch(HowToConnectDialogFragment.getTickCount(HowToConnectDialogFragment.this))
          {
            case 1: message.element = R.string.how_to_connect_step_1;
              break;
            case 5: message.element = R.string.how_to_connect_step_2;
              break;
            case 8: message.element = R.string.how_to_connect_step_3;
          }

          if(message.element != 0)
          {
            Activity activity = HowToConnectDialogFragment.this.getActivity();
            // getActivity returns null once the fragment is detached, and the update is then
            // dropped.
            if(activity != null)
            {
              // Each tick creates its own IntRef, so the posted runnable keeps this tick's value
              // even if a later tick runs before it.
              activity.runOnUiThread(new TextUpdateRunnable(HowToConnectDialogFragment.this, message));
            }
          }

        }
      }, 0L, 1000L);
    }
  }

  public static final void onVideoCompletion(HowToConnectDialogFragment fragment, MediaPlayer player)
  {
    HowToConnectBinding currentBinding = fragment.binding;
    VideoView videoView;
    if(currentBinding != null)
    {
      videoView = currentBinding.videoView;
      if(videoView != null)
      {
        videoView.play();
      }
    }

    // startTimer replaces the timer field and resets the count to 0, so the step texts begin again
    // with the new playback.
    fragment.startTimer();
  }
}
