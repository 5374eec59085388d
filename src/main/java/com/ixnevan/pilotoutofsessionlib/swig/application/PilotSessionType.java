/*
 * Mirrors a native enum as four constants whose ints come from a shared counter, and maps ints
 * back to constants.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;


public enum PilotSessionType {
    Unknown,
    ARCore,
    ARKit,
    NoAR;

    private final int swigValue;

    public static class SwigNext {
        private static int next;

        private SwigNext() {
        }

        public static int getNext() {
            return next;
        }

        public static void setNext(int value) {
            next = value;
        }
    }

    PilotSessionType(int value) {
        this.swigValue = value;
        // Each constructor moves the counter past the value it took, so the next constant without
        // an explicit value continues from there.
        SwigNext.setNext(value + 1);
    }

    public static PilotSessionType swigToEnum(int value) {
        PilotSessionType[] pilotSessionTypeArr = (PilotSessionType[]) PilotSessionType.class.getEnumConstants();
        // Unknown, ARCore, ARKit and NoAR use the no-argument constructor, so the counter gives
        // them 0, 1, 2 and 3 and the index equals the value; for example, 2 returns ARKit
        // directly. Other values fall through to the linear search.
        if (value < pilotSessionTypeArr.length && value >= 0 && pilotSessionTypeArr[value].swigValue == value) {
            return pilotSessionTypeArr[value];
        }
        for (PilotSessionType pilotSessionType : pilotSessionTypeArr) {
            if (pilotSessionType.swigValue == value) {
                return pilotSessionType;
            }
        }
        android.util.Log.e("swig", "No enum " + PilotSessionType.class + " with value " + value);
        // An unknown value, such as 7 or -1, is logged and yields null.
        return null;
    }

    public final int swigValue() {
        return this.swigValue;
    }

    PilotSessionType(PilotSessionType pilotSessionType) {
        this.swigValue = pilotSessionType.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    PilotSessionType() {
        int value = SwigNext.getNext();
        SwigNext.setNext(value + 1);
        this.swigValue = value;
    }
}
