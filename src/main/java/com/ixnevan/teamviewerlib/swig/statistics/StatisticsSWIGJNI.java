package com.ixnevan.teamviewerlib.swig.statistics;

/**
 * Native entry points of the statistics module; an enum goes as its swigValue.
 */
public class StatisticsSWIGJNI {
  public final static native long GetStatisticsHandler();
  public final static native void IStatisticsHandler_ReportEvent(long jarg1, IStatisticsHandler jarg1_, long jarg2, StatisticsEvent jarg2_);
  public final static native void delete_IStatisticsHandler(long jarg1);
  public final static native long new_StatisticsEvent(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5);
  public final static native void delete_StatisticsEvent(long jarg1);
}
