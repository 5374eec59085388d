/*
 * Pairs an Android Handler with a raw HashMap that starts empty for each instance.
 */
package app.core;

import android.os.Handler;

import java.util.HashMap;

public final class HandlerRegistry {
  public final Handler handler;
  public final HashMap listeners;

  public HandlerRegistry(Handler handler) {

    listeners = new HashMap();
    this.handler = handler;
  }
}
