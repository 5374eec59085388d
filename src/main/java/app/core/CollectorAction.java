package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of LiveCaptionsViewModel's native selected language (SuspendAction kind 8): each language (the
 * presenter module's) goes into selectedLanguageState as the session module's language with the same code and
 * name; while the native side has none, the fallback's empty language does.
 */
public final class CollectorAction implements FlowCollector {
    public final int kind;
    public final LiveCaptionsViewModel viewModel;
    public final ProviderFactory fallback;

    public CollectorAction(int kind, LiveCaptionsViewModel viewModel, ProviderFactory fallback) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.fallback = fallback;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguage source = (com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguage) value;
        LiveCaptionsLanguage language = (LiveCaptionsLanguage) fallback.invoke();
        if (source != null) {
            LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_set(language.nativePtr, language,
                    com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_get(source.nativePointer, source));
            LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_set(language.nativePtr, language,
                    com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(source.nativePointer, source));
        }
        viewModel.selectedLanguageState.setValue(language);
        return Unit.INSTANCE;
    }
}
