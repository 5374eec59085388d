/*
 * Maps picture-request responses to the integers shared with native code. swigValue supplies the
 * integer for outgoing calls, and swigToEnum turns incoming integers back into constants.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public enum TakePictureResponse {
    None(0),
    Accepted(1),
    Denied(2),
    Error(3);

    private final int swigValue;

    private TakePictureResponse() {
        // Takes SwigNext.next and then increments it, so an unnumbered constant continues from the
        // previous value.
        this.swigValue = TakePictureResponse.SwigNext.next++;
    }

    private TakePictureResponse(int swigValue) {
        this.swigValue = swigValue;
        TakePictureResponse.SwigNext.next = swigValue + 1;
    }

    private TakePictureResponse(TakePictureResponse response) {
        this.swigValue = response.swigValue;
        TakePictureResponse.SwigNext.next = this.swigValue + 1;
    }

    public final int swigValue() {
        return this.swigValue;
    }

    public static TakePictureResponse swigToEnum(int value) {
        TakePictureResponse[] constants = (TakePictureResponse[])TakePictureResponse.class.getEnumConstants();
        // Fast path for when values match positions: 2 indexes constants[2], Denied, whose
        // swigValue is 2. A mismatch falls through to the linear search.
        if (value < constants.length && value >= 0 && constants[value].swigValue == value) {
            return constants[value];
        }

        for (TakePictureResponse response : constants) {
            if (response.swigValue == value) {
                return response;
            }
        }

        throw new IllegalArgumentException("No enum " + TakePictureResponse.class + " with value " + value);
    }

    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
