/*
 * Wraps a binder as a proxy for the text-recognizer interface descriptor passed to the base class.
 */
package app.core;

import android.os.IBinder;

public final class TextRecognizerProxy extends BinderProxyBase {

    public TextRecognizerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 2);
    }
}
