package app.core;

/** The AR marker models: the arrow, its numbers 1 to 9, and the text indicator with its background. */
public enum AssetType {
    ARROW_PILOT,
    NUMBER_1,
    NUMBER_2,
    NUMBER_3,
    NUMBER_4,
    NUMBER_5,
    NUMBER_6,
    NUMBER_7,
    NUMBER_8,
    NUMBER_9,
    TEXT_INDICATOR,
    TEXT_INDICATOR_BACKGROUND,
}
