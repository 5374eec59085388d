/*
 * Holds camera capture choices for scale, shutter and ISO. Each choice is an index into parallel
 * label and value tables. Index 0 in every table is the automatic entry, stored as the value -1.
 */
package app.core;

import androidx.lifecycle.ViewModel;
public final class CaptureSettingsModel extends ViewModel {
   /**
    * scaleLabels and scaleValues both have 11 entries and pair by index; for example, index 3
    * labels 0.5 with the value 0.5F.
    */
   public static final String[] scaleLabels = new String[]{"auto", "1.00", "0.707", "0.5", "0.3536", "0.25", "", "", "0.125", "", "0.0625"};
   public static final Float[] scaleValues;
   public static final String[] shutterLabels;
   public static final Integer[] shutterValues;
   public static final String[] isoLabels;
   public static final Integer[] isoValues;
   /**
    * The selected indexes start at 0, the automatic entry, until they are set.
    */
   public int selectedScaleIndex;
   public int selectedShutterIndex;
   public int selectedIsoIndex;

   static {
      Float[] values = new Float[11];
      // -1 marks the automatic choice, matching the "auto" label; the shutter and ISO tables use
      // the same sentinel.
      values[0] = -1.0F;
      values[1] = 1.0F;
      // Most steps multiply the previous value by about 0.707; for example, 0.5 × 0.707 ≈ 0.3536.
      values[2] = 0.707F;
      values[3] = 0.5F;
      values[4] = 0.3536F;
      values[5] = 0.25F;
      values[6] = 0.17678F;
      values[7] = 0.17678F;
      values[8] = 0.125F;
      values[9] = 0.08839F;
      values[10] = 0.0625F;
      scaleValues = values;
      shutterLabels = new String[]{"auto", "8500", "6000", "4242", "3000", "2121", "1500", "1060", "750", "530", "375", "265"};
      isoLabels = new String[]{"auto", "1", "2", "3", "5", "10", "15"};
      // These line up with their label arrays by index: 12 shutter entries and 7 ISO entries.
      shutterValues = new Integer[]{-1, 8500, 6000, 4242, 3000, 2121, 1500, 1060, 750, 530, 375, 265};
      isoValues = new Integer[]{-1, 1, 2, 3, 5, 10, 15};
   }
}
