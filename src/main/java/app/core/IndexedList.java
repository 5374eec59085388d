/*
 * List marker combining RandomAccess with a sliceFrom method that takes a cut-over index.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList sliceFrom(int cutoverIndex);
}
