/*
 * Caches the main looper's thread id once at class load, and falls back to -1 if that lookup
 * throws.
 */
package app.core;

import android.os.Looper;

/**
 * Utilities for the main thread.
 */
public abstract class MainThread {
  public static final long mainThreadId;

  static {
    long maybeMainThreadId;

    try {
      maybeMainThreadId = Looper.getMainLooper().getThread().getId();
    } catch (Exception e) {
      maybeMainThreadId = -1;
    }

    mainThreadId = maybeMainThreadId;
  }
}
