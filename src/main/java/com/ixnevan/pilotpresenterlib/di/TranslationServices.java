/*
 * Gives fragments one shared factory through the static instance. The factory resolves a
 * TranslationViewModel held in the fragment's view-model store.
 */
package com.ixnevan.pilotpresenterlib.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.pilotpresenterlib.viewmodel.TranslationViewModel;

/** Hands out the voice-translation view models, one per request id in the fragment's view-model store. */
public final class TranslationServices {
    public static final TranslationServices instance = new TranslationServices();
    private final Factory factory = new Factory();

    public Factory factory() {
        return factory;
    }

    public static final class Factory {
        public TranslationViewModel createViewModel(Fragment fragment, int requestId, Context context) {
            // The key is the class name plus requestId. Id 3 always gets the model stored under
            // the key ending ":3" for as long as the store lives, while id 4 gets its own model.
            return new ViewModelProvider(fragment).get(TranslationViewModel.class.getName() + ":" + requestId, TranslationViewModel.class);
        }
    }
}
