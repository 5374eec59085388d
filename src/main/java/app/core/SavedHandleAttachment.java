/*
 * Ties a saved-state provider to a lifecycle. attachTo registers the provider under key and starts
 * observing. ON_DESTROY clears the attached flag and removes the observer, so attachTo can run
 * again. A second attachTo while still attached goes to ErrorReporter2.fail instead.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class SavedHandleAttachment implements LifecycleEventObserver, AutoCloseable {
    public final String key;
    public final StateHandle savedStateHandle;
    public boolean attached;

    public SavedHandleAttachment(String key, StateHandle savedStateHandle) {
        this.key = key;
        this.savedStateHandle = savedStateHandle;
    }

    @Override // AutoCloseable
    public void close() {
    }

    @Override // LifecycleEventObserver
    public void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public final void attachTo(LifecycleHandle registry, ImageSet savedStateRegistryOwner) {
        if (!this.attached) {
            this.attached = true;
            registry.addObserver(this);
            MjpegAdapter provider = (MjpegAdapter) this.savedStateHandle.source.provider;
            savedStateRegistryOwner.registerProvider(this.key, provider);
            return;
        }
        ErrorReporter2.fail("Already attached to lifecycleOwner");
    }
}
