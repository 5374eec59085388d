package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.List;

/** The chat screen's top-bar actions as AlertComposables collects them: each added content is drawn in turn. */
public final class ComposerRoot {
    public final List<ComposableLambda> items = new ArrayList<>();

    public static void setContent(ComposerRoot root, ComposableLambda content) {
        root.items.add(content);
    }
}
