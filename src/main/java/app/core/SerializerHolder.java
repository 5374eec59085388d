/*
 * Returns the shared HeldTypeSerializer instance on every serializer call.
 */
package app.core;

public final class SerializerHolder {
    public final EventSink serializer() {
        return HeldTypeSerializer.INSTANCE;
    }
}
