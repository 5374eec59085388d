/*
 * Defines shared AppHelper instances that differ only by an integer kind fixed at construction,
 * and makes them usable as coroutine context keys. The shown behaviour is a text check that never
 * reports empty text, and a toString that names one kind.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Implements many small interfaces in one class (the roles that copy library internals are in
 * AppHelperLibraryCopy). Only configure and toString read kind; every other method behaves the
 * same for every instance.
 */
public class AppHelper implements CoroutineContext.Key {
    public static final AppHelper ENCODERS_PRIMARY = new AppHelper(1);
    public static final AppHelper STATE_TWO = new AppHelper(2);
    public static final AppHelper STATE_THREE = new AppHelper(3);
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final AppHelper STATE_FIVE = new AppHelper(5);
    public static final AppHelper STATE_SIX = new AppHelper(6);
    public static final AppHelper STATE_SEVEN = new AppHelper(7);
    public static final AppHelper STATE_EIGHT = new AppHelper(8);
    /**
     * This is a mutable shared slot, unlike the final constants above, and nothing in this class
     * assigns it.
     */
    public static AppHelper current;
    /**
     * Set once in the constructor, which accepts any int; the constants above use 1 to 3 and 5 to
     * 8.
     */
    public final int kind;

    public AppHelper(int i) {
        this.kind = i;
    }

    /**
     * Returns false for every input, including null or a zero-length sequence.
     */
    public boolean isEmptyText(CharSequence charSequence) {
        return false;
    }

    public String toString() {
        // Only kind 21 gets a custom name. Every other kind, including all the constants above,
        // falls back to Object's class-name-and-hash string.
        switch (this.kind) {
            case 21:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}

