/*
 * Runs one of several coroutine bodies chosen by kind, each acting on the target object: adding a
 * device to a group, starting the ticket upload service, reporting a rating dialog event, starting
 * the session foreground service with a notification, passing a stream state to native code,
 * zipping log files, and loading a custom configuration. invoke builds a fresh copy through create
 * with the given continuation and runs invokeSuspend on that copy with Unit, so the instance used
 * as a factory is never run itself. Kinds 4, 5, 7 and 8 return the body's value and the others
 * return Unit. Kinds with no case in invokeSuspend, such as 2, 3, 5 and 7, end in
 * IllegalStateException.
 */
package app.core;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;
import com.ixnevan.pilot.activity.AfterSalesActivity;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.pilot.service.TicketUploadService;
import android.content.Context;
import android.content.pm.PackageManager;
import com.ixnevan.teamviewerlib.logging.PublishLogFilesZipWorker;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;


import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;


public final class SuspendActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * kind selects the branch in create, invoke and invokeSuspend, and target is cast to a
    * different type for each kind, so the two must be set as a matching pair.
    */
   public final int kind;
   public final Object target;

   public SuspendActionRunner(
      Object target, Continuation completion, int kind
   ) {
      // Arity 2 matches Function2: invoke receives a scope and a continuation.
      super(2, completion);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy must keep the same kind, because invokeSuspend branches on it.
      switch (this.kind) {
          case 0:
              // Kind 0 casts the target while copying, so a target of the wrong type fails here,
              // before the body runs.
              return new SuspendActionRunner((io.sentry.android.core.d) this.target, completion, 0);
          default:
              // The other kinds wait in SuspendActionRunnerUnreached.java; they are copied with their kind.
              return new SuspendActionRunner(this.target, completion, this.kind);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Both casts fail with ClassCastException if invoke is called with anything other than a
      // scope and a continuation.
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (this.kind) {
          case 0:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          case 1:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          case 2:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          case 3:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          case 4:
              // Kind 4 returns the ConfigResult built by its body, and kind 8 returns the worker
              // Result.
              return ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
          case 5:
              return ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
          case 6:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          case 7:
              return ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
          case 8:
              return ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
          case 9:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          case 10:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
          default:
              ((SuspendActionRunner) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
              return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
      switch (this.kind) {
          case 0: {
              // Rethrows if the resumed value is a failed Result; every body starts with this
              // check before it touches any state.
              ResultKt.throwOnFailure(result);
              io.sentry.android.core.d groupClient = (io.sentry.android.core.d) this.target;
              DyngateID dyngateId = Settings.getDyngateId();
              Platform.logInfo("AddToGroup", "client already has an ID!");
              // The device name is "r" followed by the string form of the stored DyngateID. The
              // same name is passed to both addDeviceToGroup and moveDeviceToGroup.
              String deviceName = "r" + dyngateId;
              HolderRef response = groupClient.addDeviceToGroup(deviceName);
              // Only a failed add is examined further; a successful add ends the body with Unit.
              if (!response.success) {
                  String data = (String) response.data;
                  // && binds tighter than ||, so InternalError alone also leads to moveDeviceToGroup, even when
                  // data is null. Both tests only run when response.success does not hold.
                  if (data != null && StringsKt.contains(data, "Device already exists", false)
                          || (ErrorCode) response.error == ErrorCode.InternalError) {
                      groupClient.moveDeviceToGroup(deviceName);
                  }
              }

              return Unit.INSTANCE;
          }
          case 1: {
              ResultKt.throwOnFailure(result);
              // A new ArrayList is needed because putParcelableArrayListExtra accepts only an
              // ArrayList.
              ArrayList attachments = new ArrayList<>();
              AfterSalesActivity activity = (AfterSalesActivity) this.target;
              // ticketCreationViewModel is read again before each use; a null at any read throws
              // UninitializedPropertyAccessException naming the field, and the service is not
              // started.
              TicketAttachmentViewModel viewModel = activity.ticketCreationViewModel;
              if (viewModel != null) {
                  attachments.addAll(viewModel.getAttachmentUris());
                  Intent intent = new Intent(activity.getApplicationContext(), TicketUploadService.class);
                  TicketAttachmentViewModel configViewModel = activity.ticketCreationViewModel;
                  if (configViewModel != null) {
                      // The config id extra is filled from the view model's statusText.
                      intent = intent.putExtra("EXTRA_CONFIG_ID", configViewModel.statusText);
                      TicketAttachmentViewModel ticketViewModel = activity.ticketCreationViewModel;
                      if (ticketViewModel != null) {
                          intent = intent.putExtra("EXTRA_TICKET_TITLE", (String) ticketViewModel.editedMachineName.getValue());
                          ticketViewModel = activity.ticketCreationViewModel;
                          if (ticketViewModel != null) {
                              intent = intent.putExtra("EXTRA_TICKET_DESCRIPTION", (String) ticketViewModel.descriptionInput.getValue()).putParcelableArrayListExtra("EXTRA_ATTACHMENT_DETAILS_LIST", attachments);
                              // Starts the upload as a foreground service with the title,
                              // description and attachment list carried in the intent.
                              activity.startForegroundService(intent);
                              return Unit.INSTANCE;
                          } else {
                              Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                              throw null;
                          }
                      } else {
                          Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                          throw null;
                      }
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                  throw null;
              }
          }
          case 6: {
              ResultKt.throwOnFailure(result);
              ActivityHelper helper = (ActivityHelper) this.target;
              helper.prepareRating();
              helper.ratingViewModel.ReportScreenEvent(IRatingViewModel.RatingScreenEventType.RatingFeedbackDialog);
              return Unit.INSTANCE;
          }
          case 9: {
              ResultKt.throwOnFailure(result);
              SessionActivityCompose activity = (SessionActivityCompose) this.target;
              // Nothing is started unless the permission state held in the session request UI
              // state is true.
              if ((Boolean) ((AudioPermissionUiState) activity.sessionRequestViewModelDelegate.getValue()).permissionState.getValue()) {
                  SessionActivityViewModel viewModel = activity.sessionActivityViewModel;
                  if (viewModel == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                      throw null;
                  }

                  // Starts the service only while the panel is shown and the foreground service is
                  // not already active.
                  if ((Boolean) viewModel.panelShown.getValue() && !SessionForegroundService.foregroundActive) {
                      boolean startBluetooth = false;
                      int sdkInt = Build.VERSION.SDK_INT;
                      // Above API 30 (Android 11) Bluetooth connections need the BLUETOOTH_CONNECT
                      // runtime permission, so startBluetooth is true only if it was granted; on
                      // API 30 and below it is always true.
                      if (sdkInt > Build.VERSION_CODES.R) {
                          // With no SettingsStore instance an error is reported and the body
                          // returns null, so no service starts; invoke discards that null and
                          // still returns Unit for kind 9.
                          if (SettingsStore.INSTANCE == null) {
                              ErrorReporter2.reportError("instance not initialized please call init() before");
                              return null;
                          }
                          if (androidx.core.content.ContextCompat.checkSelfPermission(activity, (new String[]{"android.permission.BLUETOOTH_CONNECT"})[0]) == PackageManager.PERMISSION_GRANTED) {
                              startBluetooth = true;
                          }
                      } else {
                          startBluetooth = true;
                      }

                      Intent serviceIntent = new Intent(activity, SessionForegroundService.class);
                      Intent activityIntent = new Intent(activity, SessionActivityCompose.class);
                      int requestCode = activity.notificationRequestCode;
                      String channelId = activity.notificationChannelId;
                      String title = activity.getString(com.ixnevan.pilot.R.string.assistar_session_foreground_notification_title);
                      // SINGLE_TOP makes a tap on the notification reuse the session activity when
                      // it is already on top, instead of stacking a new one.
                      activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                      // From API 31 (Android 12) a PendingIntent must declare its mutability, so
                      // FLAG_IMMUTABLE is added there; FLAG_CANCEL_CURRENT replaces any earlier
                      // intent that used the same request code.
                      PendingIntent pendingIntent = PendingIntent.getActivity(activity, requestCode, activityIntent,
                              sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
                      NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, channelId);
                      builder.setSmallIcon(com.ixnevan.pilot.R.drawable.tv_notification_icon);
                      builder.setContentTitle(title);
                      builder.setContentIntent(pendingIntent);
                      // An ongoing notification cannot be swiped away by the user while the
                      // session runs.
                      builder.setOngoing(true);
                      Notification notification = builder.build();
                      serviceIntent.putExtra("SessionForegroundService.EXTRA_NOTIFICATION", notification);
                      serviceIntent.putExtra("SessionForegroundService.EXTRA_FOREGROUND_ACTION", "FOREGROUND_ACTION_START");
                      int notificationId = activity.notificationId;
                      // foregroundActive is checked again after the notification is built; if it
                      // became true in between, the intent is prepared but never sent.
                      if (!SessionForegroundService.foregroundActive) {
                          serviceIntent.putExtra("EXTRA_START_BT", startBluetooth);
                          serviceIntent.putExtra("EXTRA_NOTIFICATION_ID", notificationId);
                          activity.startForegroundService(serviceIntent);
                          Platform.logInfo("SessionForegroundService", "start ForegroundService");
                      }
                  }
              }

              return Unit.INSTANCE;
          }
          case 10: {
              ResultKt.throwOnFailure(result);
              SessionActivityViewModel viewModel = (SessionActivityViewModel) this.target;
              StreamState state;
              // A streaming session reports paused (the view is frozen, CallbackAdapter kind 5) or running.
              // Otherwise the state depends on whether the last navigation entry is a CommunicationTab.
              if (viewModel.isStreaming) {
                 if (viewModel.screenshotRequested) {
                     state = StreamState.StreamPaused;
                 } else {
                     state = StreamState.StreamRunning;
                 }
              } else if (CollectionsKt.last(viewModel.routes) instanceof CommunicationTab) {
                 state = StreamState.StreamStopped_AppInChat;
              } else {
                 state = StreamState.StreamStopped_AppInBackground;
              }

              VideoStreamViewModelNative videoStreamViewModel = viewModel.videoStreamViewModel;
              // The state is sent only when a video stream view model exists, as its native
              // pointer, the wrapper itself and the state's id; otherwise the state is not sent
              // anywhere.
              if (videoStreamViewModel != null) {
                  IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_setAppState(videoStreamViewModel.nativePointer, videoStreamViewModel, state.id);
              }

              return Unit.INSTANCE;
          }
          case 8: {
              ResultKt.throwOnFailure(result);
              Context context = ((PublishLogFilesZipWorker) this.target).getApplicationContext();
              // The return value of createAndPublishLogFilesZip is ignored. A WorkerResult is returned in
              // every case where no exception is thrown.
              CameraUtils.createAndPublishLogFilesZip(context, "files.zip");
              return androidx.work.ListenableWorker.Result.success();
          }
          case 4: {
              // status starts as IOError, so every path that leaves the load block without setting
              // it (an invalid id, a malformed URL, a failed extraction) reports IOError.
              LoadStatus status = LoadStatus.IOError;
              ResultKt.throwOnFailure(result);
              CustomConfigLoader loader = (CustomConfigLoader) this.target;
              String configDirectory = loader.configDirectory;
              String configId = loader.configId;
              // Requires exactly seven ASCII letters or digits; the possessive {7}+ accepts the
              // same strings as {7}, so "Ab12Cd3" passes and "Ab12Cd" fails.
              Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{7}+$");
              load: {
                  if (!pattern.matcher(configId).matches()) {
                      Platform.logError("CustomConfigurationLoader", "Config ID is not valid");
                  } else {
                      int localRevision = loader.getLocalRevision();
                      RevisionStatus newResult = RevisionStatus.New;
                      RevisionStatus checkResult;
                      // Without a local file the revision check is skipped and the result counts
                      // as New, which forces a download.
                      if (new File(loader.localConfigFile).exists()) {
                          checkResult = loader.checkRevision(localRevision);
                      } else {
                          checkResult = newResult;
                      }

                      // Only a result other than New and CheckFailed keeps the local copy; both of
                      // those fall through to a download.
                      if (checkResult != newResult && checkResult != RevisionStatus.CheckFailed) {
                          Platform.logInfo("CustomConfigurationLoader", "Using local config");
                          status = LoadStatus.Success;
                      } else {
                          URL url;
                          try {
                              // configUrl is joined directly to the id, so it must end with its
                              // own separator: a configUrl ending in "/" and the id "Ab12Cd3" give
                              // a URL ending in "/Ab12Cd3.zip".
                              url = new URL(loader.configUrl + configId + ".zip");
                          } catch (MalformedURLException e) {
                              Platform.logError("CustomConfigurationLoader", "Downloading failed due to invalid url.");
                              // Jumps to the return with status still IOError.
                              break load;
                          }

                          Platform.EMPTY.logDebug("CustomConfigurationLoader", "Downloading " + url);
                          // The archive is stored first as configId plus ".tmp" inside
                          // cacheDirectory.
                          File tempFile = new File(loader.cacheDirectory + File.separatorChar + configId + ".tmp");
                          if (!CustomConfigLoader.downloadToFile(url, tempFile)) {
                              // A failed download is reported as NonExistent, not as IOError.
                              status = LoadStatus.NonExistent;
                          } else {
                              File directory = new File(configDirectory);
                              if (!directory.exists()) {
                                  // mkdirs also creates missing parent directories; its boolean
                                  // result is not checked.
                                  directory.mkdirs();
                              }

                              String absolutePath = directory.getAbsolutePath();
                              ZipFile zipFile = new ZipFile(tempFile);
                              boolean extracted;
                              // If extractAll throws, closeFinally closes the zip and attaches any
                              // close failure as a suppressed exception before the original is
                              // rethrown; on the normal path the zip is closed just below.
                              try {
                                  extracted = ArrayUtils.extractAll(zipFile, absolutePath);
                              } catch (Throwable e) {
                                  try {
                                      throw e;
                                  } finally {
                                      kotlin.io.CloseableKt.closeFinally(zipFile, e);
                                  }
                              }

                              zipFile.close();
                              // When extraction fails the temp file is left in place and status
                              // stays IOError; only a successful extraction deletes it.
                              if (!extracted) {
                                  Platform.logError("CustomConfigurationLoader", "Extracting config file failed.");
                              } else {
                                  tempFile.delete();
                                  status = LoadStatus.Success;
                              }
                          }
                      }
                  }
              }

              // The config directory is returned with every status, whether or not loading
              // succeeded.
              return new ConfigResult(status, configDirectory);
          }
          default:
              // The other kinds' bodies wait in SuspendActionRunnerUnreached.java.
              throw new IllegalStateException("SuspendActionRunner kind " + this.kind + " is not in the build");
      }
      } catch (Throwable thrown) {
          // The catch lets the checked IOException that ZipFile can raise pass through
          // invokeSuspend, which declares no checked exceptions.
          throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the suspend body without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       // Erasure makes the cast to T a no-op at runtime, so the compiler accepts the throw while
       // the caller still receives the original exception type.
       throw (T) thrown;
   }
}
