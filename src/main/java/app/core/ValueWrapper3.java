/*
 * Wraps an Object that is used as an OutputConfigurationKey, and reads and writes its
 * configuration, physicalCameraId and streamUseCase. getValue checks the type through StateChecks
 * before casting, while the other accessors cast directly and throw ClassCastException for another
 * type. equals and hashCode delegate to the wrapped value.
 */
package app.core;

public class ValueWrapper3 {
    public final Object value;

    public ValueWrapper3(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Object obj = this.value;
        StateChecks.check(obj instanceof OutputConfigurationKey);
        return ((OutputConfigurationKey) obj).configuration;
    }

    public String getLabel() {
        return ((OutputConfigurationKey) this.value).physicalCameraId;
    }

    public void setIndex(int i) {}

    public void setOffset(long offset) {}

    public void setLabel(String label) {
        ((OutputConfigurationKey) this.value).physicalCameraId = label;
    }

    /**
     * The value is stored into the key's streamUseCase field.
     */
    public void setTimestamp(long timestamp) {
        ((OutputConfigurationKey) this.value).streamUseCase = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueWrapper3)) {
            return false;
        }
        // Throws NullPointerException when this wrapper's value is null.
        return this.value.equals(((ValueWrapper3) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
