/*
 * Wraps a native session-type record holding a uuid id, a readable name, a byte vector of flags
 * and an enforcement level, each read and written through ModularSessionTypeSWIGJNI. Records can
 * be built from these fields, created empty, or rebuilt from bytes by Deserialize, the counterpart
 * of Serialize, and all three ways yield a wrapper that owns its record. delete frees the record
 * only while swigCMemOwn is set; swigRelease hands it off instead.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;


public class ModularSessionType {

  /**
   * enforceLevel is passed as its integer value, so a null level throws NullPointerException
   * before any native call.
   */
  public ModularSessionType(SWIGTYPE_p_boost__uuids__uuid id, String readableName, SWIGTYPE_p_std__vectorT_unsigned_char_t flags, EnforceLevelMS enforceLevel) {
    this(ModularSessionTypeSWIGJNI.new_ModularSessionType__SWIG_1(SWIGTYPE_p_boost__uuids__uuid.getCPtr(id), readableName, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(flags), enforceLevel.swigValue()), true);
  }

  public static ModularSessionType Deserialize(byte[] serializedContent) {
    return new ModularSessionType(ModularSessionTypeSWIGJNI.ModularSessionType_Deserialize(serializedContent), true);
  }

  /**
   * A null type is passed as address 0.
   */
  public static byte[] Serialize(ModularSessionType type) {
    return ModularSessionTypeSWIGJNI.ModularSessionType_Serialize(ModularSessionType.getCPtr(type), type);
  }

  public String GetUuidString() {
    return ModularSessionTypeSWIGJNI.ModularSessionType_GetUuidString(swigCPtr, this);
  }

  public boolean IsValid() {
    return ModularSessionTypeSWIGJNI.ModularSessionType_IsValid(swigCPtr, this);
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ModularSessionType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ModularSessionType() {
    this(ModularSessionTypeSWIGJNI.new_ModularSessionType__SWIG_0(), true);
  }

  public static long getCPtr(ModularSessionType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete so only the pointer is dropped; the caller then owns the
   * returned address. Throws when this wrapper does not own it.
   */
  public static long swigRelease(ModularSessionType obj) {
    long ptr = 0;
    if(obj != null) {
      if(!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing because the first one zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModularSessionTypeSWIGJNI.delete_ModularSessionType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(SWIGTYPE_p_boost__uuids__uuid value) {
    ModularSessionTypeSWIGJNI.ModularSessionType_id_set(swigCPtr, this, SWIGTYPE_p_boost__uuids__uuid.getCPtr(value));
  }

  /**
   * The returned wrapper owns its native uuid and frees it on delete.
   */
  public SWIGTYPE_p_boost__uuids__uuid getId() {
    return new SWIGTYPE_p_boost__uuids__uuid(ModularSessionTypeSWIGJNI.ModularSessionType_id_get(swigCPtr, this), true);
  }

  public void setReadableName(String value) {
    ModularSessionTypeSWIGJNI.ModularSessionType_readableName_set(swigCPtr, this, value);
  }

  public String getReadableName() {
    return ModularSessionTypeSWIGJNI.ModularSessionType_readableName_get(swigCPtr, this);
  }

  public void setFlags(SWIGTYPE_p_std__vectorT_unsigned_char_t value) {
    ModularSessionTypeSWIGJNI.ModularSessionType_flags_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_unsigned_char_t getFlags() {
    long cPtr = ModularSessionTypeSWIGJNI.ModularSessionType_flags_get(swigCPtr, this);
    // Wraps without ownership, so deleting the result frees nothing; a 0 address gives null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_unsigned_char_t(cPtr, false);
  }

  public void setEnforceLevel(EnforceLevelMS value) {
    ModularSessionTypeSWIGJNI.ModularSessionType_enforceLevel_set(swigCPtr, this, value.swigValue());
  }

  public EnforceLevelMS getEnforceLevel() {
    // Null when the stored integer is not one of 1 to 3.
    return EnforceLevelMS.swigToEnum(ModularSessionTypeSWIGJNI.ModularSessionType_enforceLevel_get(swigCPtr, this));
  }

}
