/*
 * Reacts to an incoming-call signal carrying a request id. When the session controller reports it
 * is running, the app's UI handles the call: it starts IncomingCallActivity in a new task, or
 * sends a package-local INCOMING_CALL broadcast when the tutorial is the top screen. Otherwise it
 * posts a full-screen call-style notification with accept and decline actions, built from the
 * native incoming-call view model. It then connects cancelCallback to that model's
 * canceled-or-timed-out signal. The constructor registers the decline receiver for the decline
 * action.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.content.ContextCompat;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilot.activity.TutorialActivity;
import com.ixnevan.pilot.application.DeclineCallBroadcastReceiver;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.IntSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.Objects;

public final class IncomingCallNotifier extends IntSignalCallbackImpl {
    public final PilotApplication application;
    /**
     * One callback instance is reused for each posted notification and is registered with the view
     * model only after that notification is shown.
     */
    public final VoidSignalCallback cancelCallback;
    /**
     * View model of the call whose notification was posted last; it is assigned only after notify
     * succeeds.
     */
    public IncomingCallViewModelNative incomingCallViewModel;

    public IncomingCallNotifier(PilotApplication application) {
        this.application = application;
        DeclineCallBroadcastReceiver declineCallBroadcastReceiver = new DeclineCallBroadcastReceiver();
        VoidSignalCallback voidSignalCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new TaskDispatcher(25, this));
        this.cancelCallback = voidSignalCallback;
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(application, declineCallBroadcastReceiver, new IntentFilter("DECLINE_CALL_BROADCAST_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void OnCallback(int requestId) {
        PilotApplication instance = PilotApplication.instance;
        NetworkController2 networkController = instance.sessionProvider;
        // A null sessionProvider ends in an UninitializedPropertyAccessException naming
        // networkController.
        if (networkController != null) {
            boolean active = networkController.running.get();
            PilotApplication app = this.application;
            if (active) {
                Object systemService = app.getSystemService("activity");
                systemService.getClass();
                // With no task of the app (its process runs on, its screens closed), no screen is on top.
                java.util.List<ActivityManager.AppTask> tasks = ((ActivityManager) systemService).getAppTasks();
                ComponentName componentName = tasks.isEmpty() ? null : tasks.get(0).getTaskInfo().topActivity;
                // A null class name never equals the tutorial's name, so with no app task the
                // activity is started rather than the broadcast sent.
                if (!Intrinsics.areEqual(componentName != null ? componentName.getClassName() : null, TutorialActivity.class.getName())) {
                    Intent intent = new Intent(app, IncomingCallActivity.class);
                    intent.putExtra("EXTRA_REQUEST_ID", requestId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(intent);
                    return;
                }
                Intent broadcastIntent = new Intent("INCOMING_CALL");
                broadcastIntent.putExtra("EXTRA_REQUEST_ID", requestId);
                // setPackage limits delivery to receivers inside this app.
                broadcastIntent.setPackage(app.getPackageName());
                app.sendBroadcast(broadcastIntent);
                return;
            }
            VoidSignalCallback voidSignalCallback = this.cancelCallback;
            // Disconnect is called on the shared callback before it is registered again at the end
            // of this path.
            voidSignalCallback.Disconnect();
            IncomingCallViewModelNative viewModel = ViewBinder.createIncomingCallViewModel(requestId);
            String partnerName = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerName(viewModel.nativePtr, viewModel);
            // A null partner name stops here with NullPointerException, before any notification is
            // built.
            partnerName.getClass();
            Object notificationService = app.getSystemService("notification");
            notificationService.getClass();
            NotificationManager notificationManager = (NotificationManager) notificationService;
            // The content and accept intents differ only in an extra, and extras are ignored when
            // PendingIntents are matched. The distinct request codes 38, 39 and 40 keep the three
            // intents apart. With one shared code, FLAG_UPDATE_CURRENT would overwrite the first
            // intent's accepted flag.
            PendingIntent contentIntent = createActivityPendingIntent(requestId, 38, false);
            Intent declineIntent = new Intent(app, DeclineCallBroadcastReceiver.class);
            declineIntent.setAction("DECLINE_CALL_BROADCAST_ACTION");
            declineIntent.putExtra("EXTRA_REQUEST_ID", requestId);
            PendingIntent broadcast = PendingIntent.getBroadcast(app, 40, declineIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent acceptIntent = createActivityPendingIntent(requestId, 39, true);
            Person caller = new Person.Builder().setName(partnerName).build();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "TV_INCOMING_SESSION_NOTIFICATION");
            builder.setSmallIcon(R.drawable.ic_incoming_call_app_icon);
            // The full-screen intent opens IncomingCallActivity with the accepted flag false.
            builder.setFullScreenIntent(contentIntent, true);
            // A null decline PendingIntent fails here with NullPointerException carrying this
            // message.
            Objects.requireNonNull(broadcast, "declineIntent is required");
            // TextUtils.isEmpty also treats null as empty. An empty name ends in
            // IllegalArgumentException, so nothing is posted and no callback is registered.
            if (!TextUtils.isEmpty(partnerName)) {
                builder.setStyle(NotificationCompat.CallStyle.forIncomingCall(caller, broadcast, acceptIntent));
                builder.setOngoing(true);
                builder.setColorized(true);
                Notification notification = builder.build();
                notification.getClass();
                notification.flags += 4;
                // Posts under notification id 20; a later notify with the same id replaces this
                // notification.
                notificationManager.notify(20, notification);
                this.incomingCallViewModel = viewModel;
                IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_registerForCanceledOrTimedOut(viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
                return;
            }
            Intrinsics.throwIllegalArgument("person must have a non-empty a name");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkController");
        throw null;
    }

    /**
     * Builds the PendingIntent that opens IncomingCallActivity for requestId and tells it whether
     * the call was accepted. NEW_TASK with CLEAR_TASK starts the activity in a fresh task.
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent that has the same
     * request code.
     */
    public final PendingIntent createActivityPendingIntent(int requestId, int requestCode, boolean accepted) {
        PilotApplication app = this.application;
        Intent intent = new Intent(app, IncomingCallActivity.class);
        intent.putExtra("EXTRA_REQUEST_ID", requestId);
        intent.putExtra("EXTRA_NOTIFICATION_CALL_ACCEPTED", accepted);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent activity = PendingIntent.getActivity(app, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        activity.getClass();
        return activity;
    }
}
