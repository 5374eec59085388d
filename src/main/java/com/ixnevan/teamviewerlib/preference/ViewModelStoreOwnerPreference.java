package com.ixnevan.teamviewerlib.preference;
import androidx.lifecycle.ViewModelStore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.core.AppHost;
import app.core.Provider2;

/**
 * Exposes the host's ViewModelStore through Provider2; it is fetched once, at construction.
 */
public class ViewModelStoreOwnerPreference extends Preference implements Provider2 {

    public final ViewModelStore viewModelStore;

    public ViewModelStoreOwnerPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        // R must implement AppHost, or the cast throws ClassCastException during construction.
        Context preferenceContext = R;
        preferenceContext.getClass();
        this.viewModelStore = ((AppHost) preferenceContext).getCacheRegistry();
    }

    @Override // app.core.Provider2
    public final ViewModelStore get() {
        return this.viewModelStore;
    }
}
