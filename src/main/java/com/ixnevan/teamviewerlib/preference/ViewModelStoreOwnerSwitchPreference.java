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
        // Unlike the plain preference, a null attribute set is rejected here.
        attributeSet.getClass();
        // The context is unwrapped once via getBaseContext. That base context must implement ViewModelStoreOwner, or the
        // cast throws.
        Context baseContext = new ContextWrapper(getContext()).getBaseContext();
        baseContext.getClass();
        this.viewModelStore = ((ViewModelStoreOwner) baseContext).getViewModelStore();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
