package app.core;

public interface DensityElement extends CoroutineElement {
    float getDensity();

    @Override
    default ContextKey getKey() {
        return DensityKeys.KEY;
    }
}
