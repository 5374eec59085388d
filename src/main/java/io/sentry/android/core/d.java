package io.sentry.android.core;

/**
 * The app's session component (not part of the crash-report library): the application's holders,
 * its service locator and three event flows, set up in PilotApplication.onCreate. In its
 * group-assignment role (SettingsRestrictionsManager) R is the group ID, S the API token, T the
 * manufacturer, U the model, V the description, W the device alias and X its settings listener.
 */
public final class d {
   public Object R;
   public Object S;
   public Object T;
   public Object U;
   public Object V;
   public Object W;
   public Object X;

   /** Group assignment: asks the partner-list web service to add the device deviceName to group R. */
   public app.core.HolderRef addDeviceToGroup(String deviceName) {
      app.core.PartnerListWebService service = app.core.PartnerListWebService.current;
      if (service == null) {
         return new app.core.HolderRef(false, null, app.core.ErrorCode.TransportError);
      }
      return service.addDevice((String) R, (String) S, deviceName, (String) W, (String) V);
   }

   /** Group assignment: moves the device deviceName, which the service already has, into group R. */
   public app.core.HolderRef moveDeviceToGroup(String deviceName) {
      app.core.PartnerListWebService service = app.core.PartnerListWebService.current;
      if (service == null) {
         return new app.core.HolderRef(false, null, app.core.ErrorCode.TransportError);
      }
      return service.updateDevice((String) R, (String) S, deviceName, (String) W, (String) V);
   }
}
