/*
 * Adapts one AppHost to several owner interfaces by forwarding each getter to that host, so the
 * host, activity and context fields all hold the same reference. The constructor also creates a
 * Handler and a fresh HostManager. isWindowAttached reports true only when the host has a window
 * whose decor view already exists. release does nothing.
 */
package app.core;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityHostDelegate extends HostCallbackBase implements ModelStoreOwner, LifecycleStateOwner, ResultRegistryOwner, BackDispatcherOwner, AttachListener {
    public final AppHost host;
    public final AppHost activity;
    public final AppHost context;
    public final Handler handler;
    public final HostManager fragmentManager;

    public ActivityHostDelegate(AppHost appHost) {
        this.host = appHost;
        // new Handler() binds to the Looper of the calling thread and throws if that thread has
        // none, so the delegate must be constructed on a thread with a Looper.
        Handler mainHandler = new Handler();
        this.activity = appHost;
        this.context = appHost;
        this.handler = mainHandler;
        this.fragmentManager = new HostManager();
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.host.getStateRegistry();
    }

    @Override
    public final View findViewInHost(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final boolean isWindowAttached() {
        Window window = this.host.getWindow();
        // peekDecorView, unlike getDecorView, never creates the decor view, so this check has no
        // side effect and returns false until the window has built one.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final BackDispatcher getOnBackPressedDispatcher() {
        return this.host.backDispatcher;
    }

    @Override
    public final ModelStore get() {
        return this.host.getModelStore();
    }

    @Override
    public final ImageSet getTextToolbar() {
        // The cast requires the holder's value to be an ImageSet; any other type throws
        // ClassCastException here.
        return (ImageSet) this.host.registryHolder.value;
    }

    @Override
    public final DensityInfo getDensity() {
        return this.host.density;
    }

    @Override
    public final void release() {
    }

}
