/*
 * Implements a persistent list of more than 32 elements as a 32-way trie of Object[] nodes, plus a
 * tail array holding the last 1 to 32 elements. insertAt, append, removeAt and setAt copy only the
 * arrays on the path they change and return a new TrieVector, sharing the rest. tailOffset splits
 * indices between trie and tail; shift grows by 5 per trie level, and 0 means root is a single
 * leaf. Appends fill the tail and push it into the trie through grow and newPath. Inserts and
 * removals inside the trie ripple elements across leaves with pushTail and popLeaf, carrying one
 * element in a ValueHolder. When the tail empties, trimTo turns the last leaf back into the tail.
 */
package app.core;

import java.util.Arrays;
import java.util.ListIterator;

public final class TrieVector extends ImmutableListBase {

    /**
     * With shift 0 this is one full leaf of 32 elements; otherwise each level below it consumes
     * another 5 index bits.
     */
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int shift;

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // trimTo switches to SmallVector when a removal leaves 32 elements, so a trie vector must
        // hold at least 33.
        if (!(getSize() > 32)) {
            Errors.illegalArgument("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        int tailSize = tail.length;
    }

    // 在树中插入元素并右移其后所有元素，溢出的最后一个元素经 tailRef 传出
    public static Object[] pushTail(Object[] root, int shift, int index, Object element, ValueHolder tailRef) {
        int subIndex = ComposeUtils3.indexSegment(index, shift);
        // At a leaf, the slots after subIndex shift right by one, and the old slot 31 is handed
        // out in tailRef before the new element is stored. When subIndex is 0 every slot is
        // rewritten, so a blank array is enough.
        if (shift == 0) {
            Object[] newRoot = subIndex == 0 ? new Object[32] : Arrays.copyOf(root, 32);
            ArrayCopy.copyInto(root, newRoot, subIndex + 1, subIndex, 31);
            tailRef.value = root[31];
            newRoot[subIndex] = element;
            return newRoot;
        }
        Object[] newRoot = Arrays.copyOf(root, 32);
        int nodeDepth = shift - 5;
        Object child = root[subIndex];
        Object[] newChild;
        if (child != null) {
            newChild = (Object[]) child;
        } else {
            newChild = null;
        }
        Object[] pushed = pushTail(newChild, nodeDepth, index, element, tailRef);
        newRoot[subIndex] = pushed;
        // Each later non-empty sibling takes the carried element at its front (index 0) and passes
        // its own last element on, so the overflow ripples to the end of the trie. The loop stops
        // at the first empty slot.
        for (int i = subIndex + 1; i < 32 && newRoot[i] != null; i++) {
            Object nextChild = root[i];
            newRoot[i] = pushTail(
                    nextChild != null ? (Object[]) nextChild : null,
                    nodeDepth,
                    0,
                    tailRef.value,
                    tailRef
            );
        }
        return newRoot;
    }

    /**
     * Detaches the trie's last leaf (index is tailStart - 1) and returns it in tailRef. A node
     * left with no children returns null, so empty branches are dropped rather than kept as empty
     * arrays.
     */
    public static Object[] popTail(Object[] root, int shift, int index, ValueHolder tailRef) {
        Object[] subtree;
        int subIndex = ComposeUtils3.indexSegment(index, shift);
        if (shift == 5) {
            tailRef.value = root[subIndex];
            subtree = null;
        } else {
            Object child = root[subIndex];
            Object[] newChild;
            if (child != null) {
                newChild = (Object[]) child;
            } else {
                newChild = null;
            }
            subtree = popTail(newChild, shift - 5, index, tailRef);
        }

        // A null subtree in slot 0 means this node has become empty as well.
        if (subtree != null || subIndex != 0) {
            Object[] newRoot = Arrays.copyOf(root, 32);
            newRoot[subIndex] = subtree;
            return newRoot;
        }
        return null;
    }

    /**
     * Path copying: each node from root to leaf is copied once, and untouched siblings are shared.
     */
    public static Object[] setInTree(int shift, int index, Object element, Object[] array) {
        int subIndex = ComposeUtils3.indexSegment(index, shift);
        Object[] newArray = Arrays.copyOf(array, 32);
        if (shift == 0) {
            newArray[subIndex] = element;
            return newArray;
        }
        Object child = newArray[subIndex];
        Object[] newChild;
        if (child != null) {
            newChild = (Object[]) child;
        } else {
            newChild = null;
        }
        newArray[subIndex] = setInTree(shift - 5, index, element, newChild);
        return newArray;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public ImmutableListBase insertAt(int index, Object element) {
        int currentSize = size;
        CameraPermission.checkPositionIndex(index, currentSize);
        // checkPositionIndex accepts index == size, which is simply an append.
        if (index == currentSize) {
            return append(element);
        }

        int tailStart = tailOffset();
        Object[] currentRoot = root;

        if (index >= tailStart) {
            return insertIntoTail(index - tailStart, element, currentRoot);
        }

        // The trie insertion pushes the trie's last element into tailSlot. Storing it as tail[0]
        // keeps the order.
        ValueHolder tailSlot = new ValueHolder(null);
        Object[] newRoot = pushTail(currentRoot, shift, index, element, tailSlot);
        return insertIntoTail(0, tailSlot.value, newRoot);
    }

    @Override
    public ImmutableListBase append(Object element) {
        int tailStart = tailOffset();
        int currentSize = size;
        // Example: size 40 gives tailStart 32 and relativeIndex 8, so the element lands in tail
        // slot 8. At size 64 relativeIndex is 32, the tail is full, and grow moves it into the
        // trie.
        int relativeIndex = currentSize - tailStart;
        Object[] currentRoot = root;
        Object[] currentTail = tail;

        if (relativeIndex < 32) {
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            newTail[relativeIndex] = element;
            return new TrieVector(currentRoot, newTail, currentSize + 1, shift);
        }

        Object[] newTail = new Object[32];
        newTail[0] = element;
        return grow(currentRoot, currentTail, newTail);
    }

    @Override
    public TrieVectorBuilder builder() {
        return new TrieVectorBuilder(this, root, tail, shift);
    }

    @Override
    public ImmutableListBase filter(ElementPredicate predicate) {
        TrieVectorBuilder builder = new TrieVectorBuilder(this, root, tail, shift);
        builder.removeMatching(predicate);
        return builder.build();
    }

    @Override
    public Object get(int index) {
        CameraPermission.checkElementIndex(index, getSize());
        int tailStart = tailOffset();
        Object[] leaf;
        if (tailStart <= index) {
            leaf = tail;
        } else {
            leaf = root;
            // Descends one level per 5 of shift; with shift 0 the loop does not run and root is
            // the leaf.
            for (int i = shift; i > 0; i -= 5) {
                leaf = (Object[]) leaf[ComposeUtils3.indexSegment(index, i)];
            }
        }
        // Leaves and the tail both start at multiples of 32, so the low 5 bits index within them.
        return leaf[index & 31];
    }

    @Override
    public ImmutableListBase removeAt(int index) {
        CameraPermission.checkElementIndex(index, getSize());
        int tailStart = tailOffset();

        if (index >= tailStart) {
            return trimTo(root, tailStart, shift, index - tailStart);
        }

        // tail[0] is carried into the trie to fill the slot freed at its end; trimTo then removes
        // it from the tail at position 0.
        ValueHolder tailSlot = new ValueHolder(tail[0]);
        Object[] newRoot = popLeaf(root, shift, index, tailSlot);

        return trimTo(newRoot, tailStart, shift, 0);
    }

    @Override
    public ImmutableListBase setAt(int index, Object element) {
        int currentSize = size;
        CameraPermission.checkElementIndex(index, currentSize);

        int tailStart = tailOffset();
        Object[] currentRoot = root;
        Object[] currentTail = tail;
        int currentShift = shift;

        if (tailStart <= index) {
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            int adjustedIndex = index & 31;
            newTail[adjustedIndex] = element;
            return new TrieVector(currentRoot, newTail, currentSize, currentShift);
        }

        Object[] newRoot = setInTree(currentShift, index, element, currentRoot);
        return new TrieVector(newRoot, currentTail, currentSize, currentShift);
    }

    public TrieVector insertIntoTail(int index, Object element, Object[] currentRoot) {
        int tailStart = tailOffset();
        int currentSize = size;
        int tailSize = currentSize - tailStart;
        Object[] currentTail = tail;
        Object[] newTail = Arrays.copyOf(currentTail, 32);

        // With room in the tail, elements from index onward move right by one.
        if (tailSize < 32) {
            ArrayCopy.copyInto(currentTail, newTail, index + 1, index, tailSize);
            newTail[index] = element;
            return new TrieVector(currentRoot, newTail, currentSize + 1, shift);
        }

        // A full tail keeps 32 elements after the insertion and spills its old last element into a
        // new one-element tail. grow then stores the full array in the trie.
        int lastIndex = 31;
        Object lastElement = currentTail[lastIndex];
        ArrayCopy.copyInto(currentTail, newTail, index + 1, index, tailSize - 1);
        newTail[index] = element;
        Object[] newTailArray = new Object[32];
        newTailArray[0] = lastElement;
        return grow(currentRoot, newTail, newTailArray);
    }

    @Override
    public ListIterator listIterator(int index) {
        CameraPermission.checkPositionIndex(index, size);
        // One stack entry per trie level: shift 0 needs 1, shift 5 needs 2.
        int iterStackSize = (shift / 5) + 1;
        Object[] currentRoot = root;
        Object[] currentTail = tail;
        int currentSize = size;
        return new TrieVectorIterator(currentRoot, currentTail, index, currentSize, iterStackSize);
    }

    public TrieVector grow(Object[] currentRoot, Object[] currentTail, Object[] newTailArray) {
        int rootOverflow;
        int currentSize = size;
        int currentShift = shift;

        // grow is reached only with a full tail, so size is a multiple of 32. At shift 5 and size
        // 1024, 1024 >> 5 = 32 is not above 32, so newPath adds the tail as the 32nd leaf. At size
        // 1056, 33 > 32, so the old root becomes child 0 of a new root and shift becomes 10.
        if ((currentSize >> 5) > (1 << currentShift)) {
            rootOverflow = 1;
        } else {
            rootOverflow = 0;
        }

        Object[] newRoot;
        int newShift;

        if (rootOverflow != 0) {
            Object[] rootsParent = new Object[32];
            rootsParent[0] = currentRoot;
            newShift = currentShift + 5;
            newRoot = newPath(newShift, rootsParent, currentTail);
        } else {
            newRoot = newPath(currentShift, currentRoot, currentTail);
            newShift = currentShift;
        }

        return new TrieVector(newRoot, newTailArray, currentSize + 1, newShift);
    }

    public Object[] newPath(int shift, Object[] parent, Object[] tail) {
        // getSize() is the old size, so getSize() - 1 is the full tail's last element and picks
        // the slot for the new leaf. Missing nodes on the way are created empty.
        int subIndex = ComposeUtils3.indexSegment(getSize() - 1, shift);
        Object[] result = parent != null ? Arrays.copyOf(parent, 32) : new Object[32];
        if (shift == 5) {
            result[subIndex] = tail;
        } else {
            result[subIndex] = newPath(shift - 5, (Object[]) result[subIndex], tail);
        }
        return result;
    }

    // 从树中删除元素并左移其后所有元素，tailRef 带入的元素补到末尾
    public Object[] popLeaf(Object[] array, int shift, int index, ValueHolder tailRef) {
        int subIndex = ComposeUtils3.indexSegment(index, shift);
        // At a leaf, the slots after subIndex shift left, the carried value fills slot 31, and the
        // removed element is carried out in tailRef.
        if (shift == 0) {
            Object[] newArray = subIndex == 0 ? new Object[32] : Arrays.copyOf(array, 32);
            ArrayCopy.copyInto(array, newArray, subIndex, subIndex + 1, 32);
            newArray[31] = tailRef.value;
            tailRef.value = array[subIndex];
            return newArray;
        }

        // In a node that is not full, only children up to the one holding the trie's last element
        // are visited.
        int lastVisibleIndex = array[31] == null
                ? ComposeUtils3.indexSegment(tailOffset() - 1, shift)
                : 31;

        Object[] newArray = Arrays.copyOf(array, 32);
        int lastSubIndex;
        // Children from the last down to subIndex + 1 each drop their first element and pass it
        // left. The child at subIndex then removes the target.
        for (lastSubIndex = lastVisibleIndex; lastSubIndex >= subIndex + 1; lastSubIndex--) {
            Object lastChild = newArray[lastSubIndex];
            newArray[lastSubIndex] = popLeaf(
                    lastChild != null ? (Object[]) lastChild : null,
                    shift - 5,
                    0,
                    tailRef
            );
        }

        Object child = newArray[subIndex];
        Object[] newChild;
        if (child != null) {
            newChild = (Object[]) child;
        } else {
            newChild = null;
        }

        newArray[subIndex] = popLeaf(newChild, shift - 5, index, tailRef);
        return newArray;
    }

    public ImmutableListBase trimTo(Object[] root, int tailStart, int shift, int index) {
        // Number of elements in the tail, from 1 to 32.
        int removedFromTail = size - tailStart;

        // Removing the only tail element empties the tail, so the trie's last leaf becomes the new
        // tail.
        if (removedFromTail == 1) {
            // At shift 0 the root is one full leaf, so the remaining 32 elements fit a
            // SmallVector.
            if (shift == 0) {
                Object[] sourceRoot = root;
                if (root.length == 33) {
                    sourceRoot = Arrays.copyOf(root, 32);
                }
                return new SmallVector(sourceRoot);
            }

            ValueHolder tailRef = new ValueHolder(null);
            Object[] newRoot = popTail(root, shift, tailStart - 1, tailRef);
            newRoot.getClass();

            Object[] newTail = (Object[]) tailRef.value;

            // If only child 0 remains, the root drops one level. Example: size 65 at shift 5 has
            // two leaves; popping leaf 1 leaves root[0] as the new root with shift 0 and size 64.
            if (newRoot[1] == null) {
                Object firstChild = newRoot[0];
                Object[] newHead = (Object[]) firstChild;
                return new TrieVector(newHead, newTail, tailStart, shift - 5);
            }

            return new TrieVector(newRoot, newTail, tailStart, shift);
        }

        Object[] currentTail = tail;
        Object[] newTail = Arrays.copyOf(currentTail, 32);
        int relativeIndex = removedFromTail - 1;

        // Elements after index move left one place. Removing the last tail element needs no move,
        // only the clear below.
        if (index < relativeIndex) {
            ArrayCopy.copyInto(currentTail, newTail, index, index + 1, removedFromTail);
        }

        newTail[relativeIndex] = null;
        // tailStart + removedFromTail - 1 equals size - 1.
        return new TrieVector(root, newTail, tailStart + removedFromTail - 1, shift);
    }

    public int tailOffset() {
        // Rounds size - 1 down to a multiple of 32: size 33 gives 32, 64 gives 32, 65 gives 64, so
        // the tail always holds 1 to 32 elements.
        return (size - 1) & -32;
    }
}
