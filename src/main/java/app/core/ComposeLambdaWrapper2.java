/*
 * A Compose content lambda that takes a Composer and an Integer of change flags, with its
 * behaviour picked by kind. Kind 0 draws animated content keyed on value, using the composable
 * lambda held in owner as its body. Kind 1 and every other kind draw one item of lazy list
 * content: owner supplies the interval list, and value is the item's global index. Each branch
 * either runs its content or calls skipToGroupEnd, following the composer's shouldExecute answer.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * Selects the branch of invoke and fixes how owner is cast there: 0 means a
     * ComposableLambdaImpl, 1 a LazyListItemProvider, and any other value an ItemKeyProvider.
     */
    public final int kind;
    public final int value;
    public final Object owner;

    /**
     * The caller passes the kind, so the owner it gives must match the cast that kind gets in
     * invoke.
     */
    public ComposeLambdaWrapper2(LazyLayoutItemSource owner, int index, int i) {
        this.kind = i;
        this.owner = owner;
        this.value = index;
    }

    public ComposeLambdaWrapper2(int index, ComposableLambdaImpl composableLambda) {
        this.kind = 0;
        this.value = index;
        this.owner = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl t = (ComposableLambdaImpl) this.owner;
                Composer p = (Composer) p1;
                // Bit 0 and the low two bits of the change flags go to shouldExecute, and a
                // low-bits value of 2 is passed as false.
                int i1 = ((Integer) p2).intValue() & 1;
                int i2 = ((Integer) p2).intValue() & 3;
                if (p.shouldExecute(i2 != 2, i1)) {
                    int i = this.value;
                    Object remembered = p.rememberedValue();
                    // The mapping function is created only on the first composition and read back
                    // from the slot table after that, so every recomposition passes the same
                    // Function1 instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        Object obj = new SwitchFunction2(19);
                        p.updateRememberedValue(obj);
                        remembered = obj;
                    }
                    AnimatedContents.animatedContent(i, null, (Function1) remembered, null, "ChatQuickViewAnimation", null, ComposableLambdaKt.rememberComposableLambda(-1965105077, true, new AnimatedContentLambda(0, t), p, 54), p, 1597824);
                } else {
                    p.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyListItemProvider itemProvider = (LazyListItemProvider) this.owner;
                Composer composer = (Composer) p1;
                int i3 = ((Integer) p2).intValue() & 1;
                int i4 = ((Integer) p2).intValue() & 3;
                if (composer.shouldExecute(i4 != 2, i3)) {
                    // The interval that covers the global index gives the item content and its
                    // start offset.
                    Interval interval = itemProvider.content.intervals.get(this.value);
                    // Converts the global index to an index inside the interval; for example,
                    // value 7 in an interval starting at 5 gives local index 2.
                    int i5 = this.value - interval.startIndex;
                    ((LazyListInterval) interval.value).item.invoke(itemProvider.itemScope, i5, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 ends up here, passing the local index boxed as an
                // Integer and DefaultItemScope as the scope.
                ItemKeyProvider provider = (ItemKeyProvider) this.owner;
                final Composer composer2 = (Composer) p1;
                int i6 = ((Integer) p2).intValue() & 1;
                int i7 = ((Integer) p2).intValue() & 3;
                if (composer2.shouldExecute(i7 != 2, i6)) {
                    Interval interval2 = provider.content.getIntervals().get(this.value);
                    ((KeyedInterval) interval2.value).item.invoke(DefaultItemScope.INSTANCE, Integer.valueOf(this.value - interval2.startIndex), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
