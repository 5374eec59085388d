/*
 * Presents a native list of strings as a java.util.List, forwarding every read and write through
 * IChatViewModelSWIGJNI with the stored pointer. Structural changes bump modCount, so iterators
 * from AbstractList fail fast when the list changes under them. The list never deletes its native
 * storage.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked", "UnusedDeclaration"})
public final class LanguageList extends AbstractList implements RandomAccess {
    public transient long nativePtr;

    public LanguageList(long nativePtr) {
        super();
        this.nativePtr = nativePtr;
    }

    public void clear() {
        IChatViewModelSWIGJNI.LanguageList_clear(nativePtr, this);
    }

    public Object get(int index) {
        return IChatViewModelSWIGJNI.LanguageList_doGet(nativePtr, this, index);
    }

    public Object set(int index, Object e) {
        // Elements must be Strings; any other object fails the cast with ClassCastException before
        // reaching native code.
        return IChatViewModelSWIGJNI.LanguageList_doSet(nativePtr, this, index, (String)e);
    }

    public void add(int index, Object e) {
        modCount++;
        IChatViewModelSWIGJNI.LanguageList_doAdd__SWIG_1(nativePtr, this, index, (String)e);
    }

    public Object remove(int index) {
        modCount++;
        return IChatViewModelSWIGJNI.LanguageList_doRemove(nativePtr, this, index);
    }

    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        IChatViewModelSWIGJNI.LanguageList_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }

    public int size() {
        return IChatViewModelSWIGJNI.LanguageList_doSize(nativePtr, this);
    }

    // Always returns true, matching the List contract for add on a list that accepts every
    // element.
    public boolean add(Object e) {
        modCount++;
        IChatViewModelSWIGJNI.LanguageList_doAdd__SWIG_0(nativePtr, this, (String)e);
        return true;
    }

    // The native list is not owned here, so only the pointer is dropped.
    public void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                nativePtr = 0;
            }
        }
    }

    // Asks native code directly instead of comparing size() to zero.
    public boolean isEmpty() {
        return IChatViewModelSWIGJNI.LanguageList_isEmpty(nativePtr, this);
    }
}
