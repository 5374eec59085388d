/*
 * Interface that exposes two state objects: a primary ViewModelStoreProvider and a secondary
 * ViewModelDefaults.
 */
package app.core;

public interface SharedResourceSource {
    ViewModelStoreProvider getPrimaryState();

    ViewModelDefaults getSecondaryState();
}
