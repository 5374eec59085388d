package standin.device;

import android.app.Activity;
import android.content.Context;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for ARCore's services on the device (the ARCore APK and the Play Store's install service), which
 * this device lacks by default: ARCore reports the device not capable and refuses an install request. (ARCore's own check
 * binds the Play Store's install service; Robolectric "connects" any binding with a null binder, on which ARCore
 * fails on the main thread.) Which device this is, is device data a test may set ({@link #availability}): on one
 * that supports ARCore but lacks it (or has it too old), the Play Store takes an install request.
 */
@Implements(value = ArCoreApk.class, isInAndroidSdk = false)
public class ShadowArCoreApk {
  /** What ARCore's check answers on this device. */
  public static volatile ArCoreApk.Availability availability = ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;

  private static final ArCoreApk DEVICE = new ArCoreApk() {
    @Override
    public Availability checkAvailability(Context context) {
      return availability;
    }

    @Override
    public void checkAvailabilityAsync(Context context, Consumer<Availability> callback) {
      callback.accept(availability);
    }

    @Override
    public InstallStatus requestInstall(Activity activity, boolean userRequested) throws UnavailableDeviceNotCompatibleException {
      if (availability == Availability.SUPPORTED_INSTALLED) {
        return InstallStatus.INSTALLED;
      }
      if (availability == Availability.SUPPORTED_NOT_INSTALLED || availability == Availability.SUPPORTED_APK_TOO_OLD) {
        return InstallStatus.INSTALL_REQUESTED;
      }
      throw new UnavailableDeviceNotCompatibleException();
    }

    @Override
    public InstallStatus requestInstall(Activity activity, boolean userRequested, InstallBehavior installBehavior,
        UserMessageType messageType) throws UnavailableDeviceNotCompatibleException {
      return requestInstall(activity, userRequested);
    }
  };

  @Implementation
  protected static ArCoreApk getInstance() {
    return DEVICE;
  }
}
