/*
 * Wraps a native campaign record with five text fields, each read and written through
 * CampaignInfoSWIGJNI with the raw pointer and this wrapper. swigCMemOwn decides whether delete
 * frees the native object or only forgets it. delete zeroes the pointer, so calling it again, or
 * from finalize, does nothing. swigRelease hands an owned pointer to the caller and leaves this
 * wrapper empty.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;


public class CampaignInfo {
    /**
     * True when this wrapper is responsible for freeing the native object.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Wraps an existing pointer; pass false when native code keeps ownership.
     */
    public CampaignInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(CampaignInfo campaignInfo) {
        // A null wrapper maps to pointer 0.
        if (campaignInfo == null) {
            return 0L;
        }
        return campaignInfo.swigCPtr;
    }

    public static long swigRelease(CampaignInfo campaignInfo) {
        if (campaignInfo != null) {
            if (campaignInfo.swigCMemOwn) {
                long cPtr = campaignInfo.swigCPtr;
                // Ownership is dropped before delete, so delete only zeroes the field and the
                // returned pointer stays valid for the caller.
                campaignInfo.swigCMemOwn = false;
                campaignInfo.delete();
                return cPtr;
            }
            // Releasing a pointer that this wrapper does not own is refused with an exception.
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        return 0L;
    }

    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        // Zero means the pointer was already deleted or never set, so repeated calls do nothing.
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CampaignInfoSWIGJNI.delete_CampaignInfo(cPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    @Override
    public void finalize() {
        // Lets the garbage collector free an owned record that was never deleted explicitly.
        delete();
    }

    public String getCampaignContent() {
        return CampaignInfoSWIGJNI.CampaignInfo_campaignContent_get(this.swigCPtr, this);
    }

    public String getCampaignID() {
        return CampaignInfoSWIGJNI.CampaignInfo_campaignID_get(this.swigCPtr, this);
    }

    public String getCampaignMedium() {
        return CampaignInfoSWIGJNI.CampaignInfo_campaignMedium_get(this.swigCPtr, this);
    }

    public String getCampaignSource() {
        return CampaignInfoSWIGJNI.CampaignInfo_campaignSource_get(this.swigCPtr, this);
    }

    public String getCampaignTerm() {
        return CampaignInfoSWIGJNI.CampaignInfo_campaignTerm_get(this.swigCPtr, this);
    }

    public void setCampaignContent(String value) {
        CampaignInfoSWIGJNI.CampaignInfo_campaignContent_set(this.swigCPtr, this, value);
    }

    public void setCampaignID(String value) {
        CampaignInfoSWIGJNI.CampaignInfo_campaignID_set(this.swigCPtr, this, value);
    }

    public void setCampaignMedium(String value) {
        CampaignInfoSWIGJNI.CampaignInfo_campaignMedium_set(this.swigCPtr, this, value);
    }

    public void setCampaignSource(String value) {
        CampaignInfoSWIGJNI.CampaignInfo_campaignSource_set(this.swigCPtr, this, value);
    }

    public void setCampaignTerm(String value) {
        CampaignInfoSWIGJNI.CampaignInfo_campaignTerm_set(this.swigCPtr, this, value);
    }

    public CampaignInfo() {
        // Both public constructors create a new native object and own it.
        this(CampaignInfoSWIGJNI.new_CampaignInfo__SWIG_1(), true);
    }

    public CampaignInfo(String first, String second, String third, String fourth, String fifth) {
        this(CampaignInfoSWIGJNI.new_CampaignInfo__SWIG_0(first, second, third, fourth, fifth), true);
    }
}
