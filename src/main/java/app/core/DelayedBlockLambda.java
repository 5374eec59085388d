/*
 * Adapts a delayed block to a two-argument function: invoke takes a CompositionScope and an
 * integer of flag bits, then either renders the block through DelayedBlockContent.render or skips
 * the group. Both switch branches do the same, so id does not change the outcome.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedBlockLambda implements Function2 {
    public final long block_id;
    public final Function2 block;
    public final int id;

    public DelayedBlockLambda(long blockId, Function2 block, int id ) {
        this.id = id;
        this.block_id = blockId;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CompositionScope composer;
        int anInt= ((Number) p2).intValue();
        switch (id) {
            case 0:
                composer = (CompositionScope) p1;
                // The scope decides from bit 0 and from whether the low two bits differ from 2: p2
                // = 2 passes (0, false), and p2 = 3 passes (1, true).
                if (composer.shouldRun(anInt & 1, (anInt & 3) != 2)) {
                    DelayedBlockContent.render(block_id, block, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                composer = (CompositionScope) p1;
                if (composer.shouldRun(anInt & 1, (anInt & 3) != 2)) {
                    DelayedBlockContent.render(block_id, block, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
        }

    }


}
