// Cases of the merged SessionEndDialogLambda that nothing in the tree makes (kinds 0 and 1: a
// clickable modifier and a button around a callback; only kind 2 is made, by ComposeLambda6); moved
// back when a maker comes in: build/left-out.txt
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

class SessionEndDialogLambdaUnreached {
  public int kind;
  public Object payload;
  public boolean flag;

  Object unreached(Object p1, Object p2, Object p3) {
    switch (kind) {
      case 0: {
        Function0 callback = (Function0) payload;
        w33 modifier = (w33) p1;
        hm0 composer = (hm0) p2;
        ((Integer) p3).intValue();
        composer.a0(-196777734);
        long color = ((za5) composer.j(ab5.a)).a;
        boolean changed = composer.e(color) | composer.f(callback) | composer.g(flag);
        Object v = composer.M();
        // The cached object is rebuilt only when color, callback or flag changed, or the slot is
        // still empty (am0.a). Otherwise the same instance is reused.
        if (changed || v == am0.a) {
          v = new ze(color, callback, flag);
          composer.k0(v);
        }
        modifier = oo6.d(modifier, (Function1) v);
        composer.q(false);
        return modifier;
      }
      case 1: {
        Function0 callback = (Function0) payload;
        w33 modifier = (w33) p1;
        hm0 composer = (hm0) p2;
        int intValue = ((Integer) p3).intValue();
        modifier.getClass();
        // When bits 1-2 are unset, the modifier is marked as changed (4) or unchanged (2) by
        // comparing it with the composer's record.
        if ((intValue & 6) == 0) {
          intValue |= composer.f(modifier) ? 4 : 2;
        }
        // Composes only when R returns true. Otherwise U is called and nothing is emitted.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
          // Bits 1-3 of intValue move to bits 7-9, the third argument position. For example, 4 <<
          // 6 = 256, and 256 & 896 = 256.
          d67.a(callback, flag, modifier, null, composer, (intValue << 6) & 896, 8);
        } else {
          composer.U();
        }
        return Unit.INSTANCE;
      }
    }
    return null;
  }
}
