/*
 * Declares the native entry points behind MessageBoxData: one getter per field, each taking the
 * raw pointer and the wrapper, plus a constructor and a delete. No setters are declared, so the
 * Java side can supply a record's values only through the constructor.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

public class MessageBoxDataSWIGJNI {
    public static final native String MessageBoxData_alternateButtonText_get(long cPtr, MessageBoxData messageBoxData);

    public static final native String MessageBoxData_captionText_get(long cPtr, MessageBoxData messageBoxData);

    public static final native String MessageBoxData_defaultButtonText_get(long cPtr, MessageBoxData messageBoxData);

    public static final native int MessageBoxData_idType_get(long cPtr, MessageBoxData messageBoxData);

    public static final native int MessageBoxData_id_get(long cPtr, MessageBoxData messageBoxData);

    public static final native String MessageBoxData_infoText_get(long cPtr, MessageBoxData messageBoxData);

    public static final native boolean MessageBoxData_isModal_get(long cPtr, MessageBoxData messageBoxData);

    public static final native String MessageBoxData_miscButtonText_get(long cPtr, MessageBoxData messageBoxData);

    public static final native String MessageBoxData_otherButtonText_get(long cPtr, MessageBoxData messageBoxData);

    /**
     * MessageBoxData.delete calls this only while its wrapper owns the pointer.
     */
    public static final native void delete_MessageBoxData(long cPtr);

    /**
     * Returns the pointer of a new record, which the calling wrapper then owns.
     */
    public static final native long new_MessageBoxData(int firstValue, int secondValue, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, boolean modal);
}
