package core;

import android.content.Context;

import app.core.ArCoreInstallHelper;

/** What the session window needs from the application: ARCore support and its install helper. */
public final class SessionViewBinding {
   public final Context context;
   public final ArCoreSupportedProvider arCoreSupportedProvider;
   public final ArCoreInstallHelper arCoreInstallHelper;

   public SessionViewBinding(Context context, ArCoreSupportedProvider arCoreSupportedProvider, ArCoreInstallHelper arCoreInstallHelper) {
      this.context = context;
      this.arCoreSupportedProvider = arCoreSupportedProvider;
      this.arCoreInstallHelper = arCoreInstallHelper;
   }
}
