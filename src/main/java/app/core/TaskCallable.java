/*
 * Callable whose kind picks the work: run the stored Runnable, or resolve a name through
 * ModelNameResolver.
 */
package app.core;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

    public final int kind;
    public final Object value;

    public TaskCallable(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        final Object obj2 = this.value;
        // Kind 0 runs the Runnable and returns null. Kind 1 reads DetectorComponent.name, kind 2
        // reads VisionInitializer.moduleName, and any other kind reads ExecutionScope.name. A
        // value of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                ((Runnable) obj2).run();
                return null;
            case 1:
                return ModelNameResolver.INSTANCE.resolve(((DetectorComponent) obj2).name);
            case 2:
                return ModelNameResolver.INSTANCE.resolve(((VisionInitializer) obj2).moduleName);
            default:
                return ModelNameResolver.INSTANCE.resolve(((ExecutionScope) obj2).name);
        }
    }
}
