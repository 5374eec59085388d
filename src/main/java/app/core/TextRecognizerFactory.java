/*
 * Binder interface that creates text recognizers from a wrapped context, with or without options.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface TextRecognizerFactory extends IInterface {
    public oa6 newTextRecognizer(m12 wrappedContext) throws RemoteException;

    public oa6 newTextRecognizerWithOptions(m12 wrappedContext, xa6 options);
}
