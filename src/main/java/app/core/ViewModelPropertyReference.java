package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;

public final class ViewModelPropertyReference extends PropertyReferenceBase implements ReadableProperty {
    public final int selector;
    public ViewModelPropertyReference(int numberOfArguments, int selector, Class _class, Object receiver, String name, String signature) {
        super(receiver, _class, name, signature, numberOfArguments);
        this.selector = selector;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        JvmClassMapping.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return ((LayoutNode2) receiver).getValue();
            case 1:
                return ((LayoutNode2) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            case 3:
                return ((LayoutNode2) receiver).getValue();
            case 4: {
                VideoStreamViewModelNative viewModel = ((VideoStreamViewModelHolder) receiver).nativeViewModel;
                viewModel.getClass();
                long pointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getVideoStreamDebugInfo(viewModel.swigCPtr, viewModel);
                VideoStreamDebugInfo info = new VideoStreamDebugInfo();
                info.swigCMemOwn = true;
                info.swigCPtr = pointer;
                return info;
            }
            case 5:
                return ((LayoutNode2) receiver).getValue();
            case 6:
                return ((LayoutNode2) receiver).getValue();
            default:
                return ((LayoutNode2) receiver).getValue();
        }
    }

    @Override
    public final Object read() {
        return this.get();
    }

}
