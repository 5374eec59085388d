/*
 * Collects flow values into ChatViewModel state, and kind chooses what is collected. Kind 0 takes
 * a Boolean and sets isVisible. Any other kind takes a native caption-language object and copies
 * its language code and name into captionText and transcriptText.
 */
package app.core;

import kotlin.Unit;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

public final class LiveCaptionsCollector implements ValueCollector {
    public final int kind;
    public final ChatViewModel viewModel;

    public LiveCaptionsCollector(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // getClass throws on null, so a null value fails before any state is set.
                bool.getClass();
                this.viewModel.isVisible.setValue(bool);
                return Unit.INSTANCE;
            default:
                LiveCaptionsLanguage liveCaptionsLanguage = (LiveCaptionsLanguage) obj;
                String js = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_get(liveCaptionsLanguage.swigCPtr, liveCaptionsLanguage);
                js.getClass();
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.captionText.setValue(js);
                // The code is stored before the name is read, so a null name leaves captionText
                // already updated.
                String js2 = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(liveCaptionsLanguage.swigCPtr, liveCaptionsLanguage);
                js2.getClass();
                chatViewModel.transcriptText.setValue(js2);
                return Unit.INSTANCE;
        }
    }
}
