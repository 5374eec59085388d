/*
 * Two-float callback that writes its first argument to both the owner state's offsetX and
 * target.value, and its second argument to offsetY, then returns Unit. Both kind branches perform
 * the same steps.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatPairSetter
        implements Function2 {
    public final FloatHolder target;
    public final AnchorOwner owner;
    public final int kind;
    public FloatPairSetter
            (AnchorOwner owner,
             FloatHolder target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object
    invoke(Object p1, Object p2) {
        int k = kind;
        // The arguments are unboxed by casting, so a non-Float argument throws ClassCastException
        // and a null one throws NullPointerException.
        float fval = (Float) p1;
        float fval2 = (Float) p2;

        switch (k) {
        case 0: {
            final AnchorState a3 = owner.state;
            ((MutableFloat) a3.offsetX).setValue(fval);
            ((MutableFloat) a3.offsetY).setValue(fval2);
            target.value = fval;
            break;
        }
        default: {
            final AnchorState a4 = owner.state;
            ((MutableFloat) a4.offsetX).setValue(fval);
            ((MutableFloat) a4.offsetY).setValue(fval2);
            target.value = fval;
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
