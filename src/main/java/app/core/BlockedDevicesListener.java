package app.core;

public final class BlockedDevicesListener implements ProbeEventListener {
    public final int type;
    public final RemoteConfigManager manager;

    public BlockedDevicesListener(RemoteConfigManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void onEvent(ProbeEvent event) {

         switch (this.type){
             case 0:
                 if (event.isEnabled()) {
                     SwitchFunction callback = this.manager.callback;
                     if (callback != null) {
                         String listString = this.manager.remoteConfig.getString("ARCore_blocked_devices");
                         callback.invoke(listString);
                     }
                 }
                 return;
             default:
                 event.getClass();
                 SwitchFunction callback = this.manager.callback;
                 if (callback != null) {
                     String listString = this.manager.remoteConfig.getString("ARCore_blocked_devices");
                     callback.invoke(listString);
                 }
                 return;
        }

    }
}
