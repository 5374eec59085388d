/*
 * A switch preference that also acts as a ViewModelStoreOwner by borrowing the store of the
 * nearest owner found while unwrapping its context. The store is fetched once, at construction,
 * and then returned unchanged.
 */
package com.ixnevan.teamviewerlib.preference;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;


public class ViewModelStoreOwnerSwitchPreference extends SwitchPreference implements ViewModelStoreOwner {

    public final ViewModelStore viewModelStore;

    public ViewModelStoreOwnerSwitchPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        // The attribute set is null-checked as well, so a null attribute set throws
        // NullPointerException.
        attributeSet.getClass();
        // The context is unwrapped via getBaseContext until a ViewModelStoreOwner is found. If none is found, the
        // cast throws.
        Context baseContext = getContext();
        // For example, a theme wrapper around an owning activity is unwrapped once and the loop
        // stops at the activity.
        while (!(baseContext instanceof ViewModelStoreOwner) && baseContext instanceof ContextWrapper) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        baseContext.getClass();
        // The store belongs to the host, so view models obtained through this preference live as
        // long as the host does.
        this.viewModelStore = ((ViewModelStoreOwner) baseContext).getViewModelStore();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
