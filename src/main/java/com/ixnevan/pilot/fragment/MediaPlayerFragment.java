/*
 * Plays a single video, given as a content URI or a file path, on a SurfaceView with a
 * tap-to-toggle surface, a seek bar and a play icon. onActivityCreated resolves the URI and
 * registers the surface callback; the player is built in initMediaPlayer only once the surface
 * exists, reached from surfaceCreated or onResume, and is released from surfaceDestroyed or
 * onPause. The view model carries position, completion and video size across player rebuilds and
 * configuration changes. A main-thread handler reposts progressRunnable while playing to move the
 * seek bar, and pause removes it again.
 */
package com.ixnevan.pilot.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.pilot.R;

import java.io.File;

import kotlin.text.StringsKt;

import app.core.MediaPlayerViewModel;
import common.Logger;
import o.PlaybackControl;

public final class MediaPlayerFragment extends Fragment implements PlaybackControl {
  /**
   * Shared factory that builds instances carrying the file name in the arguments bundle that
   * onActivityCreated reads.
   */
  public static final Factory FACTORY = new Factory();

  public Uri uri;
  public MediaPlayerViewModel viewModel;
  public MediaPlayer mediaPlayer;
  public Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Set and cleared by the surface callback; initMediaPlayer requires it because
   * MediaPlayer.create is given the surface holder.
   */
  public boolean surfaceReady;
  /**
   * Guards against building a second player and against releasing twice; it is set only when
   * create succeeds.
   */
  public boolean playerInitialized;

