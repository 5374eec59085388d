/*
 * ViewModel that keeps a map of ViewModelStore values and clears each store in insertion order
 * when it is itself cleared. The map keeps its entries afterwards.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class ResourceRegistry extends ViewModel {
   public final LinkedHashMap resources;

   public ResourceRegistry() {
      this.resources = new LinkedHashMap<>();
   }

   @Override
   public final void onCleared() {
      for (Map.Entry entry : (Set<Map.Entry>) resources.entrySet()) {
         ViewModelStore registry = (ViewModelStore) entry.getValue();
         registry.clear();
      }
   }
}
