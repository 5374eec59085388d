/*
 * Wraps a native marker record in a Java object that keeps only its address and an ownership flag.
 * Every getter and setter passes that address, together with the wrapper, to a static JNI method,
 * so values are read and written on the native side. The no-argument constructor allocates a
 * record and owns it, while the two-argument one adopts an address with the ownership the caller
 * states. delete, finalize and swigRelease all end in one release path, which frees the record at
 * most once.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;


public class MarkerData {
  /**
   * True while this wrapper must free the native record; it is cleared before freeing or on
   * release.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  
  public MarkerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  
  public static long getCPtr(MarkerData obj) {
    // A null wrapper maps to address 0.
    return obj == null ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MarkerData obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owned record can be handed over, so this throws otherwise.
      if (!obj.swigCMemOwn){
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      // Clearing ownership first makes delete zero the address without freeing, so the returned
      // record stays alive for the new owner.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address after the first call makes later calls, including finalize, do nothing,
    // and synchronized stops two threads from freeing the same record.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_MarkerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MarkerData() {
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_MarkerData(), true);
  }

  public void setColorARGB(long value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_set(swigCPtr, this, value);
  }

  public long getColorARGB() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_get(swigCPtr, this);
  }

  public void setHasColorARGB(boolean value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasColorARGB_set(swigCPtr, this, value);
  }

  public boolean getHasColorARGB() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasColorARGB_get(swigCPtr, this);
  }

  public void setHasNumber(boolean value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_set(swigCPtr, this, value);
  }

  public boolean getHasNumber() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_get(swigCPtr, this);
  }

  public void setDigit(long value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_set(swigCPtr, this, value);
  }

  public long getDigit() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_get(swigCPtr, this);
  }

  public boolean getMarkerAlive() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_get(swigCPtr, this);
  }

  public void setMarkerAlive(boolean value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_set(swigCPtr, this, value);
  }

  public void setColor(ParticipantColor value) {
    // A null colour throws NullPointerException before any native call.
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_color_set(swigCPtr, this, value.swigValue());
  }

  public ParticipantColor getColor() {
    // Returns null, after logging, when no constant matches the native code.
    return ParticipantColor.swigToEnum(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_color_get(swigCPtr, this));
  }

  public void setText(String value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_get(swigCPtr, this);
  }

}
