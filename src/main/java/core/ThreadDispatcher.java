package core;

import android.os.Handler;
import android.os.Looper;

/** Posts work to a thread; MAIN is the main (UI) thread. */
public enum ThreadDispatcher {
   MAIN;

   private Handler handler;

   public synchronized boolean post(Runnable task) {
      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }
      return this.handler.post(task);
   }
}
