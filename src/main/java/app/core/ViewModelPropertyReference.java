/*
 * Kotlin zero-argument property reference that serves several properties from one class, with
 * selector choosing which value get returns. Selectors 2 and 4 are special cases. Selector 2
 * returns the receiver's simple class name. Selector 4 asks the receiver's native video stream
 * view model for debug info through the JNI binding and wraps the returned pointer. Selectors 0,
 * 1, 3, 5 and 6, and any other value, read the receiver as a Compose State. invoke simply calls
 * get, and computeReflected returns a reflected property0 for this reference.
 */
package app.core;

import androidx.compose.runtime.State;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public final class ViewModelPropertyReference extends PropertyReference0Impl {
    public final int selector;
    public ViewModelPropertyReference(int numberOfArguments, int selector, Class _class, Object receiver, String name, String signature) {
        super(receiver, _class, name, signature, numberOfArguments);
        this.selector = selector;
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property0(this);
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return ((State) receiver).getValue();
            case 1:
                return ((State) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            case 3:
                return ((State) receiver).getValue();
            case 4: {
                VideoStreamViewModelNative viewModel = ((VideoStreamController) receiver).viewModel;
                // getClass fails fast on a null view model before its native pointer is passed to
                // JNI.
                viewModel.getClass();
                long pointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getVideoStreamDebugInfo(viewModel.nativePointer, viewModel);
                VideoStreamDebugInfo info = new VideoStreamDebugInfo();
                // ownsMemory is set true, so the new Java wrapper is marked as owning the native
                // debug info at pointer.
                info.ownsMemory = true;
                info.nativePointer = pointer;
                return info;
            }
            case 5:
                return ((State) receiver).getValue();
            case 6:
                return ((State) receiver).getValue();
            default:
                return ((State) receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

}
