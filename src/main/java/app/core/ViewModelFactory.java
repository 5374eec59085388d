/*
 * Implements Function1 for several lambdas chosen by kind; only kind 3 does work. It reads a
 * pointer to the native audio-permission view model through a SWIG JNI call, wraps it in an
 * IAudioPermissionViewModel that owns the native memory, and returns an AudioPermissionUiState
 * around that wrapper. Every other kind throws IllegalArgumentException naming the kind.
 */
package app.core;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioPermissionViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// One class for several single-argument lambdas; kind selects which one runs.
public final class ViewModelFactory implements Function1 {
    /** Selects the branch of invoke; any kind but 3 throws. */
    public final int kind;

    /**
     * Kind is fixed at construction and is checked again on every invoke.
     */
    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        IAudioPermissionViewModel iAudioPermissionViewModel = null;
        ITicketCreationViewModel iTicketCreationViewModel = null;
        Object introResult = null;
        // Kind 3 builds the audio permission state; the other kinds stand in ViewModelFactoryUnreached.java.
        switch (this.kind) {
            case 3:
                ((CreationExtras) obj).getClass();
                // The native side returns its object's address as a long; 0 means no object was
                // returned.
                long audioPermissionPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetAudioPermissionViewModel();
                if (audioPermissionPtr != 0) {
                    iAudioPermissionViewModel = new IAudioPermissionViewModel();
                    // Under SWIG's convention, setting swigCMemOwn to true makes this Java wrapper
                    // responsible for deleting the native object.
                    iAudioPermissionViewModel.swigCMemOwn = true;
                    iAudioPermissionViewModel.swigCPtr = audioPermissionPtr;
                }
                // When the pointer was 0, the wrapper is still null, so this call throws
                // NullPointerException instead of passing null on.
                iAudioPermissionViewModel.getClass();
                return new AudioPermissionUiState(iAudioPermissionViewModel);
            default:
                // The message carries the rejected kind, e.g. "kind 5".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
