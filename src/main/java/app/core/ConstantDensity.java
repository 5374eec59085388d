/*
 * Implements Compose Density with density and font scale both 1 for every variant, so one dp and
 * one sp each equal one pixel.
 */
package app.core;

import androidx.compose.ui.unit.Density;

public final class ConstantDensity
  implements Density
{
  public final int variant;
  
  public ConstantDensity(int variant)
  {
    this.variant = variant;
  }
  
  @Override
  public final float getFontScale()
  {
    switch (variant) {
      case 0:
        return 1f;
      default:
        return 1f;
    }
  }
  
  @Override
  public final float getDensity()
  {
    switch (variant) {
      case 0:
        return 1f;
      default:
        return 1f;
    }
  }
}
