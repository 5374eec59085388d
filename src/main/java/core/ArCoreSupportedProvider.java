package core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import common.ArCoreAvailability;

/**
 * Whether AR sessions are supported here: starts from the stored setting; a device on the remote
 * block list (comma separated models or devices) is not supported. Its availability live data gives
 * it again to observers when that changes.
 */
public final class ArCoreSupportedProvider implements ArCoreAvailability {
   public final Context context;
   public final PermissionStateProvider cameraPermission;
   private volatile boolean supported;
   private final MutableLiveData<ArCoreAvailability> availability = new MutableLiveData<>(this);

   public ArCoreSupportedProvider(Context context, boolean supported, PermissionStateProvider cameraPermission) {
      this.context = context;
      this.supported = supported;
      this.cameraPermission = cameraPermission;
      Log.i("ArCoreSupportedProvider", "ARCore supported: " + supported);
   }

   public boolean isSupported() {
      return this.supported;
   }

   public LiveData<ArCoreAvailability> getAvailability() {
      return this.availability;
   }

   public void updateBlockedDevices(String blockedDevices) {
      for (String entry : blockedDevices.split(",")) {
         String device = entry.trim();
         if (!device.isEmpty() && (device.equalsIgnoreCase(Build.MODEL) || device.equalsIgnoreCase(Build.DEVICE))) {
            Log.i("ArCoreSupportedProvider", "device blocked for ARCore: " + device);
            this.supported = false;
            this.availability.postValue(this);
            return;
         }
      }
   }
}
