package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.ViewModel;

public final class ResourceRegistry extends ViewModel {
   public final LinkedHashMap resources;

   public ResourceRegistry() {
      this.resources = new LinkedHashMap<>();
   }

   @Override
   public final void dispose() {
      for (Map.Entry entry : (Set<Map.Entry>) resources.entrySet()) {
         CacheRegistry registry = (CacheRegistry) entry.getValue();
         registry.releaseAll();
      }
   }
}
