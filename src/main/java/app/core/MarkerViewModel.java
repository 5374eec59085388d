/*
 * Keeps the session's currently selected marker in Compose state for the UI. The constructor
 * creates a MultiCallback of kind 2 bound to this view model and wraps it in a native
 * selected-marker callback, so every MarkerData the native side reports goes through that
 * MultiCallback. onCleared disconnects the callback first and only then releases the native view
 * model it was registered on.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.MarkerData;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IMarkerDataViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerDataViewModelNative;

/**
 * The selected marker of the session: the native marker-data view model reports each change of
 * the selected marker, and MultiCallback kind 2 turns it into markerState (null: no marker).
 */
public final class MarkerViewModel extends ViewModel {
   public final MarkerDataViewModelNative nativeViewModel;
   /**
    * Starts as null, meaning no marker is selected until the first signal arrives; with structural
    * equality, writing a value equal to the current one is not treated as a change.
    */
   public final MutableState markerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Kept in a field so that onCleared disconnects the same instance that was registered.
    */
   public final ISelectedMarkerDataUpdateSignalCallback selectedMarkerCallback;

   public MarkerViewModel(MarkerDataViewModelNative nativeViewModel) {
      this.nativeViewModel = nativeViewModel;
      final MultiCallback onMarker = new MultiCallback(2, this);
      this.selectedMarkerCallback = new ISelectedMarkerDataUpdateSignalCallback() {
         @Override
         public void OnCallback(MarkerData markerData) {
            onMarker.invoke(markerData);
         }
      };
      // Runs after the callback field is assigned, so the native side never receives an unset
      // callback.
      IMarkerDataViewModelSWIGJNI.MarkerDataViewModelNative_registerForSelectedMarkerText(nativeViewModel.nativePtr, nativeViewModel, ISelectedMarkerDataUpdateSignalCallback.getCPtr(this.selectedMarkerCallback), this.selectedMarkerCallback);
   }

   @Override
   public void onCleared() {
      this.selectedMarkerCallback.Disconnect();
      this.nativeViewModel.release();
   }
}
