package core;

import android.app.Application;
import android.content.Context;

/** The application context, set at start by ContextComponent.initialize. */
public final class AppContextProvider {
   static Context context;

   private AppContextProvider() {
   }

   public static Application getApplication() {
      return (Application) context;
   }
}
