/*
 * Makes a push registration from a factory address and a NotificationTypes list, returning the new
 * registration's raw address; delete frees the factory.
 */
package com.ixnevan.fcm.swig;

/**
 * Native entry points of PushNotificationRegistrationFactory.
 */
public class PushNotificationRegistrationFactorySWIGJNI {
  public final static native long PushNotificationRegistrationFactory_CreatePushNotificationRegistration(long jarg1, NotificationTypes jarg2);
  public final static native void delete_PushNotificationRegistrationFactory(long jarg1);
}
