package core;

import com.ixnevan.commonviewmodel.swig.IVideoCodecDetectorNative;

/**
 * The video codec detector handed to the native application at start. The app brings no native
 * detector of its own, so its pointer is 0 and the core keeps its default codec choice.
 */
public final class NativeCallbacks extends IVideoCodecDetectorNative {
   public NativeCallbacks() {
      super(0L, false);
   }
}
