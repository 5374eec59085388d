/*
 * Wraps a native configuration adapter and turns its signed Firebase option into usable values.
 * Create builds the native adapter for a feature ID. GetSignedMessageRepresentation returns a
 * native handle, which getSignedMessage copies into a SignedMessage and then releases.
 * getFirebaseOptionAsJSON finds the option chunk, decodes it as UTF-8 and parses it, and
 * getCredential pulls five fields from that JSON into a FirebaseCredential with a two-day expiry.
 * Every step logs and returns null on failure, so callers must check for null at each level.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import com.ixnevan.firebaseconfiglib.credential.FirebaseCredential;
import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

import java.io.UnsupportedEncodingException;

import core.DateTimeService;
import core.DateTimeServiceLocator;
import app.core.Platform;
import app.core.SignedFieldKind;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseConfigurationAdapter {
  /**
   * Feature IDs that callers can pass to Create.
   */
  public static final int HostFirebaseOptionFeatureID = 16;
  
  public static final int RCFirebaseOptionFeatureID = 18;
  
  public static final int PilotFirebaseOptionFeatureID = 19;
  
  private transient long swigCPtr;
  
  /**
   * When true, delete frees the native adapter; swigSetCMemOwn changes it without touching native
   * state.
   */
  private transient boolean swigCMemOwn;
  
  private static final String TAG = "FirebaseConfigurationAdapter";
  
  /**
   * Credential lifetime in days; getCredential multiplies it by 86400 seconds.
   */
  private static final int validDurationInDay = 2;
  
  public FirebaseConfigurationAdapter(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(FirebaseConfigurationAdapter obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  public static FirebaseConfigurationAdapter Create(int featureID) {
    long fca = FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_Create(featureID);
    // A zero pointer means native creation failed and gives null; otherwise the wrapper owns the
    // adapter and delete will free it.
    return (fca == 0L) ? null : new FirebaseConfigurationAdapter(fca, true);
  }
  
  public void AddFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack cb) {
    // A null cb passes a 0 pointer via getCPtr.
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(this.swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(cb), cb);
  }
  
  public long GetSignedMessageRepresentation(int fieldID) {
    // Returns a native handle for getSignedMessage, or 0 when no option exists for the ID.
    return FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_GetSignedMessageRepresentation(this.swigCPtr, this, fieldID);
  }
  
  public void RegisterForFirebase() {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RegisterForFirebase(this.swigCPtr, this);
  }
  
  public void RemoveFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack cb) {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(this.swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(cb), cb);
  }
  
  public synchronized void delete() {
    // Repeated calls do nothing once the pointer is zeroed, and the native adapter is freed only
    // if owned.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FirebaseConfigurationAdapterSWIGJNI.delete_FirebaseConfigurationAdapter(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }
  
  public String getStoragebucketfromJSON(JSONObject json) {
    try {
      // A missing project_info or key makes getJSONObject or getString throw, which is logged and
      // returned as null; the two getters below follow the same pattern.
      JSONObject projectInfo = json.getJSONObject("project_info");
      return projectInfo.getString("storage_bucket");
    } catch (JSONException e) {
      Platform.logError("FirebaseConfigurationAdapter", "JSON parser failed, cannot get storage bucket");
      return null;
    } 
  }
  
  public String getProjectIDfromJSON(JSONObject json) {
    try {
      JSONObject projectInfo = json.getJSONObject("project_info");
      return projectInfo.getString("project_id");
    } catch (JSONException e) {
      Platform.logError("FirebaseConfigurationAdapter", "JSON parser failed, cannot get project id");
      return null;
    } 
  }
  
  public String getFirebaseUrlfromJSON(JSONObject json) {
    try {
      JSONObject projectInfo = json.getJSONObject("project_info");
      return projectInfo.getString("firebase_url");
    } catch (JSONException e) {
      Platform.logError("FirebaseConfigurationAdapter", "JSON parser failed, cannot get firebase url");
      return null;
    } 
  }
  
  public String getSdkAppIDfromJSON(JSONObject firebase, int index) {
    try {
      JSONArray clientInfo = firebase.getJSONArray("client");
      // With two clients, index 1 passes and index 2 logs and returns null. A negative index
      // passes this check but then fails inside getJSONObject and lands in the catch.
      if (clientInfo.length() > index) {
        JSONObject clientInfofromIndex = clientInfo.getJSONObject(index);
        JSONObject specificClientInfo = clientInfofromIndex.getJSONObject("client_info");
        return specificClientInfo.getString("mobilesdk_app_id");
      } 
      Platform.logError("FirebaseConfigurationAdapter", "getSdkAppIDfromJSON failed, index of client_info out of bound");
      return null;
    } catch (JSONException e) {
      Platform.logError("FirebaseConfigurationAdapter", "JSON parser failed, cannot get mobilesdk app id");
      return null;
    } 
  }
  
  public String getApiKeyfromJSON(JSONObject firebase, int index) {
    try {
      JSONArray client = firebase.getJSONArray("client");
      if (client.length() > index) {
        JSONObject clientFromIndex = client.getJSONObject(index);
        JSONArray apiKey = clientFromIndex.getJSONArray("api_key");
        // Only the first entry of api_key is used; an empty array throws and ends in the catch.
        JSONObject keyObject = apiKey.getJSONObject(0);
        return keyObject.getString("current_key");
      } 
      Platform.logError("FirebaseConfigurationAdapter", "getApiKeyfromJSON failed, index of client_info out of bound");
      return null;
    } catch (JSONException e) {
      Platform.logError("FirebaseConfigurationAdapter", "JSON parser failed, cannot get api key");
      return null;
    } 
  }
  
  public SignedMessage getSignedFirebaseOption(int featureID) {
    long SignedMessageRepresentation = GetSignedMessageRepresentation(featureID);
    if (SignedMessageRepresentation == 0L) {
      Platform.logError("FirebaseConfigurationAdapter", "No Firebase option is available");
      return null;
    } 
    // Non-zero handles are copied and released by getSignedMessage.
    return getSignedMessage(SignedMessageRepresentation);
  }
  
  public JSONObject getFirebaseOptionAsJSON(int featureID) {
    SignedMessage firebaseConfig = getSignedFirebaseOption(featureID);
    if (firebaseConfig == null)
      return null; 
    String firebaseOption = null;
    // -1 marks that no kind-1 field was found.
    int fieldPlace = -1;
    int i = 0;
    // The payload (the signed fields) and chunks are parallel arrays. The chunk at the first field whose kind is 1
    // holds the option as UTF-8 JSON text.
    for (; i < firebaseConfig.payload.length; i++) {
      if (firebaseConfig.payload[i] == 1) {
        fieldPlace = i;
        break;
      } 
    } 
    byte[] config = null;
    if (fieldPlace != -1)
      config = firebaseConfig.chunks[fieldPlace]; 
    if (config == null) {
      Platform.logError("FirebaseConfigurationAdapter", "getFirebaseOptionAsJSON failed, no firebase option field in SignedMessage");
      return null;
    } 
    try {
      // UTF-8 is a charset every JVM must support, so this catch is not expected to run.
      firebaseOption = new String(config, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      Platform.logError("FirebaseConfigurationAdapter", "getFirebaseOptionAsJSON failed, unable to transfer SignedMessage to String");
      return null;
    } 
    try {
      // Text that is not a JSON object, such as an array, throws and yields null.
      return new JSONObject(firebaseOption);
    } catch (JSONException e) {
      Platform.logError("FirebaseConfigurationAdapter", "getFirebaseOptionAsJSON failed, unable to transfer String to JSONObject");
      return null;
    } 
  }
  
  public FirebaseCredential getCredential(int index) {
    // Looks up the option with feature ID 1; index selects the entry in the client array for both
    // sdkAppID and apiKey.
    JSONObject jsonFirebaseConfig = getFirebaseOptionAsJSON(1);
    if (jsonFirebaseConfig != null) {
      String projectID = getProjectIDfromJSON(jsonFirebaseConfig);
      String firebaseURL = getFirebaseUrlfromJSON(jsonFirebaseConfig);
      String storageBucket = getStoragebucketfromJSON(jsonFirebaseConfig);
      String sdkAppID = getSdkAppIDfromJSON(jsonFirebaseConfig, index);
      String apiKey = getApiKeyfromJSON(jsonFirebaseConfig, index);
      DateTimeService dateTimeService = DateTimeServiceLocator.service;
      // Valid until now (in seconds) plus validDurationInDay days
      String validUntil = String.valueOf((long)((double)System.currentTimeMillis() / 1000L + validDurationInDay * 86400L));
      // All five fields must be non-null; otherwise this logs once more, after each failing getter
      // has already logged, and returns null.
      if (projectID != null && firebaseURL != null && storageBucket != null && sdkAppID != null && apiKey != null)
        return new FirebaseCredential(projectID, firebaseURL, storageBucket, sdkAppID, apiKey, validUntil); 
      Platform.logError("FirebaseConfigurationAdapter", "not all credential retrieve successfully");
    } 
    return null;
  }
  
  public static SignedMessage getSignedMessage(long handle) {
    int index;
    BCommandNativeImpl bNative = new BCommandNativeImpl(handle);
    // The SignedFields parameter lists the kind byte of each field; each field's chunk is then
    // fetched by that kind.
    byte[] signedFields = (byte[])bNative.getParam(SignedFieldKind.SignedFields).value;
    byte[][] chunk = new byte[signedFields.length][];
    for (index = 0; index < signedFields.length; index++) {
      // The lambda needs an effectively final copy because index changes on each iteration.
      final int fieldIndex = index;
      // chunk[i] belongs to signedFields[i], the pairing that getFirebaseOptionAsJSON relies on.
      chunk[index] = (byte[])bNative.getParam(() -> signedFields[fieldIndex]).value;
    } 
    byte[] signature = (byte[])bNative.getParam(SignedFieldKind.Signature).value;
    SignedMessage Message = new SignedMessage(signedFields, chunk, signature);
    // The handle is released only after every parameter has been read; the message holds the byte
    // arrays that getParam returned.
    bNative.release();
    return Message;
  }
}
