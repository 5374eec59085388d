// Content blocks of the merged FileBrowserViews that nothing in the build reads: spacerContent is read only by the
// left-out ComposeWidgetsKt, folderNavContent by nothing in the tree, and their renderer (a ContentRenderer made
// from a kind number) stands nowhere in the tree. Moved back when a reader comes in; kept out of the build:
// build/left-out.txt
package app.core;

public abstract class FileBrowserViewsUnreached {
    public static final ComposableBlock spacerContent =
            new ComposableBlock(
                    -688621391,
                    new ContentRenderer(0),
                    false);

    public static final ComposableBlock folderNavContent =
            new ComposableBlock(
                    26409202,
                    new ContentRenderer(1),
                    false);
}
