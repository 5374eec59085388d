/*
 * Wraps one native live-captions language. The ownsNative flag from the constructor decides
 * whether finalize deletes it, and the pointer is cleared either way.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class LiveCaptionsLanguage {
	
	public transient boolean ownsNative;
	public transient long nativePtr;

	public LiveCaptionsLanguage(long ptr, boolean ownsNative) {
		super();
		this.ownsNative = ownsNative;
		nativePtr = ptr;
	}

	public void finalize() {
		synchronized (this) {
			if (nativePtr != 0) {
				if (ownsNative) {
					ownsNative = false;
					LiveCaptionsLanguageSWIGJNI.delete_LiveCaptionsLanguage(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}
}
