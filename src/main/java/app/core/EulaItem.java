/*
 * A shared settings entry for the EULA section. Every EulaItem counts as equal to every other, so
 * the constant hash code and the fixed "Eula" string keep equals, hashing and printing consistent
 * across instances.
 */
package app.core;

import com.ixnevan.pilot.R;

public final class EulaItem extends SettingsItem {
   public static final EulaItem INSTANCE = new EulaItem(SettingsSection.EULA, R.string.tv_options_EULA);

   public EulaItem(SettingsSection section, int titleRes) {
      super(section, titleRes);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EulaItem)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1194497701;
   }

   @Override
   public final String toString() {
      return "Eula";
   }
}
