/*
 * Wraps an output configuration in an implementation chosen by SDK level: OutputConfigApi28 from
 * API 28 on, OutputConfigLegacy below it. Equality and hashing delegate to that impl, so two
 * wrappers match exactly when their impls do. toOutputConfigurations unwraps each holder's lazily
 * held value into a list in input order.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class CameraOutputConfig {
    public final OutputConfigImpl impl;

    public CameraOutputConfig(int configType, ArrayList innerWrappedSurfaces, CameraExecutor executor, SessionStateCallback stateCallback) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new OutputConfigApi28(configType, innerWrappedSurfaces, executor, stateCallback);
        } else {
            this.impl = new OutputConfigLegacy(configType, innerWrappedSurfaces, executor, stateCallback);
        }
    }


    public static ArrayList toOutputConfigurations(List<OutputConfigHolder> sharedSurfaceConfigs) {
        // Sized to the input so adding every element needs no regrowth; an empty input gives an
        // empty list.
        ArrayList<OutputConfiguration> newList = new ArrayList(sharedSurfaceConfigs.size());
        for (OutputConfigHolder sharedSessionConfig : sharedSurfaceConfigs) {
            newList.add((OutputConfiguration) sharedSessionConfig.wrapper.getValue());
        }
        return newList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraOutputConfig)) {
            return false;
        }
        return this.impl.equals(((CameraOutputConfig) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}
