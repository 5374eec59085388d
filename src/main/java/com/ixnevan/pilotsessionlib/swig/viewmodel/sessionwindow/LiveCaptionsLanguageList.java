/*
 * Exposes a native list of live-captions languages as a java.util.List whose elements are
 * LiveCaptionsLanguage wrappers. Every operation forwards to ILiveCaptionsSettingsViewModelSWIGJNI
 * with the list pointer, and structural changes bump modCount for fail-fast iterators. The list
 * owns its native storage from construction and deletes it in finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked", "UnusedDeclaration"})
public final class LiveCaptionsLanguageList extends AbstractList implements RandomAccess {
    public transient long nativePtr;
    public transient boolean ownsNative;

    public LiveCaptionsLanguageList(long nativePtr) {
        super();
        // Ownership is fixed to true here, unlike LiveCaptionsLanguage, whose caller chooses.
        ownsNative = true;
        this.nativePtr = nativePtr;
    }

    public void clear() {
        ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_clear(nativePtr, this);
    }

    public Object get(int index) {
        // The returned wrapper does not own its element, so its finalize leaves the element inside
        // the list untouched.
        return new LiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doGet(nativePtr, this, index), false);
    }

    public Object set(int index, Object e) {
        // A null element is passed as pointer 0. The wrapper returned here owns its native object,
        // so that object is deleted when the wrapper is finalized.
        return new LiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doSet(nativePtr, this, index, (e == null) ? 0 : ((LiveCaptionsLanguage) e).nativePtr, ((LiveCaptionsLanguage) e)), true);
    }

    public void add(int index, Object e) {
        modCount++;
        ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doAdd__SWIG_1(nativePtr, this, index, (e == null) ? 0 : ((LiveCaptionsLanguage) e).nativePtr, ((LiveCaptionsLanguage) e));
    }

    public Object remove(int index) {
        modCount++;
        // The removed element comes back in an owning wrapper, so it is freed once the caller
        // drops it.
        return new LiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doRemove(nativePtr, this, index), true);
    }

    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }

    public int size() {
        return ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doSize(nativePtr, this);
    }

    public boolean add(Object e) {
        modCount++;
        ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_doAdd__SWIG_0(nativePtr, this, (e == null) ? 0 : ((LiveCaptionsLanguage) e).nativePtr, ((LiveCaptionsLanguage) e));
        return true;
    }

    public void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    ILiveCaptionsSettingsViewModelSWIGJNI.delete_LiveCaptionsLanguageList(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

    public boolean isEmpty() {
        return ILiveCaptionsSettingsViewModelSWIGJNI.LiveCaptionsLanguageList_isEmpty(nativePtr, this);
    }
}
