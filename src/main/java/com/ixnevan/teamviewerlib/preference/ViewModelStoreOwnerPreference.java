package com.ixnevan.teamviewerlib.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.core.AppHost;
import app.core.CacheRegistry;
import app.core.Provider2;

/**
 * Exposes the host's CacheRegistry through Provider2; it is fetched once, at construction.
 */
public class ViewModelStoreOwnerPreference extends Preference implements Provider2 {

    public final CacheRegistry viewModelStore;

    public ViewModelStoreOwnerPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        // R must implement AppHost, or the cast throws ClassCastException during construction.
        Context preferenceContext = R;
        preferenceContext.getClass();
        this.viewModelStore = ((AppHost) preferenceContext).getCacheRegistry();
    }

    @Override // app.core.Provider2
    public final CacheRegistry get() {
        return this.viewModelStore;
    }
}
