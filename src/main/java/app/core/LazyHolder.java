/*
 * Lazily creates one LayoutInfoProvider and shares it through a static AtomicReference, so
 * concurrent callers of getInstance end up with the same object. A provider that is already stored
 * is returned straight away. Otherwise a new provider is built from the context and published by
 * compare-and-set, or the provider another thread published first is adopted.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LazyHolder {
   public static final AtomicReference instance = new AtomicReference<>(null);

   public static final LayoutInfoProvider getInstance(Context context) {
      AtomicReference reference = instance;
      Object current = reference.get();
      LayoutInfoProvider candidate = null;
      LayoutInfoProvider existing;
      if (current instanceof LayoutInfoProvider) {
         existing = (LayoutInfoProvider)current;
      } else {
         existing = null;
      }

      if (existing == null) {
         // Publishes one shared instance, retrying while the reference changes concurrently.
         while(true) {
            Object observed = reference.get();
            LayoutInfoProvider previous;
            if (observed instanceof LayoutInfoProvider) {
               LayoutInfoProvider found = (LayoutInfoProvider)observed;
               previous = candidate;
               candidate = found;
            } else {
               // A candidate is created at most once per call and reused on retries, and a
               // candidate that loses the race is dropped.
               if (candidate == null) {
                  context.getApplicationContext();
                  DefaultParams defaults = PreferenceDefaults.DEFAULT_PARAMS;
                  candidate = LayoutInfoFactory.create(context);
               }

               previous = candidate;
            }

            do {
               if (reference.compareAndSet(observed, candidate)) {
                  return candidate;
               }
            } while(reference.get() == observed);

            // Falls back to this call's own candidate, if it made one, before taking the next
            // pass.
            candidate = previous;
         }
      } else {
         return existing;
      }
   }
}
