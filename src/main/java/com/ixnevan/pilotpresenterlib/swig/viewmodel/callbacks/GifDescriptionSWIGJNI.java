/*
 * Native constructor, destructor and field accessors for GifDescription. Each accessor takes the
 * raw pointer together with the Java wrapper. new_GifDescription returns the new object's address
 * as a long, which the wrapper then owns.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class GifDescriptionSWIGJNI {
  public final static native long GifDescription_participantId_get(long descriptionPtr, GifDescription description);
  public final static native String GifDescription_url_get(long descriptionPtr, GifDescription description);
  public final static native double GifDescription_x_get(long descriptionPtr, GifDescription description);
  public final static native double GifDescription_y_get(long descriptionPtr, GifDescription description);
  public final static native void delete_GifDescription(long descriptionPtr);
  public final static native long new_GifDescription(double x, double y, String url, long participantId);
}
