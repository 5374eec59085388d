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
 * this device lacks: ARCore reports the device not capable and refuses an install request. (ARCore's own check
 * binds the Play Store's install service; Robolectric "connects" any binding with a null binder, on which ARCore
 * fails on the main thread.)
 */
@Implements(value = ArCoreApk.class, isInAndroidSdk = false)
public class ShadowArCoreApk {
  private static final ArCoreApk NOT_CAPABLE = new ArCoreApk() {
    @Override
    public Availability checkAvailability(Context context) {
      return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }

    @Override
    public void checkAvailabilityAsync(Context context, Consumer<Availability> callback) {
      callback.accept(Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE);
    }

    @Override
    public InstallStatus requestInstall(Activity activity, boolean userRequested) throws UnavailableDeviceNotCompatibleException {
      throw new UnavailableDeviceNotCompatibleException();
    }

    @Override
    public InstallStatus requestInstall(Activity activity, boolean userRequested, InstallBehavior installBehavior,
        UserMessageType messageType) throws UnavailableDeviceNotCompatibleException {
      throw new UnavailableDeviceNotCompatibleException();
    }
  };

  @Implementation
  protected static ArCoreApk getInstance() {
    return NOT_CAPABLE;
  }
}
