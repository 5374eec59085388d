package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CompatUtils {
    public static String resolveLensFacing(CameraManagerWrapper cameraManager, Integer lensFacing, ArrayList cameraIds) throws CameraAccessFailure {
        if (lensFacing != null && cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                if (((Integer)cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    return "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer)cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
        }
        return null;
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        packageManager.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        }
        return packageManager.getPackageInfo(packageName, flags);
    }

    public static ArrayList filterCameraIds(CameraCoordinator coordinator, CameraFilterSpec cameraFilter, ArrayList cameraIds) throws CameraInitException {
        try {
            ArrayList result = new ArrayList<>();
            if (cameraFilter == null) {
                for (String cameraId : (ArrayList<String>)cameraIds) {
                    result.add(cameraId);
                }
            } else {
                String skippedId;
                try {
                    Integer lensFacing = cameraFilter.getLensFacing();
                    skippedId = CompatUtils.resolveLensFacing(coordinator.cameraManager, lensFacing, cameraIds);
                }
                catch (IllegalStateException illegalStateException) {
                    skippedId = null;
                }
                ArrayList candidates = new ArrayList<>();
                for (String cameraId : (ArrayList<String>)cameraIds) {
                    if (cameraId.equals(skippedId)) continue;
                    candidates.add(coordinator.getCameraInfo(cameraId));
                }
                Iterator iterator = cameraFilter.filter(candidates).iterator();
                while (iterator.hasNext()) {
                    result.add(((CameraInfoEntry)iterator.next()).getCameraId());
                }
            }
            return result;
        }
        catch (CameraAccessFailure cameraAccessFailure) {
            throw new CameraInitException(new CameraUnavailableException(cameraAccessFailure));
        }
        catch (CameraUnavailableException cameraUnavailableException) {
            throw new CameraInitException(cameraUnavailableException);
        }
    }
}
