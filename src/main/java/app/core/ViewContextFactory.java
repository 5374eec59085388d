/*
 * Creates a ViewHandle with a callback, from either an Activity or a ContextWrapper.
 */
package app.core;

import android.app.Activity;
import android.content.ContextWrapper;

public interface ViewContextFactory {
    ViewHandle createForActivity(Activity activity, ViewCallback callback);

    ViewHandle createForContextWrapper(ContextWrapper contextWrapper, ViewCallback callback);
}
