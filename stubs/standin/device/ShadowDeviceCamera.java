package standin.device;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Size;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Stands in for the phone's camera: a phone has a back camera "0", while Robolectric's camera
 * manager lists none until a test adds one. Its characteristics are those CameraX reads to bind
 * it: a limited-level back camera turned 90 degrees, without a flash, with outputs from 1080p down
 * to 240p (CameraX keeps a preview no larger than the display). Its capture sessions stream frames
 * (ShadowDeviceCameraSession).
 */
@Implements(CameraManager.class)
public class ShadowDeviceCamera extends ShadowCameraManager {
  private static final int HAL_PIXEL_FORMAT_BLOB = 0x21;

  @Implementation
  @Override
  protected String[] getCameraIdList() throws CameraAccessException {
    String[] ids = super.getCameraIdList();
    if (ids.length > 0) {
      return ids;
    }
    addCamera("0", backCamera());
    return super.getCameraIdList();
  }

  private static CameraCharacteristics backCamera() {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
    StreamConfigurationMapBuilder outputs = StreamConfigurationMapBuilder.newBuilder();
    for (Size size : new Size[] {new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
      outputs.addOutputSize(ImageFormat.PRIVATE, size);
      outputs.addOutputSize(ImageFormat.YUV_420_888, size);
      outputs.addOutputSize(HAL_PIXEL_FORMAT_BLOB, size); // JPEG, as the camera HAL lists it
    }
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build());
    shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
    return characteristics;
  }
}
