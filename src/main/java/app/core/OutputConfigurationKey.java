/*
 * Pairs an OutputConfiguration with a physical camera id and a stream use case, so that all three
 * decide equality and hashing together. The id and use case are mutable, so changing them while
 * the key is in a hash-based collection makes it unfindable.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigurationKey {
    public final OutputConfiguration configuration;
    public String physicalCameraId;
    public long streamUseCase = 1L;

    public OutputConfigurationKey(OutputConfiguration outputConfiguration) {
        this.configuration = outputConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OutputConfigurationKey) {
            OutputConfigurationKey outputConfigurationKey = (OutputConfigurationKey) obj;
            if (this.configuration.equals(outputConfigurationKey.configuration) && this.streamUseCase == outputConfigurationKey.streamUseCase && Objects.equals(this.physicalCameraId, outputConfigurationKey.physicalCameraId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // (h << 5) - h equals h * 31; a null physicalCameraId adds 0, consistent with
        // Objects.equals treating two nulls as equal.
        int hashCode = this.configuration.hashCode() ^ 31;
        String str = this.physicalCameraId;
        int i = (str == null ? 0 : str.hashCode()) ^ ((hashCode << 5) - hashCode);
        int i2 = (i << 5) - i;
        return Long.hashCode(this.streamUseCase) ^ i2;
    }
}
