package com.ixnevan.teamviewerlib.swig.statistics;

/**
 * Java handle for the native statistics handler, which sends the app's statistics events.
 * swigCMemOwn decides whether delete frees the native object.
 */
public class IStatisticsHandler {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IStatisticsHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStatisticsHandler obj) {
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
        StatisticsSWIGJNI.delete_IStatisticsHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ReportEvent(StatisticsEvent event) {
    StatisticsSWIGJNI.IStatisticsHandler_ReportEvent(swigCPtr, this, StatisticsEvent.getCPtr(event), event);
  }
}
