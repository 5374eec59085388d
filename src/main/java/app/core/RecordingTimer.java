package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Watches the storage a tutorial recording is written to (TutorialActivity gives each fragment
 * one). While armed it ticks once a second; when the free space at outputPath falls below
 * maxFileSizeBytes, it stops ticking and calls callback once.
 */
public final class RecordingTimer {
   public static final long TICK_MILLIS = 1000L;
   public final Object handler = new Handler(Looper.getMainLooper());
   public final Object tickRunnable = new TickTask(this);
   public long maxFileSizeBytes;
   public String outputPath;
   public Function0<?> callback;

   /** One tick; returns whether the timer keeps ticking. */
   public final boolean tick() {
      Function0<?> current = this.callback;
      if (current == null || this.outputPath == null) {
         return false;
      }
      if (new File(this.outputPath).getUsableSpace() >= this.maxFileSizeBytes) {
         return true;
      }
      this.callback = null;
      current.invoke();
      return false;
   }
}
