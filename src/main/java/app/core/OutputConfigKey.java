/*
 * Wraps a camera OutputConfiguration with a version number, so the pair can serve as a hash key.
 * Two keys are equal only when both config and version match.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigKey {
    public final OutputConfiguration config;
    /**
     * Version is mutable. Changing it while the key is in a hash map changes both its hash and
     * equality, and the entry is then not found.
     */
    public long version = 1;

    public OutputConfigKey(OutputConfiguration config) {
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OutputConfigKey) {
            OutputConfigKey other = (OutputConfigKey) obj;
            return this.config.equals(other.config) && this.version == other.version;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // (h << 5) - h is h * 31. For example, a config hash of 1 gives 1 ^ 31 = 30. Then 30 * 31
        // = 930, and XOR with Long.hashCode(1) = 1 gives 931.
        int configHash = config.hashCode() ^ 31;
        return ((configHash << 5) - configHash) ^ Long.hashCode(version);
    }
}
