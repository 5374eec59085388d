package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The play-arrow icon, built on its first use and kept for every later composition. */
public final class PlayArrowCache {
    public static ImageVector icon;

    private PlayArrowCache() {
    }
}
