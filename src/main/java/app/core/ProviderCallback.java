package app.core;

import core.ArCoreSupportedProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Remote Config callback. Kind 0: hands the "ARCore_blocked_devices" list to the ARCore support provider. */
public final class ProviderCallback implements Function1<Object, Object> {
   public final int kind;
   public final ArCoreSupportedProvider provider;

   public ProviderCallback(int kind, ArCoreSupportedProvider provider) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public Object invoke(Object value) {
      this.provider.updateBlockedDevices((String) value);
      return Unit.INSTANCE;
   }
}
