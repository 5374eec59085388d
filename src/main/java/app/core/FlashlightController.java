/*
 * Holds the torch capabilities of one camera and publishes its torch state through two LiveData
 * values. The constructor checks flash support and, on API 35 or later, whether the camera reports
 * a torch strength maximum above 1. Only when both hold does it read a maximum level; otherwise
 * the level is 0. It then seeds the enabled LiveData with 0 and the strength LiveData with that
 * level, and registers a TorchStateListener bound to this controller.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

public final class FlashlightController {
    public boolean torchActive;
    public TorchRequest torchRequest;
    public boolean hasPending;
    public final CameraHandle camera;
    public final SerialExecutor scope;
    public final boolean torchSupported;
    public final int maxLevel;
    public final MutableLiveData torchEnabledLive;
    public final MutableLiveData torchStrengthLive;

    public FlashlightController(CameraHandle cameraManager, CameraCharacteristicsWrapper cameraCharacteristics, SerialExecutor scope) {
        boolean strengthSupported = false;
        this.camera = cameraManager;
        this.scope = scope;
        boolean flashAvailable = this.torchSupported = FlashSupport.check(new io.sentry.z6(17, cameraCharacteristics));
        int enabled = 1;
        // The condition is true only when the characteristics are supported and the device runs
        // API 35 or later, because the strength key does not exist on older levels.
        if (!cameraCharacteristics.isSupported() || Build.VERSION.SDK_INT < 35 ? false : true) {
            Integer num = cameraCharacteristics.isSupported() && Build.VERSION.SDK_INT >= 35 ? (Integer) cameraCharacteristics.get(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL) : null;
            // A missing value counts as 1, so a camera without the key is treated as having no
            // adjustable strength. Example: a maximum of 5 enables strength, and a maximum of 1
            // does not.
            if ((num == null ? 1 : num.intValue()) > 1) {
                strengthSupported = true;
            }
        }
        if (!flashAvailable || !strengthSupported) {
            enabled = 0;
        }
        // maxLevel stays 0 unless both flash and strength support were found, so the strength
        // LiveData also starts at 0 on such cameras.
        this.maxLevel = enabled != 0 ? cameraCharacteristics.getMaxLevel() : 0;
        this.torchEnabledLive = new MutableLiveData(Integer.valueOf(0));
        this.torchStrengthLive = new MutableLiveData(Integer.valueOf(this.maxLevel));
        cameraManager.registerListener(new TorchStateListener(this));
    }

    public final void setTorchLevel(int i) {
        // Level 1 maps to 1 and every other level, including 0 and any higher strength, maps to 0,
        // so this LiveData carries only on or off.
        Integer value = i != 1 ? 0 : 1;
        boolean canSetSynchronously = FeatureFlags.canSetSynchronously();
        MutableLiveData completerHandle = this.torchEnabledLive;
        // setValue delivers at once and must run on the main thread; postValue hands the value to
        // the main thread for later delivery.
        if (canSetSynchronously) {
            completerHandle.setValue(value);
            return;
        }
        completerHandle.postValue(value);
    }
}
