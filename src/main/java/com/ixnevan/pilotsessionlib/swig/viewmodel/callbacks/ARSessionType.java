/*
 * Java view of a native session-type enum whose constants carry the explicit values 0, 1 and 2.
 * swigToEnum maps a native value back to a constant. SwigNext records one past the last assigned
 * value, so a constant declared without a value would follow on from it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public enum ARSessionType {
    Unknown(0),
    AR(1),
    NoAR(2);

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

    ARSessionType() {
        this.swigValue = SwigNext.getNext();
        SwigNext.setNext(this.swigValue + 1);
    }

    ARSessionType(int i) {
        this.swigValue = i;
        SwigNext.setNext(i + 1);
    }

    ARSessionType(ARSessionType aRSessionType) {
        this.swigValue = aRSessionType.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    public static ARSessionType swigToEnum(int i) {
        ARSessionType[] aRSessionTypeArr = (ARSessionType[]) ARSessionType.class.getEnumConstants();
        // The index check is a shortcut for dense values: swigToEnum(2) returns NoAR directly,
        // while an unknown value such as 7 falls through the scan, is logged and yields null.
        if (i < aRSessionTypeArr.length && i >= 0 && aRSessionTypeArr[i].swigValue == i) {
            return aRSessionTypeArr[i];
        }
        for (ARSessionType aRSessionType : aRSessionTypeArr) {
            if (aRSessionType.swigValue == i) {
                return aRSessionType;
            }
        }
        android.util.Log.e("swig", "No enum " + ARSessionType.class + " with value " + i);
        return null;
    }

    public final int swigValue() {
        return this.swigValue;
    }
}
