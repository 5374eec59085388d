/*
 * Runs a ticket upload as a foreground service and reports the result by broadcast. The
 * constructor takes the native ticket-creation view model and builds the signal callbacks that
 * report back into this service. onStartCommand reads the config id, title, description and
 * attachment URIs from the intent and checks them. It then posts notification 41, promotes it to
 * the foreground and launches SuspendTask on the default dispatcher as a child of uploadJob.
 * finishUpload is the common end: it notifies the view model on success, releases it, cancels
 * uploadJob, broadcasts the outcome and stops the service. onDestroy and onTimeout fall back to it
 * with false.
 */
package com.ixnevan.pilot.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.AttachmentList;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.core.app.ServiceCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import androidx.core.app.NotificationCompat;
import kotlinx.coroutines.CoroutineStart;
import app.core.SuspendTask;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import core.TicketAttachment;
import app.core.TicketAttachmentCallback;
import core.TicketSignalHandler;
import core.UriNames;

public final class TicketUploadService extends Service {
    public static final int DEFAULT_FLAGS = 0;
    public String configId;
    public String ticketId;
    /**
     * Filled from the URI extra in onStartCommand. This class only appends to it, so a second
     * start adds to the entries of the first.
     */
    public final ArrayList<TicketAttachment> attachments;
    public final AttachmentList attachmentList;
    /**
     * Parent of the upload coroutine. Cancelling it in finishUpload cancels that coroutine and
     * turns isActive false, which onDestroy uses to tell whether finishUpload already ran.
     */
    public final CompletableJob uploadJob;

    public final BoolSignalCallback resultCallback;

    public final TicketAttachmentCallback uploadCallback;

    public final StringSignalCallback ticketIdCallback;

    public final ITicketCreationViewModel viewModel;
    public String ticketTitle;
    public String ticketDescription;

    public TicketUploadService() {
        // A zero pointer leaves viewModel null. A nonzero one is owned by the wrapper
        // (ownsNative), so releaseNative releases it.
        long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getTicketCreationViewModel();
        ITicketCreationViewModel model;
        if (cPtr == 0L) {
            model = null;
        } else {
            model = new ITicketCreationViewModel();
            model.ownsNative = true;
            model.nativePtr = cPtr;
        }
        this.viewModel = model;
        this.attachments = new ArrayList<>();
        this.attachmentList = new AttachmentList();
        this.uploadJob = JobKt.Job(null);
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        this.ticketIdCallback = companion.getInstance().stringSignalCallback(new TicketSignalHandler(this, 0));
        this.uploadCallback = new TicketAttachmentCallback(this);
        this.resultCallback = companion.getInstance().boolSignalCallback(new TicketSignalHandler(this, 1));
    }

    public final void finishUpload(boolean success) {
        ITicketCreationViewModel iTicketCreationViewModel = this.viewModel;
        // TicketCreated is reported only for a success with a non-null view model; failures still
        // release the view model below.
        if (success && iTicketCreationViewModel != null) {
            ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_TicketCreated(iTicketCreationViewModel.nativePtr, iTicketCreationViewModel);
        }
        if (iTicketCreationViewModel != null) {
            iTicketCreationViewModel.releaseNative();
        }
        // Cancels the upload coroutine if it is still running, and turns isActive false so that
        // the later onDestroy does not run this method again.
        this.uploadJob.cancel(null);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Object systemService = getSystemService("notification");
            ((NotificationManager) systemService).cancel(41);
        }
        Intent intent = new Intent();
        // Restricting the broadcast to this app's package means only the app's own receivers get
        // the result flag.
        intent.setPackage(getPackageName());
        intent.setAction("TICKET_SERVICE_RESULT_RECEIVER");
        intent.putExtra("TICKET_SERVICE_RESULT_BOOLEAN", success);
        sendBroadcast(intent);
        // stopSelf leads to onDestroy, which skips finishUpload because uploadJob is no longer
        // active.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy that did not come through finishUpload, such as a stop from outside;
        // the upload is then reported as failed.
        if (this.uploadJob.isActive()) {
            finishUpload(false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Iterable iterable;
        BaseBundle extras;
        String configIdExtra;
        // A null intent, as on a sticky restart, or missing extras leaves the config id null,
        // which fails the check below.
        if (intent == null || (extras = intent.getExtras()) == null) {
            configIdExtra = null;
        } else {
            configIdExtra = extras.getString("EXTRA_CONFIG_ID");
        }
        this.ticketTitle = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("EXTRA_TICKET_TITLE");
        this.ticketDescription = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("EXTRA_TICKET_DESCRIPTION");
        String title = this.ticketTitle;
        // A missing view model or a missing or empty config id or title fails at once, before any
        // notification or foreground start.
        if (this.viewModel == null || configIdExtra == null || configIdExtra.length() == 0 || title == null || title.length() == 0) {
            // Not sticky here, so the system does not restart a start that failed.
            finishUpload(false);
            return 2;
        }
        // On API 34+ the parcelable list extra is read with its element type, below that
        // untyped. A null result means no attachments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            iterable = intent.getParcelableArrayListExtra("EXTRA_ATTACHMENT_DETAILS_LIST", Uri.class);
        } else {
            iterable = intent.getParcelableArrayListExtra("EXTRA_ATTACHMENT_DETAILS_LIST");
        }
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Uri uri = (Uri) it.next();
                // Each URI is paired with the name UriNames gives it; an element that is not a Uri
                // would fail the cast.
                this.attachments.add(new TicketAttachment(uri, UriNames.nameOf(uri)));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "TV_DATA_TRANSFER_NOTIFICATION");
        builder.setContentTitle(getString(com.ixnevan.pilot.R.string.after_sales_ticket_upload_notification));
        builder.setSmallIcon(com.ixnevan.pilot.R.drawable.tv_notification_icon);
        Notification notification = builder.build();
        Object systemService = getSystemService("notification");
        ((NotificationManager) systemService).notify(41, notification);
        // API 29+ starts in the foreground with the data-sync type, older versions call
        // startForeground directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, 41, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, 41, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(41, notification);
            }
        } else {
            startForeground(41, notification);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The context is the default dispatcher plus uploadJob, so the task runs off the main
        // thread and is cancelled along with uploadJob. Only the config id is passed to the task;
        // the title and description stay in this service's fields.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(this.uploadJob)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, configIdExtra, null, 23));
        // 1 is START_STICKY: after a kill the system may restart the service with a null intent,
        // which reaches finishUpload(false) through the config id check.
        return 1;
    }

    @Override
    public void onTimeout(int startId) {
        // A platform timeout ends the upload as a failure, with the broadcast and the stopSelf
        // that finishUpload performs.
        super.onTimeout(startId);
        finishUpload(false);
    }
}
