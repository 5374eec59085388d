package com.ixnevan.teamviewerlib.preference;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.preference.Preference;


/**
 * Exposes the host's ViewModelStore through Provider2; it is fetched once, at construction.
 */
public class ViewModelStoreOwnerPreference extends Preference implements ViewModelStoreOwner {

    public final ViewModelStore viewModelStore;

    public ViewModelStoreOwnerPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        // The context is unwrapped via getBaseContext until a ViewModelStoreOwner is found. If none is found, the
        // cast throws ClassCastException during construction.
        Context preferenceContext = getContext();
        while (!(preferenceContext instanceof ViewModelStoreOwner) && preferenceContext instanceof ContextWrapper) {
            preferenceContext = ((ContextWrapper) preferenceContext).getBaseContext();
        }
        preferenceContext.getClass();
        this.viewModelStore = ((ViewModelStoreOwner) preferenceContext).getViewModelStore();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
