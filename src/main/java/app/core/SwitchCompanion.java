package app.core;

/**
 * Shared companion object of the app's small enums (see CursorType.LOOKUP); kind says whose
 * companion it is. Callers only construct it.
 */
public final class SwitchCompanion {
    public final int kind;

    public SwitchCompanion(int kind) {
        this.kind = kind;
    }
}
