/*
 * Java wrapper around native list-change arguments. GetListChangeType turns the native int into a
 * ListChangeType, and the two position getters wrap the returned native vectors in SizeTVector
 * objects that own them. Unlike the callback wrappers, it has no base class and keeps its own
 * ownership flag, which delete and swigRelease consult.
 */
package com.ixnevan.commonviewmodel.swig;

public class ListChangeArgs {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete clears it first, so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;

  public ListChangeArgs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListChangeArgs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ListChangeArgs obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangeArgsSWIGJNI.delete_ListChangeArgs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListChangeType GetListChangeType() {
    return ListChangeType.swigToEnum(ListChangeArgsSWIGJNI.ListChangeArgs_GetListChangeType(swigCPtr, this));
  }

  /**
   * The wrapper is built with ownership true, so the returned SizeTVector's delete or finalize
   * releases the native memory behind the returned pointer.
   */
  public SizeTVector GetNewPositions() {
    return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetNewPositions(swigCPtr, this), true);
  }

  public SizeTVector GetOldPositions() {
    return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetOldPositions(swigCPtr, this), true);
  }

  public enum ListChangeType {
    /**
     * Added sets the start at 0, and each later constant takes the counter's next value, so
     * Removed is 1, Moved 2, Replace 3 and Reset 4.
     */
    Added(0),
    Removed,
    Moved,
    Replace,
    Reset;

    public final int swigValue() {
      return swigValue;
    }

    public static ListChangeType swigToEnum(int swigValue) {
      ListChangeType[] swigValues = ListChangeType.class.getEnumConstants();
      // Fast path: when the values match declaration order, the value indexes the array directly,
      // so 3 gives Replace. Otherwise a linear scan runs, and an unmatched value such as 7 throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ListChangeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ListChangeType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ListChangeType() {
      int next = SwigNext.getNext();
      SwigNext.setNext(next + 1);
      this.swigValue = next;
    }

    @SuppressWarnings("unused")
    private ListChangeType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.setNext(swigValue + 1);
    }

    @SuppressWarnings("unused")
    private ListChangeType(ListChangeType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.setNext(this.swigValue + 1);
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next;

      private SwigNext() {}

      public static int getNext() {
        return next;
      }

      public static void setNext(int next) {
        SwigNext.next = next;
      }
    }
  }

}
