package app.core;

/**
 * A read-only set of layout measurements; measureAt looks up one entry by index.
 */
public interface LayoutMetrics {
    int getCount();

    float getScale();

    int getHeight();

    float getRatio();

    PaintSpec getPaint();

    Object measureAt(int index, ChatMessageEffect effect);
}
