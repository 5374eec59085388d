package app.core;

public final class DelayedBlockLambda implements TwoArgFunction {
    public final long block_id;
    public final TwoArgFunction block;
    public final int id;

    public DelayedBlockLambda(long blockId, TwoArgFunction block, int id ) {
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
                if (composer.shouldRun(anInt & 1, (anInt & 3) != 2)) {
                    DelayedBlockContent.render(block_id, block, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            default:
                composer = (CompositionScope) p1;
                if (composer.shouldRun(anInt & 1, (anInt & 3) != 2)) {
                    DelayedBlockContent.render(block_id, block, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
        }

    }


}
