package standin.device;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

/**
 * Stands in for the phone's camera: a phone has a back camera "0", while Robolectric's camera
 * manager lists none until a test adds one.
 */
@Implements(CameraManager.class)
public class ShadowDeviceCamera extends ShadowCameraManager {
  @Implementation
  @Override
  protected String[] getCameraIdList() throws CameraAccessException {
    String[] ids = super.getCameraIdList();
    if (ids.length > 0) {
      return ids;
    }
    addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    return super.getCameraIdList();
  }
}
