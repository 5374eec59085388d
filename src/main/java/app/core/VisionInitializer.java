/*
 * Sets up a vision component. It registers the context, makes sure a shared component exists and
 * queues two background tasks. If the module table has an entry for the common module, it also
 * requests that module.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

public final class VisionInitializer {

    public static final ModuleMap MODULE_DEPENDENCIES = ModuleMap.create(1,
        new Object[]{
            "optional-module-barcode",
            "com.google.android.gms.vision.barcode"
        }, null);

    public final String moduleName;

    public VisionInitializer(Context context, MlInstanceIdProvider mlInstanceIdProvider) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        ContextRegistry.register(context);
        // Lazily create the shared instance once.
        synchronized (SharedComponent.class) {
            if (SharedComponent.instance == null) {
                SharedComponent.instance = new SharedComponent(0);
            }
        }
        moduleName = "common";
        // Both tasks go to the same executor from getOrCreateInstance. requireNonNull makes a null
        // id provider fail on the next line, after the first task has already been submitted.
        StateHolder5.getOrCreateInstance().submitAsync(new TaskCallable(2, this));
        StateHolder5.getOrCreateInstance().submitAsync(new InstanceIdTask(Objects.requireNonNull(mlInstanceIdProvider), 1));

        ModuleMap moduleDependencies = MODULE_DEPENDENCIES;
        if (moduleDependencies.containsKey("common")) {
            ModuleLoader.requestModule(context, (String) moduleDependencies.get("common"), false);
        }
    }
}
