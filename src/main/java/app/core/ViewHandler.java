/*
 * Contract for reporting isEnabled and building a RangeListener from a view and a ComposeDensity.
 */
package app.core;

import android.view.View;

public interface ViewHandler {
    RangeListener createAnimation(View view, ComposeDensity composeDensity);

    boolean isEnabled();
}
