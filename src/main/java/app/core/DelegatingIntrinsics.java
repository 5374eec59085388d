/*
 * Answers each inset query by reading the current InsetsSource out of a Compose MutableState and
 * forwarding the call to it. Because the value is read on every call, replacing the state's value
 * redirects all later queries.
 */
package app.core;
import androidx.compose.runtime.MutableState;

public final class DelegatingIntrinsics implements InsetsSource {

    public final MutableState delegate;
    
    public DelegatingIntrinsics(final InsetsSource delegate) {
        // The given source is wrapped once here; callers change the target later through the
        // delegate field's value.
        this.delegate = StateFactory.create(delegate);
    }
    
    @Override
    public final int getLeft(final ComposeDensity composeDensity, final LayoutDirectionValue layoutDirection) {
        // Left and right forward the layout direction as well, while top and bottom take only the
        // density.
        return ((InsetsSource)delegate.getValue()).getLeft(composeDensity, layoutDirection);
    }
    
    @Override
    public final int getTop(final ComposeDensity composeDensity) {
        return ((InsetsSource)delegate.getValue()).getTop(composeDensity);
    }
    
    @Override
    public final int getRight(final ComposeDensity composeDensity, final LayoutDirectionValue layoutDirection) {
        return ((InsetsSource)delegate.getValue()).getRight(composeDensity, layoutDirection);
    }
    
    @Override
    public final int getBottom(final ComposeDensity composeDensity) {
        return ((InsetsSource)delegate.getValue()).getBottom(composeDensity);
    }
}
