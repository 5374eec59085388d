package core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Answers whether a permission is granted now: kind 1 the camera (for ARCore), kind 2 posting
 * notifications (always granted below API 33).
 */
public final class PermissionStateProvider implements Function0<Boolean> {
   public final int kind;

   public PermissionStateProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public Boolean invoke() {
      Context context = AppContextProvider.getApplication();
      if (context == null) {
         return false;
      }
      String permission;
      if (this.kind == 1) {
         permission = "android.permission.CAMERA";
      } else {
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
         }
         permission = "android.permission.POST_NOTIFICATIONS";
      }
      return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
   }
}
