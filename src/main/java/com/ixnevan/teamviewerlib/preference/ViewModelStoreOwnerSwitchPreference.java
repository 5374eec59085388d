package com.ixnevan.teamviewerlib.preference;
import androidx.lifecycle.ViewModelStore;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import app.core.AppHost;
import app.core.Provider2;

public class ViewModelStoreOwnerSwitchPreference extends SwitchPreference implements Provider2 {

    public final ViewModelStore viewModelStore;

    public ViewModelStoreOwnerSwitchPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        // Unlike the plain preference, a null attribute set is rejected here.
        attributeSet.getClass();
        // R is unwrapped once via getBaseContext. That base context must implement AppHost, or the
        // cast throws.
        Context baseContext = new ContextWrapper(R).getBaseContext();
        baseContext.getClass();
        this.viewModelStore = ((AppHost) baseContext).getCacheRegistry();
    }

    @Override // app.core.Provider2
    public final ViewModelStore get() {
        return this.viewModelStore;
    }
}
