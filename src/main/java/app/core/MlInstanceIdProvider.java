/*
 * Supplies an instance id persisted in the com.google.mlkit.internal shared preferences, storing a
 * random UUID the first time and returning that stored value afterwards. A Firebase Component
 * declares it as needing ComponentRuntime2 and a Context, built by ComponentFactoryImpl with
 * argument 9.
 */
package app.core;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public final class MlInstanceIdProvider {
    public static final Component component = Component.builder(MlInstanceIdProvider.class).add(Dependency.required(ComponentRuntime2.class)).add(Dependency.required(Context.class)).factory(new ComponentFactoryImpl(9)).build();
    public final Context context;

    public MlInstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized on this instance, so concurrent first calls through it cannot each store a
     * different UUID; apply makes the new value visible to later reads before it reaches disk.
     */
    public final synchronized String getOrCreateInstanceId() {
        String storedId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (storedId != null) {
            return storedId;
        }
        String newId = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", newId).apply();
        return newId;
    }
}
