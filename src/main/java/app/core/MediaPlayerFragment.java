/*
 * Plays one video, given as a file path or content URI in the fileName argument, on a SurfaceView
 * with a play icon and a seek bar, and offers it for sharing. onViewCreated resolves the URI,
 * obtains the view model and registers the surface callback. initMediaPlayer builds a player only
 * when surfaceReady is true and none is active, and onResume calls it again. onPause saves the
 * position in the view model, then pauses and releases the player, so the saved position outlives
 * each player instance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.os.Bundle;

import java.io.File;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class MediaPlayerFragment extends Fragment implements MenuProvider {
   /**
    * Stays null when onViewCreated closes the preview for a bad path; onPause allows for that,
    * while initMediaPlayer, startPlayback and onConfigurationChanged throw on null.
    */
   public MediaPlayerViewModel viewModel;
   public Uri uri;
   /**
    * Null until a player is created, and set to null again when MediaPlayer.create fails.
    */
   public MediaPlayer mediaPlayer;
   /**
    * View references from onCreateView, cleared in onDestroyView; every use checks for null, so
    * work arriving after the view is gone skips the views.
    */
   public MediaPlayerBinding binding;
   /**
    * Together these gate initMediaPlayer: a player is built only when the surface is ready and
    * none is initialized; releasePlayer resets playerInitialized.
    */
   public boolean surfaceReady;
   public boolean playerInitialized;
   /**
    * Main-looper handler, so playbackRunnable runs on the UI thread; startPlayback posts it and
    * pausePlayback removes it.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final SurfaceCallback surfaceCallback = new SurfaceCallback(1, this);
   public final MediaPlayerClickListener clickListener = new MediaPlayerClickListener(0, this);
   public final MediaPlayerSeekBarListener seekBarListener = new MediaPlayerSeekBarListener(this);
   public final IndexedRunnable playbackRunnable = new IndexedRunnable(11, this);

   /**
    * missingId always holds the ID being looked up, so the exception names the first required view
    * that is absent. Example: with play_icon present but seek_bar missing, the message carries
    * seek_bar's resource name.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(com.ixnevan.pilot.R.layout.fragment_mediaplayer, container, false);
      int missingId = com.ixnevan.pilot.R.id.play_icon;
      View playIcon = root.findViewById(com.ixnevan.pilot.R.id.play_icon);
      if (playIcon != null) {
         RelativeLayout layout = (RelativeLayout) root;
         missingId = com.ixnevan.pilot.R.id.seek_bar;
         SeekBar seekBar = (SeekBar) root.findViewById(com.ixnevan.pilot.R.id.seek_bar);
         if (seekBar != null) {
            missingId = com.ixnevan.pilot.R.id.surface_view;
            SurfaceView surfaceView = (SurfaceView) root.findViewById(com.ixnevan.pilot.R.id.surface_view);
            if (surfaceView != null) {
               this.binding = new MediaPlayerBinding(layout, playIcon, seekBar, surfaceView, 23);
               return layout;
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onPause() {
      Platform.logInfo("MediaPlayerFragment", "onPause");
      MediaPlayerViewModel model = this.viewModel;
      // A preview closed for a bad file never set its view model: there is nothing to save.
      if (model == null) {
         super.onPause();
         return;
      }

      // Position falls back to 0 when there is no player or the player rejects getCurrentPosition
      // with IllegalStateException.
      MediaPlayer player = this.mediaPlayer;
      int position = 0;
      if (player != null) {
         try {
            position = player.getCurrentPosition();
         } catch (IllegalStateException e) {
            // player is not in a valid state; keep position 0
         }
      }

      // Saved before release, because initMediaPlayer seeks the next player to model.position.
      model.position = position;
      // Pausing also shows the play icon and removes playbackRunnable; release then detaches the
      // listeners.
      this.pausePlayback();
      this.releasePlayer();
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      Platform.logInfo("MediaPlayerFragment", "onResume");
      // After an onPause release playerInitialized is false, so a player is rebuilt here once the
      // surface is ready.
      this.initMediaPlayer();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Tying the menu provider to the view lifecycle owner removes the share menu when the view
      // is destroyed.
      this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
      BaseBundle arguments = this.getArguments();
      String fileName;
      if (arguments != null) {
         fileName = arguments.getString("fileName");
      } else {
         fileName = null;
      }

      // A missing, empty or blank name finishes the host activity instead of playing.
      if (fileName != null && !StringsKt.isBlank(fileName)) {
         Uri fileUri;
         if (StringsKt.startsWith(fileName, "content://", false)) {
            fileUri = Uri.parse(fileName);
         } else {
            File file = new File(fileName);
            // A missing file finishes the host activity and leaves viewModel null.
            if (!file.exists()) {
               Platform.logError("MediaPlayerFragment", "File does not exist, closing preview");
               Activity hostActivity = this.getActivity();
               if (hostActivity != null) {
                  hostActivity.finish();
                  return;
               }

               return;
            }

            fileUri = FileProvider.getUriForFile(this.requireContext(), "com.ixnevan.pilot.fileprovider", file);
         }

         this.uri = fileUri;
         // Throws UninitializedPropertyAccessException when the shared factory manager is not set
         // yet; its value is not used here.
         if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
            throw null;
         }

         ViewModelStore store = this.getViewModelStore();
         ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
         CreationExtras extras = this.getDefaultViewModelCreationExtras();
         // The provider uses this fragment's ViewModelStore, so the same view model comes back
         // after configuration changes and keeps its saved position.
         ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
         KClass<MediaPlayerViewModel> modelClass = Reflection.getOrCreateKotlinClass(MediaPlayerViewModel.class);
         String qualifiedName = modelClass.getQualifiedName();
         if (qualifiedName == null) {
            ErrorReporter2.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
         }

         // The key is the default-key prefix plus the qualified name, which is why a class without
         // one is rejected above.
         this.viewModel = (MediaPlayerViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
         MediaPlayerBinding surfaceBinding = this.binding;
         if (surfaceBinding != null) {
            SurfaceHolder holder = ((SurfaceView) surfaceBinding.surfaceView).getHolder();
            if (holder != null) {
               // initMediaPlayer waits for a ready surface, so the callback is registered before
               // any creation can succeed.
               holder.addCallback(this.surfaceCallback);
            }
         }

         MediaPlayerBinding iconBinding = this.binding;
         // The play icon stays hidden until initMediaPlayer has a player to start.
         if (iconBinding != null) {
            ((View) iconBinding.playIcon).setVisibility(View.INVISIBLE);
            return;
         }
      } else {
         Platform.logError("MediaPlayerFragment", "File path not valid, closing preview");
         Activity hostActivity = this.getActivity();
         if (hostActivity != null) {
            hostActivity.finish();
         }
      }
   }

   /**
    * Sizes the surface to keep the video's aspect ratio within the usable window. Example: a
    * window of 1080x2400 with a 126 px navigation bar gives 1080x2274 (ratio 0.475). A 1920x1080
    * video (ratio 1.778) differs by more than 0.1 and is wider than the window, so the surface becomes
    * 1080 x (1080*1080/1920) = 1080x607.
    */
   public final void adjustSurfaceSize(int videoWidth, int videoHeight) {
      int sdkInt = Build.VERSION.SDK_INT;
      ViewGroup.LayoutParams params = null;
      int height;
      int width;
      // On API 30 and above the usable height is the window bounds minus the navigation bar's
      // bottom inset; older versions use the default display's metrics as they are.
      if (sdkInt >= Build.VERSION_CODES.R) {
         Activity activity = this.getActivity();
         WindowManager windowManager;
         WindowMetrics currentWindowMetrics;
         if (activity != null && (windowManager = activity.getWindowManager()) != null) {
            currentWindowMetrics = windowManager.getCurrentWindowMetrics();
         } else {
            currentWindowMetrics = null;
         }

         WindowInsets windowInsets;
         Insets insets;
         if (currentWindowMetrics != null && (windowInsets = currentWindowMetrics.getWindowInsets()) != null) {
            insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
         } else {
            insets = null;
         }

         height = 0;
         // Missing insets leave the inset at 0, and missing bounds leave width and height at 0.
         int navigationBarHeight = insets != null ? insets.bottom : 0;
         Rect bounds;
         if (currentWindowMetrics != null) {
            bounds = currentWindowMetrics.getBounds();
         } else {
            bounds = null;
         }

         if (bounds != null) {
            width = bounds.width();
         } else {
            width = 0;
         }

         if (bounds != null) {
            height = bounds.height() - navigationBarHeight;
         }
      } else {
         DisplayMetrics metrics = new DisplayMetrics();
         Activity activity = this.getActivity();
         if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
               Display defaultDisplay = windowManager.getDefaultDisplay();
               if (defaultDisplay != null) {
                  defaultDisplay.getMetrics(metrics);
               }
            }
         }

         width = metrics.widthPixels;
         height = metrics.heightPixels;
      }

      // A zero width or height, as when there is no activity, leaves the surface as it is.
      if (width != 0 && height != 0) {
         double difference = Math.abs((float) width / height - (float) videoWidth / videoHeight);
         MediaPlayerBinding currentBinding = this.binding;
         // screen and video ratios differ: size the surface to keep the video's ratio
         if (difference > 0.1) {
            if (currentBinding != null) {
               params = ((SurfaceView) currentBinding.surfaceView).getLayoutParams();
            }

            // Videos with a wider ratio than the window fill its width, and all others fill its
            // height. The multiply comes before the integer divide to keep precision.
            if ((long) videoWidth * height > (long) videoHeight * width) {
               if (params != null) {
                  params.width = width;
               }

               if (params != null) {
                  params.height = width * videoHeight / videoWidth;
               }
            } else {
               // Example: a 2400x1080 window (ratio 2.222) and a 1920x1080 video (1.778) differ by
               // 0.444; 1920*1080 = 2073600 is not above 1080*2400 = 2592000, so the surface
               // becomes 1920*1080/1080 = 1920 wide and 1080 high.
               if (params != null) {
                  params.width = videoWidth * height / videoHeight;
               }

               if (params != null) {
                  params.height = height;
               }
            }

            MediaPlayerBinding updatedBinding = this.binding;
            if (updatedBinding != null) {
               ((SurfaceView) updatedBinding.surfaceView).setLayoutParams(params);
               return;
            }
         } else {
            // Ratios within 0.1 set both sides to -1, MATCH_PARENT. Example: a 1080x2274 window
            // (0.475) and a 1080x2340 video (0.462) differ by 0.013, so the surface fills its
            // parent.
            if (currentBinding != null) {
               params = ((SurfaceView) currentBinding.surfaceView).getLayoutParams();
            }

            if (params != null) {
               params.width = -1;
            }

            if (params != null) {
               params.height = -1;
            }

            MediaPlayerBinding updatedBinding = this.binding;
            if (updatedBinding != null) {
               ((SurfaceView) updatedBinding.surfaceView).setLayoutParams(params);
            }
         }
      }
   }

   /**
    * Does nothing unless the surface is ready and no player is initialized. On success it sets the
    * seek bar range, restores the saved position, shows the play icon, attaches the click and seek
    * listeners and marks the player initialized.
    */
   public final void initMediaPlayer() {
      if (!this.playerInitialized && this.surfaceReady) {
         Platform.logInfo("MediaPlayerFragment", "initMediaPlayer");
         MediaPlayerBinding currentBinding = this.binding;
         if (currentBinding != null) {
            SurfaceView surfaceView = (SurfaceView) currentBinding.surfaceView;
            Context context = this.getContext();
            Uri videoUri = this.uri;
            MediaPlayer player = null;
            // uri is set in onViewCreated only for a valid file name; without it this throws
            // UninitializedPropertyAccessException.
            if (videoUri == null) {
               Intrinsics.throwUninitializedPropertyAccessException("uri");
               throw null;
            }

            // MediaPlayer.create returns null when creation fails; then mediaPlayer becomes null,
            // playerInitialized stays false and the next call tries again.
            MediaPlayer created = MediaPlayer.create(context, videoUri, surfaceView.getHolder());
            if (created != null) {
               created.setOnCompletionListener(new MediaPlayerCompletionListener(this));
               // The size listener gets the created player directly, because mediaPlayer is only
               // assigned after this block.
               created.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this, created));
               MediaPlayerBinding seekBinding = this.binding;
               // The seek bar's maximum is the duration in milliseconds, the same unit used by
               // getCurrentPosition and seekTo.
               if (seekBinding != null) {
                  ((SeekBar) seekBinding.seekBar).setMax(created.getDuration());
               }

               MediaPlayerBinding iconBinding = this.binding;
               if (iconBinding != null) {
                  ((View) iconBinding.playIcon).setVisibility(View.VISIBLE);
               }

               MediaPlayerViewModel model = this.viewModel;
               if (model == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               // Resumes from the position onPause saved in the view model.
               created.seekTo(model.position);
               // Click and seek listeners are attached only with a live player and removed again
               // in releasePlayer.
               MediaPlayerBinding clickBinding = this.binding;
               if (clickBinding != null) {
                  ((SurfaceView) clickBinding.surfaceView).setOnClickListener(this.clickListener);
               }

               MediaPlayerBinding listenerBinding = this.binding;
               if (listenerBinding != null) {
                  ((SeekBar) listenerBinding.seekBar).setOnSeekBarChangeListener(this.seekBarListener);
               }

               this.playerInitialized = true;
               player = created;
            }

            this.mediaPlayer = player;
            Platform.logInfo("MediaPlayerFragment", "playerInitialized=" + this.playerInitialized);
            return;
         }
      }
   }

   /**
    * Returns the player's state, or null when there is no player or it throws
    * IllegalStateException; callers compare with TRUE or FALSE, so an unknown state matches
    * neither.
    */
   public final Boolean isPlaying() {
      Boolean playing = null;
      try {
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            playing = player.isPlaying();
         }
      } catch (IllegalStateException e) {
         // player is not in a valid state; playing state unknown
      }

      return playing;
   }

   public final void pausePlayback() {
      // Pauses and removes playbackRunnable only when the player is known to be playing; the play
      // icon is shown in every case.
      if (Intrinsics.areEqual(this.isPlaying(), Boolean.TRUE)) {
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.pause();
         }

         this.handler.removeCallbacks(this.playbackRunnable);
      }

      MediaPlayerBinding currentBinding = this.binding;
      if (currentBinding != null) {
         ((View) currentBinding.playIcon).setVisibility(View.VISIBLE);
      }
   }

   public final void startPlayback() {
      // With an unknown state nothing is started or posted, though the play icon is still hidden
      // below.
      if (Intrinsics.areEqual(this.isPlaying(), Boolean.FALSE)) {
         MediaPlayerViewModel model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // After a completed playback the next start rewinds to 0 and clears the flag, so later
         // starts resume in place.
         if (model.completed) {
            model.completed = false;
            MediaPlayer restartPlayer = this.mediaPlayer;
            if (restartPlayer != null) {
               restartPlayer.seekTo(0);
            }
         }

         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.start();
         }

         this.handler.post(this.playbackRunnable);
      }

      MediaPlayerBinding currentBinding = this.binding;
      if (currentBinding != null) {
         ((View) currentBinding.playIcon).setVisibility(View.INVISIBLE);
      }
   }

   /**
    * Detaches the surface click and seek bar listeners before release so no UI event reaches a
    * released player, then clears playerInitialized so initMediaPlayer can build a new one; does
    * nothing when no player was initialized.
    */
   public final void releasePlayer() {
      if (this.playerInitialized) {
         MediaPlayerBinding clickBinding = this.binding;
         if (clickBinding != null) {
            ((SurfaceView) clickBinding.surfaceView).setOnClickListener(null);
         }

         MediaPlayerBinding seekBinding = this.binding;
         if (seekBinding != null) {
            ((SeekBar) seekBinding.seekBar).setOnSeekBarChangeListener(null);
         }

         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.release();
         }

         this.playerInitialized = false;
      }
   }

   /**
    * Handles only the share item: pauses playback, then opens a chooser for an ACTION_SEND intent
    * with type video/mp4 carrying the video's URI as EXTRA_STREAM. Other items return false so
    * other menu providers can handle them.
    */
   @Override
   public final boolean onMenuItemSelected(MenuItem item) {
      if (item.getItemId() == com.ixnevan.pilot.R.id.action_share) {
         this.pausePlayback();
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("video/mp4");
         Uri shareUri = this.uri;
         if (shareUri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uri");
            throw null;
         }

         intent.putExtra("android.intent.extra.STREAM", shareUri);
         this.startActivity(Intent.createChooser(intent, this.getString(com.ixnevan.pilot.R.string.assistar_share_session_title)));
         return true;
      }

      return false;
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(com.ixnevan.pilot.R.menu.mediaplayer, menu);
   }

   /**
    * Resizes the surface for the new window shape from the video size held in the view model. It
    * needs viewModel, which onViewCreated sets only for a valid file; otherwise it throws
    * UninitializedPropertyAccessException.
    */
   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      Platform.logInfo("MediaPlayerFragment", "onConfigurationChanged");
      super.onConfigurationChanged(configuration);
      MediaPlayerViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      int videoWidth = model.videoWidth;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      this.adjustSurfaceSize(videoWidth, model.videoHeight);
   }
}
