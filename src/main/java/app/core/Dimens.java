package app.core;

public abstract class Dimens {

    public static final float DefaultRadius;

    public static final float FallbackRadius;

    static {
        // Read only to make sure Defaults is initialized first.
        float unit = Defaults.VALUE;
        // Both radii are 24.
        DefaultRadius = (float) 24.0;
        // The fallback radius always equals the default radius.
        FallbackRadius = DefaultRadius;
    }
}
