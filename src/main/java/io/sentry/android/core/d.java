package io.sentry.android.core;

/**
 * The app's session component (not part of the crash-report library): the application's holders,
 * its service locator and three event flows, set up in PilotApplication.onCreate.
 */
public final class d {
   public Object R;
   public Object S;
   public Object T;
   public Object U;
   public Object V;
   public Object W;
   public Object X;
}
