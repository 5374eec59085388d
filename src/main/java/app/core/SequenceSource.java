/*
 * List-backed source whose createSource picks one of three sequence implementations, and a variant
 * of it, according to kind.
 */
package app.core;

import java.util.List;

public final class SequenceSource extends KoreanConsentItem {
    public final int kind;
    public SequenceSource(List items, int kind) {
        super(1, items);
        this.kind = kind;
    }

    @Override
    public final SequenceHandle createSource() {
        // For example, kind 4 yields IndexedListSource with variant 2. Any kind outside 0 to 5
        // yields ListSequenceSource with variant 2.
        switch (kind) {
            case 0: return new ListSequenceSource((List) data, 0);
            case 1: return new IndexedListSource((List) data, 0);
            case 2: return new ListSequenceSource((List) data, 1);
            case 3: return new IndexedListSource((List) data, 1);
            case 4: return new IndexedListSource((List) data, 2);
            case 5: return new SingleListSource((List) data);
            default: return new ListSequenceSource((List) data, 2);
        }
    }
}
