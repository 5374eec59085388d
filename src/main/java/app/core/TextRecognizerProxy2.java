/*
 * Binder client proxy that asks a remote service for a native text recognizer. It writes the
 * arguments into a parcel, sends transaction 1, and turns the returned binder into a
 * NativeTextRecognizer.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TextRecognizerProxy2 extends BinderProxyBase implements NativeTextRecognizerImpl {
    public TextRecognizerProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final NativeTextRecognizer newTextRecognizer(ObjectWrapper objectWrapper, Options options) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int flag = ConstantsHolder3.VALUE;
        obtainParcel.writeStrongBinder(objectWrapper);
        // The 1 marks that a non-null parcelable follows, the usual AIDL convention before an
        // object's own fields are written.
        obtainParcel.writeInt(1);
        options.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(1, obtainParcel);
        IBinder strongBinder = transact.readStrongBinder();
        NativeTextRecognizer queryLocalInterface;
        // A null binder gives null. An object from this process is used directly through
        // queryLocalInterface; any other binder is wrapped in a new NativeTextRecognizer.
        if (strongBinder == null) {
            queryLocalInterface = null;
        } else {
            IInterface queryLocalInterface1 = strongBinder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (queryLocalInterface1 instanceof NativeTextRecognizer) {
                queryLocalInterface = (NativeTextRecognizer) queryLocalInterface1;
            } else {
                queryLocalInterface = new NativeTextRecognizer(strongBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 2);
            }
        }
        // The reply parcel is recycled only after the binder has been read from it.
        transact.recycle();
        return queryLocalInterface;
    }
}
