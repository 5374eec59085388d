/*
 * Holds one config identifier for the after-sales config type; equality and hashing use only that
 * identifier, and getName always returns "AfterSales". The two-argument constructor is the
 * deserializing entry point: bit 0 of the seen-fields mask must be set, otherwise a missing-field
 * exception is raised before configId is assigned.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final class AfterSalesConfig implements ConfigId {
   public static final AfterSalesCompanion Companion = new AfterSalesCompanion();
   public final String configId;

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof AfterSalesConfig)) {
         return false;
      } else {
         AfterSalesConfig other = (AfterSalesConfig)var1;
         return Intrinsics.areEqual(this.configId, other.configId);
      }
   }

   @Override
   public final String getName() {
      return "AfterSales";
   }

   @Override
   public final int hashCode() {
      return this.configId.hashCode();
   }

   @Override
   public final String toString() {
      return "AfterSales(configId=" + this.configId + ")";
   }

   public AfterSalesConfig(int seenFields, String configId) {
      // For example, a mask of 0 or 2 fails this check, while 1 or 3 passes.
      if(1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ConfigIdSerializer2.INSTANCE.getDescriptor());
         throw null;
      }

      this.configId = configId;
   }
}
