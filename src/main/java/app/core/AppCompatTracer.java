package app.core;

/**
 * Runs the host's appcompat setup around a lookup of the "androidx:appcompat" key.
 */
public final class AppCompatTracer implements Lifecycle2 {
    public final AppHost host;

    public AppCompatTracer(AppHost host) {
        this.host = host;
    }

    @Override
    public void onAppCompatSetup(ActivityContext activity) {
        AppLifecycle lifecycle = host.lifecycle();
        // prepare and complete bracket the key lookup, so the take call must stay between them.
        lifecycle.prepare();
        ((ImageSet) host.stateOwner.store).take("androidx:appcompat");
        lifecycle.complete();
    }
}
