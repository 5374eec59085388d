/*
 * Java proxy for a native width/height object. The constructors either allocate the object
 * natively and take ownership, or wrap an existing pointer with the given ownership. Every
 * accessor and comparison forwards the stored pointer through the JNI class. Ownership decides
 * whether delete, called directly or from finalize, frees the native memory, and swigRelease hands
 * that duty to the caller.
 */
package com.ixnevan.nativelivedatalib.swig;


public class Size {
    /**
     * Protected rather than private, so subclasses can read or change ownership.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public Size(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public Size() {
        this(SizeSWIGJNI.new_Size__SWIG_1(), true);
    }

    public Size(int width, int height) {
        this(SizeSWIGJNI.new_Size__SWIG_0(width, height), true);
    }

    public static long getCPtr(Size obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * Clearing the ownership flag before delete means delete only zeroes the pointer without
     * freeing, and the raw pointer goes to the new owner. Null yields 0. A non-owned handle goes
     * to a RuntimeException.
     */
    public static long swigRelease(Size obj) {
        if (obj != null) {
            if (obj.swigCMemOwn) {
                long tmp = obj.swigCPtr;
                obj.swigCMemOwn = false;
                obj.delete();
                return tmp;
            }
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        return 0;
    }

    public boolean Equal(Size other) {
        // A null other is sent as the 0 pointer.
        return SizeSWIGJNI.Size_Equal(this.swigCPtr, this, getCPtr(other), other);
    }

    public boolean NotEqual(Size other) {
        return SizeSWIGJNI.Size_NotEqual(this.swigCPtr, this, getCPtr(other), other);
    }

    /**
     * Synchronized because finalize may call it from the finalizer thread; the 0 check turns
     * repeat calls into no-ops.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SizeSWIGJNI.delete_Size(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Field reads and writes go straight to native memory; nothing is cached on the Java side.
     */
    public int getHeight() {
        return SizeSWIGJNI.Size_height_get(this.swigCPtr, this);
    }

    public int getWidth() {
        return SizeSWIGJNI.Size_width_get(this.swigCPtr, this);
    }

    public void setHeight(int value) {
        SizeSWIGJNI.Size_height_set(this.swigCPtr, this, value);
    }

    public void setWidth(int value) {
        SizeSWIGJNI.Size_width_set(this.swigCPtr, this, value);
    }
}
