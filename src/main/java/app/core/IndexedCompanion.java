package app.core;

/** The companion of an enum keyed by its code (ErrorCode.BY_CODE). */
public final class IndexedCompanion {
    public final int kind;

    public IndexedCompanion(int kind) {
        this.kind = kind;
    }
}
