package app.core;

/** A GIF whose logical screen has too many pixels for one int array. */
public final class OversizedImageException extends RuntimeException {
    public OversizedImageException(Dimension dimension) {
        super("Image too large: " + dimension);
    }
}
