/*
 * Java view of a native error-reason enum, numbered implicitly by declaration order through
 * SwigNext: Undefined 0, OutOfSpace 1, DriveAccessDenied 2, Timeout 3. Because the numbering is
 * positional, moving a constant changes the value native code sees.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public enum ErrorReason {
    Undefined,
    OutOfSpace,
    DriveAccessDenied,
    Timeout;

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

    ErrorReason() {
        this.swigValue = SwigNext.getNext();
        SwigNext.setNext(this.swigValue + 1);
    }

    ErrorReason(int i) {
        this.swigValue = i;
        SwigNext.setNext(i + 1);
    }

    ErrorReason(ErrorReason errorReason) {
        this.swigValue = errorReason.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    /**
     * With the current dense numbering the first branch always hits for 0 to 3; the fallback scan
     * matters only if values stop matching positions, and anything else is logged and returns
     * null.
     */
    public static ErrorReason swigToEnum(int i) {
        ErrorReason[] errorReasonArr = (ErrorReason[]) ErrorReason.class.getEnumConstants();
        if (i < errorReasonArr.length && i >= 0 && errorReasonArr[i].swigValue == i) {
            return errorReasonArr[i];
        }
        for (ErrorReason errorReason : errorReasonArr) {
            if (errorReason.swigValue == i) {
                return errorReason;
            }
        }
        android.util.Log.e("swig", "No enum " + ErrorReason.class + " with value " + i);
        return null;
    }

    public final int swigValue() {
        return this.swigValue;
    }
}
