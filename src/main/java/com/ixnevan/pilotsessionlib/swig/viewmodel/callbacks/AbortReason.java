/*
 * Java view of a native abort-reason enum in which every constant uses the no-argument
 * constructor. Values therefore come from SwigNext in declaration order: Undefined 0,
 * ClientAborted 1, ConnectionLost 2, SessionTerminated 3. Reordering or inserting constants
 * changes the numbers sent to and matched from native code.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public enum AbortReason {
    Undefined,
    ClientAborted,
    ConnectionLost,
    SessionTerminated;

    private final int swigValue;

    public static class SwigNext {
        private static int next;

        private SwigNext() {
        }

        public static int getNext() {
            return next;
        }

        public static void setNext(int i) {
            next = i;
        }
    }

    AbortReason() {
        this.swigValue = SwigNext.getNext();
        SwigNext.setNext(this.swigValue + 1);
    }

    AbortReason(int i) {
        this.swigValue = i;
        SwigNext.setNext(i + 1);
    }

    AbortReason(AbortReason abortReason) {
        this.swigValue = abortReason.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    /**
     * Callers must handle null: a value outside 0 to 3 fails both the index shortcut and the scan,
     * is logged under the swig tag and returns null.
     */
    public static AbortReason swigToEnum(int i) {
        AbortReason[] abortReasonArr = (AbortReason[]) AbortReason.class.getEnumConstants();
        if (i < abortReasonArr.length && i >= 0 && abortReasonArr[i].swigValue == i) {
            return abortReasonArr[i];
        }
        for (AbortReason abortReason : abortReasonArr) {
            if (abortReason.swigValue == i) {
                return abortReason;
            }
        }
        android.util.Log.e("swig", "No enum " + AbortReason.class + " with value " + i);
        return null;
    }

    public final int swigValue() {
        return this.swigValue;
    }
}
