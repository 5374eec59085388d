/*
 * Wraps a native message box record and exposes it read-only: caption, info and four button texts,
 * two ints and a modal flag. Each value is fetched through MessageBoxDataSWIGJNI on every call.
 * Ownership works as in the other wrappers here: owned records are freed in delete or finalize,
 * while borrowed ones are only forgotten. The director bridge creates the instances it hands to
 * callbacks as borrowed, so deleting them never frees native memory.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;


public class MessageBoxData {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Passing false for cMemoryOwn leaves the freeing to native code.
     */
    public MessageBoxData(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MessageBoxData messageBoxData) {
        if (messageBoxData == null) {
            return 0L;
        }
        return messageBoxData.swigCPtr;
    }

    public static long swigRelease(MessageBoxData messageBoxData) {
        if (messageBoxData != null) {
            if (messageBoxData.swigCMemOwn) {
                long cPtr = messageBoxData.swigCPtr;
                messageBoxData.swigCMemOwn = false;
                // The flag is cleared first, so delete zeroes the pointer without freeing the
                // memory that is returned.
                messageBoxData.delete();
                return cPtr;
            }
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        return 0L;
    }

    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        // Frees the record only when it is owned; the pointer is zeroed either way.
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MessageBoxDataSWIGJNI.delete_MessageBoxData(cPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    @Override
    public void finalize() {
        // Lets the garbage collector free an owned record that was never deleted explicitly.
        delete();
    }

    public String getAlternateButtonText() {
        return MessageBoxDataSWIGJNI.MessageBoxData_alternateButtonText_get(this.swigCPtr, this);
    }

    public String getCaptionText() {
        return MessageBoxDataSWIGJNI.MessageBoxData_captionText_get(this.swigCPtr, this);
    }

    public String getDefaultButtonText() {
        return MessageBoxDataSWIGJNI.MessageBoxData_defaultButtonText_get(this.swigCPtr, this);
    }

    public int getId() {
        return MessageBoxDataSWIGJNI.MessageBoxData_id_get(this.swigCPtr, this);
    }

    public int getIdType() {
        return MessageBoxDataSWIGJNI.MessageBoxData_idType_get(this.swigCPtr, this);
    }

    public String getInfoText() {
        return MessageBoxDataSWIGJNI.MessageBoxData_infoText_get(this.swigCPtr, this);
    }

    public boolean getIsModal() {
        return MessageBoxDataSWIGJNI.MessageBoxData_isModal_get(this.swigCPtr, this);
    }

    public String getMiscButtonText() {
        return MessageBoxDataSWIGJNI.MessageBoxData_miscButtonText_get(this.swigCPtr, this);
    }

    public String getOtherButtonText() {
        return MessageBoxDataSWIGJNI.MessageBoxData_otherButtonText_get(this.swigCPtr, this);
    }

    public MessageBoxData(int firstValue, int secondValue, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, boolean modal) {
        // The nine arguments go unchanged to the native constructor, and this wrapper owns the
        // resulting object.
        this(MessageBoxDataSWIGJNI.new_MessageBoxData(firstValue, secondValue, firstText, secondText, thirdText, fourthText, fifthText, sixthText, modal), true);
    }
}
