/*
 * Adapts a ComposableBlock to a three-argument composable lambda and runs the block unless the
 * composer allows a skip. The kind chooses between calling the block directly and going through
 * BlockRunner.run.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
public final class ComposeLambdaWrapper implements ComposableFunction {
    public final int kind;
    public final ComposableBlock block;

    public ComposeLambdaWrapper(int i, ComposableBlock block) {
        this.kind = i;
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Number) third).intValue();
                // (flags & 17) equals 16 only when bit 16 is set and bit 1 is clear: flags 16 lets
                // the composer skip, while 0 or 17 force a run.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    block.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowContentScope rowScope = (RowContentScope) first;
                Composer rowComposer = (Composer) second;
                int rowFlags = ((Number) third).intValue();
                // Same skip test as the first branch; only the way the block is invoked differs.
                if (rowComposer.shouldExecute((rowFlags & 17) != 16, rowFlags & 1)) {
                    BlockRunner.run(block, rowComposer, 0);
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
