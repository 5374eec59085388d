/*
 * Maps values from the native live-captions settings into CaptionLanguage objects and writes them
 * to the view model's state. Kind 2 replaces the language list, and every other kind sets the
 * selected language.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the native live-captions settings for a LiveCaptionsViewModel2: kind 2 takes the
 * supported languages into its language list, kind 3 the selected language into its state.
 */
public final class LiveCaptionsObserver implements Function1 {
    public final LiveCaptionsViewModel2 viewModel;
    public final int kind;

    public LiveCaptionsObserver(LiveCaptionsViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            List<CaptionLanguage> languages = new ArrayList<>();
            // A null list clears the languages, since an empty list is still written.
            if (value != null) {
                for (Object language : (List<?>) value) {
                    languages.add(toCaption((LiveCaptionsLanguage) language));
                }
            }
            viewModel.languageFilter.setValue(languages);
        } else if (value != null) {
            viewModel.selectedLanguageState.setValue(toCaption((LiveCaptionsLanguage) value));
        }
        return Unit.INSTANCE;
    }

    private static CaptionLanguage toCaption(LiveCaptionsLanguage language) {
        // Copies the code and name out through the SWIG getters, which take the native pointer and
        // the wrapper object.
        return new CaptionLanguage(
                LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_get(language.nativePtr, language),
                LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(language.nativePtr, language));
    }
}
