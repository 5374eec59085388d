// Case 4 of ViewModelPropertyReference.get: the video stream's debug info, a property reference made only by the
// left-out ArComposablesUnreached on a VideoStreamController (the receiver it casts, VideoStreamViewModelHolder, is
// VideoStreamController's role; neither is in the build); kept out of the build (build/left-out.txt) and moved back,
// its cast pointed at VideoStreamController, when that view model comes in.
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;

final class ViewModelPropertyReferenceUnreached {
    static Object get(Object receiver) {
                VideoStreamViewModelNative viewModel = ((VideoStreamViewModelHolder) receiver).nativeViewModel;
                viewModel.getClass();
                long pointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getVideoStreamDebugInfo(viewModel.swigCPtr, viewModel);
                VideoStreamDebugInfo info = new VideoStreamDebugInfo();
                info.swigCMemOwn = true;
                info.swigCPtr = pointer;
                return info;
            }
}
