/*
 * Completion listener that hands the remote config string under "ARCore_blocked_devices" to the
 * manager's callback once a task finishes. The type field chooses the mode: 0 forwards only when
 * the task succeeded, and any other value forwards whatever the outcome. Nothing is sent while the
 * manager's callback is null.
 */
package app.core;

public final class BlockedDevicesListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final int type;
    public final RemoteConfigManager manager;

    public BlockedDevicesListener(RemoteConfigManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task event) {

         switch (this.type){
             case 0:
                 if (event.isSuccessful()) {
                     kotlin.jvm.functions.Function1 callback = this.manager.callback;
                     if (callback != null) {
                         String listString = this.manager.remoteConfig.getString("ARCore_blocked_devices");
                         callback.invoke(listString);
                     }
                 }
                 return;
             default:
                 // This acts only as a null check on the task, so a null task throws
                 // NullPointerException before the callback is reached.
                 event.getClass();
                 kotlin.jvm.functions.Function1 callback = this.manager.callback;
                 if (callback != null) {
                     String listString = this.manager.remoteConfig.getString("ARCore_blocked_devices");
                     callback.invoke(listString);
                 }
                 return;
        }

    }
}
