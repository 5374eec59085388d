package app.core;

/**
 * Payload object tagged with a type and an index.
 */
public final class IndexedPayload extends IndexedBase {
    public final Object payload;
    public final int type;

    /**
     * Argument order is type, index, payload; the index goes to the base class.
     */
    public IndexedPayload(int type, int index, Object obj) {
        super(index);
        this.payload = obj;
        this.type = type;
    }
}