  public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      Logger.debug("MediaPlayerFragment", "surfaceChanged: holder=" + holder + ", width=" + width + ", height=" + height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      Logger.debug("MediaPlayerFragment", "surfaceCreated: holder=" + holder);
      surfaceReady = true;
      initMediaPlayer();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      Logger.debug("MediaPlayerFragment", "surfaceDestroyed: holder=" + holder);
      surfaceReady = false;
      release();
    }
  };

  public final View.OnClickListener surfaceClickListener = view -> {
    // isPlaying returns null when there is no usable player, so neither branch runs and the tap is
    // ignored.
    Boolean playing = isPlaying();
    if (Boolean.TRUE.equals(playing)) {
      pause();
    } else if (Boolean.FALSE.equals(playing)) {
      play();
    }
  };

  public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
    // Remembers whether playback was running when the drag began, so onStopTrackingTouch can
    // resume it.
    public boolean wasPlaying;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Only user drags seek; setProgress calls from progressRunnable also arrive here with
      // fromUser false and must not feed back into seekTo.
      if (fromUser) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
          player.seekTo(progress);
          Logger.info("MediaPlayerFragment", "onProgressChanged: position=" + progress + " ms");
        }
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      Boolean playing = isPlaying();
      wasPlaying = playing == null ? false : playing.booleanValue();
      // Pausing also removes progressRunnable, so the loop cannot move the thumb while the user
      // drags it.
      pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      // Resume only if playback was running and the end has not been reached
      if (wasPlaying) {
        if (seekBar.getProgress() < seekBar.getMax()) {
          play();
        }
      }
    }
  };

  // Keeps the seek bar in sync with the playback position while playing
  public final Runnable progressRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        // While playing, the bar follows the position and the runnable reposts itself every 20 ms
        // until the position reaches the duration.
        if (Boolean.TRUE.equals(isPlaying())) {
          int currentPosition = mediaPlayer.getCurrentPosition();
          ((SeekBar) getView().findViewById(R.id.seek_bar)).setProgress(currentPosition);
          if (currentPosition < mediaPlayer.getDuration()) {
            handler.postDelayed(this, 20L);
          }
        } else {
          // When not playing, including a null result from isPlaying, the bar is set to its
          // maximum; a failure such as a missing view is logged, not thrown.
          SeekBar seekBar = (SeekBar) getView().findViewById(R.id.seek_bar);
          seekBar.setProgress(((SeekBar) getView().findViewById(R.id.seek_bar)).getMax());
        }
      } catch (Exception e) {
        Logger.error("MediaPlayerFragment", e);
      }
    }
  };

  /**
   * Returns the player's state, or null when there is no player or it throws
   * IllegalStateException; callers compare against Boolean.TRUE or FALSE, so null selects neither
   * branch.
   */
  public final Boolean isPlaying() {
    Boolean bool = null;
    try {
      MediaPlayer mediaPlayer = this.mediaPlayer;
      bool = mediaPlayer == null ? null : Boolean.valueOf(mediaPlayer.isPlaying());
      return bool;
    } catch (IllegalStateException unused) {
      return bool;
    }
  }

  public final void initMediaPlayer() {
    // Does nothing unless the surface exists and no player is live, so surfaceCreated and onResume
    // can both call it in either order.
    if ((!playerInitialized) && this.surfaceReady) {
      Logger.debug("MediaPlayerFragment", "initMediaPlayer");
      MediaPlayer create = MediaPlayer.create(
          getContext(),
          this.uri,
          ((SurfaceView)(this.getView().findViewById(R.id.surface_view))).getHolder());
      // On a null result no listeners are set and playerInitialized stays false, so a later call
      // tries again.
      if (create != null) {
        create.setOnCompletionListener(player -> {
          getView().findViewById(R.id.play_icon).setVisibility(View.VISIBLE);
          // The completed flag makes the next play() rewind to 0 before starting.
          viewModel.completed = true;
        });
        create.setOnVideoSizeChangedListener((player, width, height) -> {
          adjustVideoAspect(width, height);
          viewModel.videoWidth = create.getVideoWidth();
          viewModel.videoHeight = create.getVideoHeight();
        });
        ((SeekBar) this.getView().findViewById(R.id.seek_bar)).setMax(create.getDuration());
        this.getView().findViewById(R.id.play_icon).setVisibility(View.VISIBLE);

        // Restores the position saved in onPause, so a rebuilt player continues where the old one
        // stopped; it waits paused with the play icon shown.
        create.seekTo(viewModel.position);
        registerListeners();
        playerInitialized = true;
      }
      // Assigned even when create failed, leaving mediaPlayer null.
      this.mediaPlayer = create;
      Logger.debug("MediaPlayerFragment", "playerInitialized=" + playerInitialized);
    }
  }

  public final void registerListeners() {
    this.getView().findViewById(R.id.surface_view).setOnClickListener(surfaceClickListener);
    ((SeekBar) this.getView().findViewById(R.id.seek_bar)).setOnSeekBarChangeListener(seekBarListener);
  }

  public final void unregisterListeners() {
    this.getView().findViewById(R.id.surface_view).setOnClickListener(null);
    ((SeekBar) this.getView().findViewById(R.id.seek_bar)).setOnSeekBarChangeListener(null);
  }

  public final int getPlaybackPosition() {
    int i;
    i = 0;
    // Returns 0 when there is no player or the player rejects getCurrentPosition with
    // IllegalStateException.
    if (this.mediaPlayer == null) {
      return 0;
    }
    try {
      return this.mediaPlayer.getCurrentPosition();
    } catch (IllegalStateException ex) {
      return i;
    }
  }

  public final void shareVideo() {
    Intent intent = new Intent("android.intent.action.SEND");
    intent.setType("video/mp4");
    // Shares the playback URI itself, which both branches of onActivityCreated produce as a
    // content URI.
    intent.putExtra("android.intent.extra.STREAM", uri);
    startActivity(Intent.createChooser(intent, getString(R.string.share_session_title)));
  }

  public final void pauseAndShare() {
    pause();
    shareVideo();
  }

  /**
   * Chooses between sizing the surface to the video and filling the window, by comparing the
   * window's aspect ratio with the video's.
   */
  public final void adjustVideoAspect(int videoWidth, int videoHeight) {
    int width;
    int height;
    // On API 30 and above the usable height is the window bounds minus the bottom navigation bar
    // inset; a missing link in the chain yields a 0 inset or 0 bounds.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
      Activity activity = getActivity();
      WindowMetrics windowMetrics;
      if (activity != null) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
          windowMetrics = windowManager.getCurrentWindowMetrics();
        } else  {
          windowMetrics = null;
        }
      } else {
        windowMetrics = null;
      }

      WindowInsets windowInsets;
      Insets insets;
      if (windowMetrics != null) {
        windowInsets = windowMetrics.getWindowInsets();
      } else {
        windowInsets = null;
      }

      if (windowInsets != null) {
        insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
      } else {
        insets = null;
      }

      int i;
      if (insets == null) {
        i = 0;
      } else {
        i = insets.bottom;
      }

      Rect rect;
      if (windowMetrics != null) {
        rect = windowMetrics.getBounds();
      } else  {
        rect = (Rect)null;
      }

      if (rect != null) {
        width = rect.width();
      } else  {
        width = 0;
      }

      if (rect != null) {
        height = rect.height() - i;
      } else  {
        height = 0;
      }
    } else {
      // Older APIs read the default display metrics; with no activity or display the metrics stay
      // unfilled.
      DisplayMetrics outMetrics = new DisplayMetrics();
      Activity activity = getActivity();
      Display display = null;
      if (activity != null) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
          display = windowManager.getDefaultDisplay();
        }
      }
      if (display != null) {
        display.getMetrics(outMetrics);
      }
      width = outMetrics.widthPixels;
      height = outMetrics.heightPixels;
    }
    // A zero dimension means no window information, so the layout is left as it is and the ratio
    // never divides by zero.
    if (height == 0 || width == 0) {
        return;
    }
    // Fit the surface to the video only when the aspect ratios differ noticeably
    if ((Math.abs((float)width / (float)height - (float)videoWidth / (float)videoHeight) > 0.1)) {
      // For example a 1080x1920 portrait window (0.56) and a 1920x1080 video (1.78) differ by
      // 1.22, so the surface is sized to the video.
      setVideoSize(width, height, videoWidth, videoHeight);
    } else {
      // Ratios within 0.1, such as a 1920x1080 window and a 1280x720 video (both 1.78), let the
      // surface match its parent in both directions.
      setFullScreenLayout();
    }
  }

  public final void pause() {
    if (Boolean.TRUE.equals(isPlaying())) {
      MediaPlayer player = mediaPlayer;
      if (player != null) {
        player.pause();
      }
      handler.removeCallbacks(progressRunnable);
    }

    // The icon is shown even when nothing was playing, so after this call the UI always shows the
    // paused state.
    this.getView().findViewById(R.id.play_icon).setVisibility(View.VISIBLE);
  }

  public final void play() {
    // FALSE only with a live, stopped player; null skips starting and the progress loop, though
    // the icon below is still hidden.
    if (Boolean.FALSE.equals(isPlaying())) {
      // After completion the player is rewound, so playing again starts from the beginning.
      if (viewModel.completed) {
        viewModel.completed = false;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
          mediaPlayer.seekTo(0);
        }
      }

      MediaPlayer mediaPlayer = this.mediaPlayer;
      if (mediaPlayer != null) {
        mediaPlayer.start();
      }
      // Starts the progress loop that pause later removes.
      handler.post(progressRunnable);
    }

    this.getView().findViewById(R.id.play_icon).setVisibility(View.INVISIBLE);
  }

  public final void release() {
    // Only an initialized player is released, and its listeners are detached before release.
    if ((playerInitialized)) {
      unregisterListeners();
      MediaPlayer player = mediaPlayer;
      if (player != null) {
        player.release();
      }
      playerInitialized = false;
    }
  }

  public final void setFullScreenLayout() {
    ViewGroup.LayoutParams layoutParams = this.getView().findViewById(R.id.surface_view).getLayoutParams();
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
    layoutParams.width = -1;
    layoutParams.height = -1;
    this.getView().findViewById(R.id.surface_view).setLayoutParams(layoutParams);
  }

  public final void setVideoSize(int screenW, int screenH, int videoWidth, int videoHeight) {
    ViewGroup.LayoutParams layoutParams = this.getView().findViewById(R.id.surface_view).getLayoutParams();
    // Video wider in aspect than the window takes the full width. For example,
    // 1080 * 1080 / 1920 = 607 px high; multiplying first avoids integer truncation to 0.
    if ((long) videoWidth * screenH > (long) screenW * videoHeight) {
      layoutParams.width = screenW;
      layoutParams.height = screenW * videoHeight / videoWidth;
    } else {
      // Otherwise the video takes the full height.
      layoutParams.width = videoWidth * screenH / videoHeight;
      // For a 720x1280 video in a 1920x1080 window, the width is 720 * 1080 / 1280 = 607 px.
      layoutParams.height = screenH;
    }

    this.getView().findViewById(R.id.surface_view).setLayoutParams(layoutParams);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Logger.debug("MediaPlayerFragment", "onConfigurationChanged");
    super.onConfigurationChanged(newConfig);
    // Refits the surface to the new window using the last video size stored by the size-changed
    // listener.
    int videoWidth = viewModel.videoWidth;
    adjustVideoAspect(videoWidth, viewModel.videoHeight);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    String str;
    Bundle args = this.getArguments();
    if (args == null) {
      str = null;
    } else {
      str = args.getString("fileName");
    }
    // A missing arguments bundle or a null or blank fileName closes the activity.
    if ((str != null) && !StringsKt.isBlank(str)) {
      if (str.startsWith("content://")) {
        Uri uri = Uri.parse(str);
        this.uri = uri;
      } else {
        File file = new File(str);
        if (file.exists()) {
          Uri uri = FileProvider.getUriForFile(this.requireContext(),
              "com.ixnevan.pilot.fileprovider",
              file);
          this.uri = uri;
        } else {
          Logger.error("MediaPlayerFragment", "File does not exist, closing preview");
          Activity activity = this.getActivity();
          if (activity == null) {
            return;
          }
          activity.finish();
          return;
        }
      }
      // The callback is added after the URI and view model are set, because surfaceCreated leads
      // to initMediaPlayer, which reads both.
      viewModel = new ViewModelProvider(this).get(MediaPlayerViewModel.class);
      ((SurfaceView)(this.getView().findViewById(R.id.surface_view))).
          getHolder().addCallback(surfaceCallback);
      // The icon stays hidden until initMediaPlayer shows it for a new player.
      this.getView().findViewById(R.id.play_icon).setVisibility(View.INVISIBLE);
      return;
    }

    Logger.error("MediaPlayerFragment", "File path not valid, closing preview");
    Activity activity = this.getActivity();
    if (activity == null) {
      return;
    }
    activity.finish();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.mediaplayer, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.fragment_mediaplayer, container, false);
    // Enables onCreateOptionsMenu, which adds the share action.
    setHasOptionsMenu(true);
    return inflate;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = false;
    if (item.getItemId() == R.id.action_share) {
      pauseAndShare();
      handled = true;
    } else {
      // Other items fall through to the default handling.
      handled = !super.onOptionsItemSelected(item) ? false : true;
    }
    return handled;
  }

  @Override
  public void onPause() {
    Logger.debug("MediaPlayerFragment", "onPause");
    if (viewModel != null) {
      // The position is saved before release so the next initMediaPlayer can seek back to it.
      viewModel.position = getPlaybackPosition();
    }
    // pause stops the progress loop, then release frees the player; onResume rebuilds it when the
    // surface is ready.
    pause();
    release();
    super.onPause();
  }

  @Override
  public void pausePlayback() {
    pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.debug("MediaPlayerFragment", "onResume");
    // Rebuilds the player released in onPause; it does nothing until the surface exists.
    initMediaPlayer();
  }

  public static final class Factory {
    public Factory() {}

    public final Fragment newInstance(String fileName) {
      Bundle bundle = new Bundle();
      bundle.putString("fileName", fileName);
      Fragment fragment = new MediaPlayerFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
