package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ResourceRegistry extends ViewModelBase {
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
