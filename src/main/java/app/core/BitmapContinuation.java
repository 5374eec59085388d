/*
 * Holds the suspended state of ActionDispatcher.shareBitmap between resumptions: the result passed
 * in on resume, a saved Bitmap, and the label that records where the suspended call stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.graphics.Bitmap;

public final class BitmapContinuation extends ContinuationImpl {
    public Object result;
    public Bitmap bitmap;
    public int label;
    public final ActionDispatcher dispatcher;

    public BitmapContinuation(ActionDispatcher actionDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.dispatcher.shareBitmap(null, this);
    }
}
