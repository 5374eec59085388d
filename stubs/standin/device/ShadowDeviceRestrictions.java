package standin.device;

import android.content.RestrictionsManager;
import android.os.Bundle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRestrictionsManager;

/**
 * Stands in for the device's restrictions service (an administrator's managed configuration): where none is set, a
 * phone's service answers an empty set of restrictions, while Robolectric's shadow answers null. What a test sets
 * through Robolectric's shadow is answered as set.
 */
@Implements(RestrictionsManager.class)
public class ShadowDeviceRestrictions extends ShadowRestrictionsManager {
  @Implementation
  @Override
  protected Bundle getApplicationRestrictions() {
    Bundle set = super.getApplicationRestrictions();
    return set != null ? set : new Bundle();
  }
}
