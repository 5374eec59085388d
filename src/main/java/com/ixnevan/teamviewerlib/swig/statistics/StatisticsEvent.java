package com.ixnevan.teamviewerlib.swig.statistics;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

/**
 * Java handle for a native statistics event (type, whether it counts as an interaction, and its
 * category, action and label). swigCMemOwn decides whether delete frees the native object.
 */
public class StatisticsEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StatisticsEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public StatisticsEvent(EventType type, boolean interaction, String category, String action, String label) {
    this(StatisticsSWIGJNI.new_StatisticsEvent(type.swigValue(), interaction, category, action, label), true);
  }

  public static long getCPtr(StatisticsEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StatisticsSWIGJNI.delete_StatisticsEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
