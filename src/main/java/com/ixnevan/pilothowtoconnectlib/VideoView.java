/*
 * Plays one video URI through a MediaPlayer onto this TextureView and tracks progress in a
 * PlaybackState. play() creates the player on demand. From IDLE it prepares asynchronously once a
 * URI and a Surface are both present, and onPrepared starts playback. onCompletion sets PREPARED
 * and forwards to the external listener, so a later play() restarts from there. release() frees
 * the player and returns to IDLE.
 */
package com.ixnevan.pilothowtoconnectlib;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import shared.VideoSurfaceListener;

public final class VideoView extends TextureView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener
{
  public MediaPlayer mediaPlayer;

  public Uri uri;

  public Surface surface;

  public PlaybackState state;

  public MediaPlayer.OnCompletionListener completionListener;

  /**
   * setSurface and preparePlayer are static hooks that code outside the class can call to hand in
   * the Surface and retry preparation.
   */
  public final VideoSurfaceListener surfaceListener;

  public VideoView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public VideoView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    state = PlaybackState.IDLE;
    surfaceListener = new VideoSurfaceListener(this);
  }

  public static final void preparePlayer(VideoView view)
  {
    view.prepare();
  }

  public static final void setSurface(VideoView view, Surface surface)
  {
    view.surface = surface;
  }

  public final void initPlayer()
  {
    mediaPlayer = new MediaPlayer();
    this.setSurfaceTextureListener(surfaceListener);
    MediaPlayer player = mediaPlayer;
    if(player != null)
    {
      player.setOnPreparedListener(this);
    }

    player = mediaPlayer;
    if(player != null)
    {
      player.setOnCompletionListener(this);
    }

  }

  public final void prepare()
  {
    try
    {
      Uri localUri = uri;
      boolean canPrepare;
      // Preparation needs IDLE state and a URI. When either is missing, or no Surface has been
      // set, the call returns without changing state, and a later prepare() must retry.
      if(state == PlaybackState.IDLE && localUri != null)
      {
        canPrepare = true;
      }
      else
      {
        canPrepare = false;
      }

      if(canPrepare)
      {
        Surface nullSurface = surface;
        if(nullSurface != null)
        {
          MediaPlayer player = mediaPlayer;
          if(player != null)
          {
            player.setSurface(nullSurface);
          }

          player = mediaPlayer;
          if(player != null)
          {
            player.setDataSource(this.getContext(), localUri);
          }

          player = mediaPlayer;
          if(player != null)
          {
            player.prepareAsync();
          }

          // While PREPARING, both prepare() and play() do nothing until onPrepared runs.
          state = PlaybackState.PREPARING;
        }
      }
    }
    catch(Throwable throwable)
    {
      // Checked exceptions such as IOException from setDataSource reach the caller of play() or
      // prepare() unchecked.
      throw sneakyThrow(throwable);
    }

  }

  public final void play()
  {
    if(mediaPlayer == null)
    {
      initPlayer();
    }

    switch(state)
    {
      case IDLE:
      {
        prepare();
        break;
      }
      case PREPARED:
      {
        try
        {
          MediaPlayer player = mediaPlayer;
          if(player != null)
          {
            // PREPARED is reached here only after a completed playback, so start() replays the
            // video from the beginning.
            player.start();
          }

          state = PlaybackState.PLAYING;
        }
        catch(IllegalStateException exception)
        {
          // If the player rejects start(), it is reset and prepared again from scratch with the
          // same URI and Surface.
          MediaPlayer player = mediaPlayer;
          if(player != null)
          {
            player.reset();
          }

          state = PlaybackState.IDLE;
          prepare();
        }
        break;
      }
      default:
        // PREPARING and PLAYING ignore the call, so repeated play() calls do not restart playback.
        break;
    }

  }

  /**
   * Releases the player in any state whenever one exists.
   */
  public final void release()
  {
    boolean isPlaying;
    if(mediaPlayer != null)
    {
      isPlaying = true;
    }
    else
    {
      isPlaying = false;
    }

    if(isPlaying)
    {
      MediaPlayer player = mediaPlayer;
      if(player != null)
      {
        player.reset();
      }

      player = mediaPlayer;
      if(player != null)
      {
        player.release();
      }

      mediaPlayer = null;
      state = PlaybackState.IDLE;
    }

  }

  public final void setOnCompletionListener(MediaPlayer.OnCompletionListener listener)
  {
    completionListener = listener;
  }

  public final Uri getUri()
  {
    return uri;
  }

  public final void setUri(Uri uri)
  {
    this.uri = uri;
  }

  @Override
  public void onPrepared(MediaPlayer mp)
  {
    // Playback begins as soon as preparation finishes, so this path never leaves the view in
    // PREPARED.
    state = PlaybackState.PLAYING;
    if(mp != null)
    {
      mp.start();
    }

  }

  @Override
  public void onCompletion(MediaPlayer mp)
  {
    // The player stays allocated after completion, so play() can restart it without preparing
    // again.
    state = PlaybackState.PREPARED;
    MediaPlayer.OnCompletionListener listener = completionListener;
    if(listener != null)
    {
      listener.onCompletion(mp);
    }

  }

  // Rethrows checked exceptions (e.g. from setDataSource) without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public enum PlaybackState
  {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING
  }
}
