package app.core;

/** How ObjectRenderer blends what it draws: OCCLUSION only darkens by the source alpha, ALPHA is standard alpha blending. */
public enum BlendMode {
    OCCLUSION,
    ALPHA
}
