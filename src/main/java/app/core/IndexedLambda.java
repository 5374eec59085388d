package app.core;

/**
 * One case of the app's merged lambda class, kept by its case number. The cases' bodies are not
 * in the tree; nothing invokes the cases that hold one (ComposeScreens2.sharedCache).
 */
public final class IndexedLambda {
    public final int id;

    public IndexedLambda(int id) {
        this.id = id;
    }
}
