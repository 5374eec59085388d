/*
 * Keeps a key alongside a PairState built from two targets, the same key and 5.
 */
package app.core;

public final class PairedSource {
    public final PairState state;
    public final Object key;

    public PairedSource(SourceTarget target1, SourceTarget target2, Object key) {
        this.state = new PairState(target1, target2, key, 5);
        this.key = key;
    }
}
