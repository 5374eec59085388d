/*
 * Declares the native methods behind IToolbarServerViewModel. The three getters return a native
 * pointer as a long, which the Java side wraps in NativeLiveDataBool.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class IToolbarServerViewModelSWIGJNI {
    public static final native long IToolbarServerViewModel_GetTextRecognitionEnabled(long ptr, IToolbarServerViewModel viewModel);

    public static final native long IToolbarServerViewModel_IsRemoveAnnotationsVisible(long ptr, IToolbarServerViewModel viewModel);

    public static final native long IToolbarServerViewModel_MicMuted(long ptr, IToolbarServerViewModel viewModel);

    public static final native void delete_IToolbarServerViewModel(long ptr);
}
