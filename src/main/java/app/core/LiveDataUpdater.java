/*
 * Native signal callback that, each time it fires, reads the current value behind a native-backed
 * LiveData and publishes it into that same LiveData through setValue. The type given at
 * construction decides which LiveData subclass liveData is cast to and how the native value
 * becomes a Java object: a wrapper around a returned native pointer, an enum looked up from a
 * native integer, or a value from the object's own reader method. A type that does not match the
 * LiveData's class fails with ClassCastException only when the callback fires.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.NativeLiveDataIndicatorColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsBottomSheetViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsState;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageList;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataLiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataLiveCaptionsLanguageList;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataParticipantColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataParticipantRole;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataSessionData;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

public final class LiveDataUpdater extends VoidSignalCallbackImpl {
    /**
     * Selects the conversion: 0 indicator color, 1 settings language, 2 bottom-sheet language, 3
     * language list, 4 captions state, 5 participant color, 6 participant role, and any other
     * value session data.
     */
    public final int type;
    public final LiveData liveData;

    public LiveDataUpdater(LiveData liveData, int type) {
        super();
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public final void OnCallback() {
        Object value;
        switch (type) {
            default: {
                NativeLiveDataSessionData nativeLiveDataSessionData = (NativeLiveDataSessionData)liveData;
                // GetNativeValue returns a native pointer as a long. The wrapper is marked as
                // owning it and receives the pointer before setValue, so the published object
                // already carries both.
                long l = IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_GetNativeValue(nativeLiveDataSessionData.nativePtr, nativeLiveDataSessionData);
                SessionData sessionData = new SessionData();
                sessionData.ownsNative = true;
                sessionData.nativePtr = l;
                nativeLiveDataSessionData.setValue(sessionData);
                return;
            }
            case 6: {
                NativeLiveDataParticipantRole nativeLiveDataParticipantRole = (NativeLiveDataParticipantRole)liveData;
                // The native integer is mapped to a ParticipantRole constant through fromValue.
                value = ParticipantRole.fromValue(IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantRole_GetNativeValue(nativeLiveDataParticipantRole.nativePtr, nativeLiveDataParticipantRole));
                nativeLiveDataParticipantRole.setValue(value);
                return;
            }
            case 5: {
                NativeLiveDataParticipantColor nativeLiveDataParticipantColor = (NativeLiveDataParticipantColor)liveData;
                // swigToEnum maps the native integer onto the matching ParticipantColor constant.
                value = ParticipantColor.swigToEnum(IPilotParticipantViewModelSWIGJNI.NativeLiveDataParticipantColor_GetNativeValue(nativeLiveDataParticipantColor.nativePtr, nativeLiveDataParticipantColor));
                nativeLiveDataParticipantColor.setValue(value);
                return;
            }
            case 4: {
                NativeLiveDataLiveCaptionsState nativeLiveDataLiveCaptionsState = (NativeLiveDataLiveCaptionsState)liveData;
                value = nativeLiveDataLiveCaptionsState.readNativeState();
                // The reader's result is cast to LiveCaptionsMode, so any other type throws
                // ClassCastException here.
                nativeLiveDataLiveCaptionsState.setValue((LiveCaptionsMode) value);
                return;
            }
            case 3: {
                NativeLiveDataLiveCaptionsLanguageList nativeLiveDataLiveCaptionsLanguageList = (NativeLiveDataLiveCaptionsLanguageList)liveData;
                long l = ILiveCaptionsSettingsViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguageList_GetNativeValue(nativeLiveDataLiveCaptionsLanguageList.nativePtr, nativeLiveDataLiveCaptionsLanguageList);
                // The list wrapper is built from the pointer alone, without the explicit ownership
                // flag used in other branches.
                value = new LiveCaptionsLanguageList(l);
                nativeLiveDataLiveCaptionsLanguageList.setValue(value);
                return;
            }
            case 2: {
                // This LiveCaptionsLanguage comes from the presenter library, not the imported
                // session-library class used in type 1, and its fields are named nativePointer and
                // ownsNativeMemory.
                com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsLanguage nativeLiveDataLiveCaptionsLanguage = (com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsLanguage)liveData;
                long l = ILiveCaptionsBottomSheetViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguage_GetNativeValue(nativeLiveDataLiveCaptionsLanguage.nativePointer, nativeLiveDataLiveCaptionsLanguage);
                com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguage language = new com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguage();
                language.ownsNativeMemory = true;
                language.nativePointer = l;
                nativeLiveDataLiveCaptionsLanguage.setValue(language);
                return;
            }
            case 1: {
                NativeLiveDataLiveCaptionsLanguage nativeLiveDataLiveCaptionsLanguage = (NativeLiveDataLiveCaptionsLanguage)liveData;
                long l = ILiveCaptionsSettingsViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguage_GetNativeValue(nativeLiveDataLiveCaptionsLanguage.nativePtr, nativeLiveDataLiveCaptionsLanguage);
                // The session-library wrapper takes the pointer and the ownership flag together in
                // its constructor.
                value = new LiveCaptionsLanguage(l, true);
                nativeLiveDataLiveCaptionsLanguage.setValue(value);
                return;
            }
            case 0:
        }
        // Type 0 falls out of the switch to here.
        NativeLiveDataIndicatorColor nativeLiveDataIndicatorColor = (NativeLiveDataIndicatorColor)liveData;
        value = nativeLiveDataIndicatorColor.getIndicatorColor();
        nativeLiveDataIndicatorColor.setValue(value);
    }
}
