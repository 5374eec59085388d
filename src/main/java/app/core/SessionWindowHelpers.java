/*
 * Holds static helpers of two kinds. Factory wrappers ask a native session-window view-model
 * factory through JNI for a pointer and wrap it in a Java proxy. Each returns null when the native
 * call yields zero; otherwise it builds an empty proxy, marks it as owner of the native object and
 * stores the pointer. Check methods throw IllegalArgumentException, NullPointerException or
 * IllegalStateException when a condition fails.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;

import java.util.Locale;

public abstract class SessionWindowHelpers {
    /**
     * The int argument goes straight to the native factory.
     */
    public static AudioVoipViewModelNative getAudioVoipViewModel(int i) {
        long cPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetAudioVoipViewModel(i);
        // Zero is the null native pointer, so no proxy is built for it.
        if (cPtr == 0) {
            return null;
        }
        AudioVoipViewModelNative audioVoipViewModelNative = new AudioVoipViewModelNative();
        // Marks the proxy as owner of the native object under SWIG's ownership convention.
        audioVoipViewModelNative.swigCMemOwn = true;
        // The pointer is attached after the no-argument constructor runs.
        audioVoipViewModelNative.swigCPtr = cPtr;
        return audioVoipViewModelNative;
    }

    public static ILiveCaptionsSettingsViewModel getLiveCaptionsSettingsViewModel(int i) {
        long cPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLiveCaptionsSettingsViewModel(i);
        if (cPtr == 0) {
            return null;
        }
        ILiveCaptionsSettingsViewModel liveCaptionsSettingsViewModel = new ILiveCaptionsSettingsViewModel();
        liveCaptionsSettingsViewModel.swigCMemOwn = true;
        liveCaptionsSettingsViewModel.swigCPtr = cPtr;
        return liveCaptionsSettingsViewModel;
    }

    public static ISessionStatusViewModel getSessionStatusViewModel() {
        long cPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetSessionStatusViewModel();
        if (cPtr == 0) {
            return null;
        }
        ISessionStatusViewModel sessionStatusViewModel = new ISessionStatusViewModel();
        // This proxy names its ownership and pointer fields differently but follows the same
        // pattern.
        sessionStatusViewModel.ownsNative = true;
        sessionStatusViewModel.nativePtr = cPtr;
        return sessionStatusViewModel;
    }

    /**
     * Fails with no message.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkStateWithMessage(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * The bounds are inclusive: with i2 = 1 and i3 = 5, value 0 throws "too low", values 1 through
     * 5 return, and 6 throws "too high".
     */
    public static void checkInRange(String str, int i, int i2, int i3) {
        String format;
        if (i < i2) {
            Locale locale = Locale.US;
            // Example: name "volume", value 0 and range 1 to 5 give "volume is out of range of [1,
            // 5] (too low)".
            format = str + " is out of range of [" + i2 + ", " + i3 + "] (too low)";
        } else if (i <= i3) {
            return;
        } else {
            Locale locale2 = Locale.US;
            format = str + " is out of range of [" + i2 + ", " + i3 + "] (too high)";
        }
        throw new IllegalArgumentException(format);
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Unlike the argument checks, a failure here throws IllegalStateException.
     */
    public static void checkStateOrFail(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Uses the same null-on-zero, owning-proxy pattern for the chat view model.
     */
    public static ChatViewModelNative getChatViewModel(int i) {
        long CommonSessionWindowViewModelFactory_getChatViewModel = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getChatViewModel(i);
        if (CommonSessionWindowViewModelFactory_getChatViewModel == 0) {
            return null;
        }
        ChatViewModelNative chatViewModelNative = new ChatViewModelNative();
        chatViewModelNative.swigCMemOwn = true;
        chatViewModelNative.swigCPtr = CommonSessionWindowViewModelFactory_getChatViewModel;
        return chatViewModelNative;
    }
}
