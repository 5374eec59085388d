/*
 * Declares the native entry points behind CampaignInfo: a getter and a setter for each of its five
 * string fields, two constructors that return new pointers, and delete_CampaignInfo to free one.
 * Each field call takes the raw pointer together with the Java wrapper, which keeps the wrapper
 * reachable for the duration of the call.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

public class CampaignInfoSWIGJNI {
    public static final native String CampaignInfo_campaignContent_get(long cPtr, CampaignInfo campaignInfo);

    public static final native void CampaignInfo_campaignContent_set(long cPtr, CampaignInfo campaignInfo, String value);

    public static final native String CampaignInfo_campaignID_get(long cPtr, CampaignInfo campaignInfo);

    public static final native void CampaignInfo_campaignID_set(long cPtr, CampaignInfo campaignInfo, String value);

    public static final native String CampaignInfo_campaignMedium_get(long cPtr, CampaignInfo campaignInfo);

    public static final native void CampaignInfo_campaignMedium_set(long cPtr, CampaignInfo campaignInfo, String value);

    public static final native String CampaignInfo_campaignSource_get(long cPtr, CampaignInfo campaignInfo);

    public static final native void CampaignInfo_campaignSource_set(long cPtr, CampaignInfo campaignInfo, String value);

    public static final native String CampaignInfo_campaignTerm_get(long cPtr, CampaignInfo campaignInfo);

    public static final native void CampaignInfo_campaignTerm_set(long cPtr, CampaignInfo campaignInfo, String value);

    /**
     * CampaignInfo.delete calls this only while its wrapper owns the pointer.
     */
    public static final native void delete_CampaignInfo(long cPtr);

    /**
     * Returns the pointer of a new native object; CampaignInfo wraps it as owned.
     */
    public static final native long new_CampaignInfo__SWIG_0(String first, String second, String third, String fourth, String fifth);

    public static final native long new_CampaignInfo__SWIG_1();
}
