package app.core;

/** The scene view's render resolutions: full HD (1920x1080) and HD (1280x720). */
public enum ResolutionPreset {
    FULL_HD,
    HD
}
