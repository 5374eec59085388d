/*
 * Compatibility helpers for package lookup and camera selection. getPackageInfoCompat picks the
 * flags overload that suits the SDK level. filterCameraIds turns camera ids into the ids a
 * CameraSelector accepts. Before it asks the selector, it may drop one of the ids "0" and "1" when
 * resolveLensFacing finds that the other id already reports the wanted lens facing. Camera access
 * failures and unavailable cameras are rethrown as InitializationException.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CompatUtils {
    /**
     * Returns the id to skip, or null when lensFacing is null, either "0" or "1" is absent, or the
     * checked camera's LENS_FACING differs. For example, lensFacing 1 with ids ["0","1","2"],
     * where camera "0" reports 1, returns "1".
     */
    public static String resolveLensFacing(CameraManagerCompat cameraManager, Integer lensFacing, ArrayList cameraIds) throws CameraAccessExceptionCompat {
        if (lensFacing != null && cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                // For a request of 1, only camera "0" is inspected; for a request of 0, only
                // camera "1" is inspected.
                if (((Integer)cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    return "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer)cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
        }
        return null;
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        packageManager.getClass();
        // The PackageInfoFlags overload exists only from API 33 (TIRAMISU), so older levels fall
        // back to the int-flags overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        }
        return packageManager.getPackageInfo(packageName, flags);
    }

    public static ArrayList filterCameraIds(Camera2CameraFactory coordinator, CameraSelector cameraFilter, ArrayList cameraIds) throws InitializationException {
        try {
            ArrayList result = new ArrayList<>();
            // With no selector, every id is copied in order and the camera manager is never
            // queried.
            if (cameraFilter == null) {
                for (String cameraId : (ArrayList<String>)cameraIds) {
                    result.add(cameraId);
                }
            } else {
                String skippedId;
                try {
                    Integer lensFacing = cameraFilter.getLensFacing();
                    skippedId = CompatUtils.resolveLensFacing(coordinator.getCameraManager(), lensFacing, cameraIds);
                }
                catch (IllegalStateException illegalStateException) {
                    skippedId = null;
                }
                ArrayList candidates = new ArrayList<>();
                for (String cameraId : (ArrayList<String>)cameraIds) {
                    // When skippedId is null, equals is always false and every id is kept.
                    if (cameraId.equals(skippedId)) continue;
                    candidates.add(coordinator.getCamera(cameraId).getCameraInfoInternal());
                }
                // The selector filters the candidate camera infos, and the ids of the ones it
                // keeps form the result in the filter's order.
                Iterator iterator = cameraFilter.filter(candidates).iterator();
                while (iterator.hasNext()) {
                    result.add(((CameraInfoInternal)iterator.next()).getCameraId());
                }
            }
            return result;
        }
        catch (CameraAccessExceptionCompat cameraAccessFailure) {
            // Access failures are first converted to CameraUnavailableException by the helper, so
            // both catch paths wrap the same kind of cause.
            throw new InitializationException(CameraUnavailableExceptionHelper.createFrom(cameraAccessFailure));
        }
        catch (CameraUnavailableException cameraUnavailableException) {
            throw new InitializationException(cameraUnavailableException);
        }
    }
}
