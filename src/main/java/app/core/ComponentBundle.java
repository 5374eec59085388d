package app.core;

public final class ComponentBundle {
    public final Vector3 localState = new Vector3();
    public final Vector3 second;
    public final Object config;

    public ComponentBundle(EventPayloadBuilder optimizedProxyBuilder) {
        // localState is a vector owned by this bundle and filled through set. second and config share
        // the builder's objects.
        this.localState.set((Vector3) optimizedProxyBuilder.position);
        this.second = optimizedProxyBuilder.normal;
        this.config = optimizedProxyBuilder.texCoord;
    }
}
