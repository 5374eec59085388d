package app.core;

/** Builds one vertex of a mesh (kind 1): its position, normal and texture coordinate. */
public final class EventPayloadBuilder {
    public final int kind;
    public Object position = new Vector3();
    public Vector3 normal;
    public Object texCoord;

    public EventPayloadBuilder(int kind) {
        this.kind = kind;
    }
}
