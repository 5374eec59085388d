package app.core;

public final class ComponentBundle {
    public final Vector3 first = new Vector3();
    public final Vector3 second;
    public final ComponentConfig config;

    public ComponentBundle(EventPayloadBuilder optimizedProxyBuilder) {
        // first is a vector owned by this bundle and filled through set. second and config share
        // the builder's objects.
        this.first.set((Vector3) optimizedProxyBuilder.firstValue);
        this.second = (Vector3) optimizedProxyBuilder.secondValue;
        this.config = (ComponentConfig) optimizedProxyBuilder.thirdValue;
    }
}
