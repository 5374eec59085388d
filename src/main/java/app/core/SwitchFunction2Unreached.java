// Kinds of the merged SwitchFunction2 that nothing in the build makes: their makers (ComposeContentLambda3Unreached 10,
// ComposeLambdaWrapper2 19, DialogContentRendererUnreached 22, TextFieldElement 28) are left out, the others are made
// nowhere in the tree; only kind 21 (ComposeLambda3 variant 0, the chat's translation notice) stays in SwitchFunction2.
// Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;
import kotlin.Unit;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Holds one function body per selector value. unreached picks the branch by selector and casts its
 * one argument to the type that branch expects, so an argument of the wrong type throws
 * ClassCastException.
 */
class SwitchFunction2Unreached {
    /**
     * Chooses the branch in unreached. 21, negative values and values above 28 have no case of
     * their own, so they fall to the default branch.
     */
    public int selector;

    /**
     * Branches that act only for their effect return Unit.INSTANCE; the others return a computed
     * value, a Boolean or null.
     */
    Object unreached(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                Context context = (Context) obj;
                // getClass throws NullPointerException on a null argument, so it works as a null
                // check here and in the later branches that call it.
                context.getClass();
                // Only one level is unwrapped: a ContextWrapper yields its base context, and any
                // other context yields null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 1:
                // Unboxing throws on a null argument. Otherwise the value is halved, so 3.0 gives
                // 1.5.
                return (Float) obj / 2.0F;
            case 2: {
                TouchEvent event = (TouchEvent) obj;
                return Boolean.TRUE;
            }
            case 3:
                ((Integer) obj).intValue();
                return Float.valueOf(Float.NaN);
            case 4:
                return Boolean.TRUE;
            case 5: {
                // Halves both packed halves and negates the upper one.
                long packed = ((PackedSize) obj).packedValue;
                // The upper 32 bits are read as an int, negated, then halved with truncation
                // toward zero, so an upper half of 7 gives -7 / 2 = -3.
                int upper = -(int) (packed >> 32) / 2;
                // The lower half is halved the same way and masked to 32 bits, so a negative
                // result cannot sign-extend into the upper half. The new upper half is then
                // shifted back above it.
                long offset = (int) (packed & 0xffffffffL) / 2 & 0xffffffffL | (long) upper << 32;
                return new PackedOffsetResult(offset);
            }
            case 6: {
                // Halves both packed halves.
                long packed = ((PackedSize) obj).packedValue;
                // Here the upper half is halved without negation, so 7 gives 3 and -7 gives -3.
                int upper = (int) (packed >> 32) / 2;
                long offset = (int) (packed & 0xffffffffL) / 2 & 0xffffffffL | (long) upper << 32;
                return new PackedOffsetResult(offset);
            }
            case 7:
                // A null argument also yields true, because instanceof is false for null.
                return Boolean.valueOf(!(((Node) obj) instanceof TextNode));
            case 8:
                return (Payload) obj;
            case 9: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                receiver.getClass();
                PropertyActions.configure(receiver);
                return unit;
            }
            case 10: {
                LayoutScope scope = (LayoutScope) obj;
                // The high 32 bits of the packed current size are stored as an int under the first
                // key, and 0 is stored under the second key.
                scope.put(PropertyKeys.firstKey, (int) (scope.currentSize().packed() >> 32));
                scope.put(PropertyKeys.secondKey, 0.0F);
                return unit;
            }
            case 11: {
                LayoutRun run = (LayoutRun) obj;
                int ignored = LayoutDefaults.value;
                return unit;
            }
            case 12:
                ((Measured) obj).apply();
                return unit;
            case 13: {
                androidx.compose.runtime.internal.a locals = (androidx.compose.runtime.internal.a) obj;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
                locals.getClass();
                Object deviceType;
                // Leanback support marks a TV device.
                if (!((Context) LocalReader.read(locals, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    // A device without the feature gets the mobile default. getClass on the
                    // companion only null-checks it.
                    DeviceType.companion.getClass();
                    deviceType = MobileDeviceType.DEFAULT;
                } else {
                    deviceType = TvDeviceType.DEFAULT;
                }
                return deviceType;
            }
            case 14:
                PropertySetters.setValue((PropertyReceiver) obj, 0);
                return unit;
            case 15: {
                InfoMessage message = (InfoMessage) obj;
                message.getClass();
                return message.content;
            }
            case 16: {
                InfoMessage message = (InfoMessage) obj;
                message.getClass();
                return message.content;
            }
            case 17:
                // Gives the same result as branch 1, multiplying by 0.5 instead of dividing by 2.
                return (Float) obj * 0.5F;
            case 18:
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 19: {
                ((TransitionScope) obj).getClass();
                EnterSpec enter = Transitions.enter(null, new SwitchFunction2(18), 5);
                ExitSpec exit = Transitions.exit(null, 13);
                int ignored = TransitionDefaults.value;
                return new TransitionPair(enter, exit);
            }
            case 20:
                Combiner factory = (Combiner) obj;
                factory.getClass();
                // The Combiner argument must be a CombinerNode at runtime, or this cast throws.
                CombinerNode node = (CombinerNode) factory;
                node.isHandled = false;
                ChainNodes.invalidate(node);
                return Boolean.FALSE;
            case 22:
                ((Integer) obj).intValue();
                return unit;
            case 23:
                Key key = (Key) obj;
                // The key is narrowed to that type, and any other key yields null.
                if (key instanceof kotlinx.coroutines.a) {
                    return (kotlinx.coroutines.a) key;
                }
                return null;
            case 24:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Array values print through Arrays.toString, so their elements show instead of an
                // identity hash. A key "ids" with the values 1 and 2 gives "ids : [1, 2]".
                if (value instanceof Object[]) {
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                return str + " : " + value;
            case 25:
                List list = (List) obj;
                Object saver = IntroViewModelState.SAVER;
                // The list needs at least two items, an Integer at index 0 and a Float at index 1.
                // A shorter list throws IndexOutOfBoundsException, and a null item throws
                // NullPointerException.
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = list.get(1);
                obj3.getClass();
                float floatValue = ((Float) obj3).floatValue();
                // The whole list is passed on, including the two leading items already read.
                ParamsSerializable paramsSerializable = new ParamsSerializable(list, 0);
                return new IntroViewModelState(intValue, floatValue, paramsSerializable);
            case 26:
                PropertySetters.clear((PropertyReceiver) obj);
                return unit;
            case 27: {
                RenderScope renderScope = (RenderScope) obj;
                float ignored = SizeDefaults.value;
                return unit;
            }
            case 28: {
                TouchEvent event = (TouchEvent) obj;
                return Boolean.TRUE;
            }
            default:
                // Handles selector 21 and every other value without its own case.
                ErrorDescription error2 = (ErrorDescription) obj;
                error2.getClass();
                String str2 = error2.details;
                Object replaced = null;
                if (str2 != null) {
                    // Newlines are removed from the details, so "a\nb" becomes "ab". Null details,
                    // or a null result, give an empty string.
                    replaced = StringOps.replace(str2, "\n", "");
                }
                return replaced == null ? "" : replaced;
        }
    }
}
