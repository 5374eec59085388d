/*
 * Collects and restores a Bundle of saved state for a set of per-key handles that are built lazily
 * from a provider. performRestore merges state taken from the registry under a fixed key into
 * restoredState and marks it pending. save starts from a copy of restoredState, adds each handle's
 * non-empty bundle under its key, and clears the pending flag. While the flag is set, later
 * performRestore calls do nothing.
 */
package app.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHolder implements ua4 {
    public final ImageSet registry;
    public final LazyHolder3 handlesProvider;
    public Bundle restoredState;
    public boolean needsSave;

    public SavedStateHolder(ImageSet registry, Provider2 provider) {
        // getClass acts as a null check, so a null registry fails here with NullPointerException.
        registry.getClass();
        this.registry = registry;
        DeferredActionTask initializer = new DeferredActionTask(13, provider);
        this.handlesProvider = new LazyHolder3(initializer);
    }

    @Override
    public final Bundle save() {
        Bundle state;
        state = j87.toBundle(Arrays.copyOf(new NamePair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((sa4) this.handlesProvider.getValue()).b.entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundle2 = ((BundleSaver) ((oa4) entry.getValue()).b.V).save();
            // Empty handle bundles are skipped and add no key. A non-empty one replaces any entry
            // with the same key copied from restoredState.
            if (!bundle2.isEmpty()) {
                key.getClass();
                state.putBundle(key, bundle2);
            }
        }
        this.needsSave = false;
        return state;
    }

    public final void performRestore() {
        if (!this.needsSave) {
            Bundle bundle = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = j87.toBundle(Arrays.copyOf(new NamePair[0], 0));
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                // Registry entries go in last, so they override keys already held in
                // restoredState.
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.needsSave = true;
            // Forces the lazy handles provider to initialise.
            sa4 handles = (sa4) this.handlesProvider.getValue();
        }
    }
}
