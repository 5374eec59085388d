package core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;

/** Session view models made by the native session-window factory. */
public final class SessionViewModels {
   private SessionViewModels() {
   }

   /** The session status view model, owned by the returned object; null if the factory gives none. */
   public static ISessionStatusViewModel createSessionStatusViewModel() {
      long pointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetSessionStatusViewModel();
      if (pointer == 0) {
         return null;
      }
      ISessionStatusViewModel model = new ISessionStatusViewModel();
      model.nativePtr = pointer;
      model.ownsNative = true;
      return model;
   }
}
