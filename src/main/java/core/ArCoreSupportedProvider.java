package core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Whether AR sessions are supported here: starts from the stored setting; a device on the remote
 * block list (comma separated models or devices) is not supported.
 */
public final class ArCoreSupportedProvider {
   public final Context context;
   public final PermissionStateProvider cameraPermission;
   private volatile boolean supported;

   public ArCoreSupportedProvider(Context context, boolean supported, PermissionStateProvider cameraPermission) {
      this.context = context;
      this.supported = supported;
      this.cameraPermission = cameraPermission;
      Log.i("ArCoreSupportedProvider", "ARCore supported: " + supported);
   }

   public boolean isSupported() {
      return this.supported;
   }

   public void updateBlockedDevices(String blockedDevices) {
      for (String entry : blockedDevices.split(",")) {
         String device = entry.trim();
         if (!device.isEmpty() && (device.equalsIgnoreCase(Build.MODEL) || device.equalsIgnoreCase(Build.DEVICE))) {
            Log.i("ArCoreSupportedProvider", "device blocked for ARCore: " + device);
            this.supported = false;
            return;
         }
      }
   }
}
