/*
 * Abstract Resources subclass whose constructor passes null to the superclass.
 */
package app.core;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
   protected ResourcesBase() {
      super(null);
   }
}
