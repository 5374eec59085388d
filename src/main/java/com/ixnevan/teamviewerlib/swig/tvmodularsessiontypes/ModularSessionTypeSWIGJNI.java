/*
 * Static JNI functions for a native session-type record: construction, byte serialization and
 * deserialization, validity and uuid text. Each of its four fields (enforceLevel, flags, id,
 * readableName) has a getter and a setter. Every accessor takes the record's address together with
 * its Java proxy.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

/**
 * Native entry points of ModularSessionType.
 */
public class ModularSessionTypeSWIGJNI {
  /**
   * Takes only bytes and returns a new native address, the reverse direction of Serialize, which
   * takes an address and returns bytes.
   */
  public final static native long ModularSessionType_Deserialize(byte[] jarg1);
  public final static native String ModularSessionType_GetUuidString(long jarg1, ModularSessionType jarg2);
  public final static native boolean ModularSessionType_IsValid(long jarg1, ModularSessionType jarg2);
  public final static native byte[] ModularSessionType_Serialize(long jarg1, ModularSessionType jarg2);
  public final static native int ModularSessionType_enforceLevel_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_enforceLevel_set(long jarg1, ModularSessionType jarg2, int jarg3);
  public final static native long ModularSessionType_flags_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_flags_set(long jarg1, ModularSessionType jarg2, long jarg3);
  public final static native long ModularSessionType_id_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_id_set(long jarg1, ModularSessionType jarg2, long jarg3);
  public final static native String ModularSessionType_readableName_get(long jarg1, ModularSessionType jarg2);
  public final static native void ModularSessionType_readableName_set(long jarg1, ModularSessionType jarg2, String jarg3);
  public final static native void delete_ModularSessionType(long jarg1);
  public final static native long new_ModularSessionType__SWIG_0();
  /**
   * The second constructor takes a long, a String, a long and an int, while __SWIG_0 takes
   * nothing. Both return an address that delete_ModularSessionType frees.
   */
  public final static native long new_ModularSessionType__SWIG_1(long jarg1, String jarg2, long jarg3, int jarg4);
}
