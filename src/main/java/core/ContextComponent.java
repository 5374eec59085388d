package core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The application's component: with a context, initialize() publishes the application context
 * (AppContextProvider); the registered component holds the app state, the preferences and the
 * session view binding.
 */
public final class ContextComponent {
   public final Context context;
   public final Object appState;
   public final SharedPreferences preferences;
   public final SessionViewBinding sessionViewBinding;

   public ContextComponent(Context context) {
      this.context = context;
      this.appState = null;
      this.preferences = null;
      this.sessionViewBinding = null;
   }

   public ContextComponent(Object appState, SharedPreferences preferences, SessionViewBinding sessionViewBinding) {
      this.context = null;
      this.appState = appState;
      this.preferences = preferences;
      this.sessionViewBinding = sessionViewBinding;
      // The registered component's preferences are the app's default shared preferences.
      app.core.AppPreferences.sharedPreferences = preferences;
   }

   public void initialize() {
      AppContextProvider.context = this.context.getApplicationContext();
   }

   /** Whether AR sessions are supported here (the session binding's provider), for the older intro. */
   public LiveData<o.ArCoreState> arCoreState() {
      return new MutableLiveData<>(new o.ArCoreState(sessionViewBinding.arCoreSupportedProvider.isSupported()));
   }
}
