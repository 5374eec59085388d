/*
 * Runs several unrelated coroutine bodies through a single suspend-lambda class, with the integer
 * kind passed at construction choosing which body runs. The kinds cover: saving a bitmap as a JPEG
 * in shared pictures storage, starting or requesting sessions from the main activity, asking the
 * ticket view model for an auth token, and keeping a download controller's two parallel lists in
 * step. A caller builds an instance with the kind and its captured objects, and the coroutine
 * machinery calls create to copy it for a new continuation. It then calls invokeSuspend on that
 * copy. The same first/second pair holds different types per kind, so each kind's constructor call
 * and its invokeSuspend branch must agree on which slot holds what.
 */
package app.core;
import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilot.service.TicketUploadService;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;
import com.ixnevan.pilotpresenterlib.helper.MoveFilesWorker;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import kotlin.io.CloseableKt;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects the body to run; create and invokeSuspend both switch on it, and an unknown value
   * throws IllegalArgumentException from either.
   */
  public final int classId;
  /**
   * Captured argument that never changes after construction; its type depends on the kind, e.g.
   * MainActivity for kind 12 but PendingSessionRequestEvent for kind 13.
   */
  public final Object second;
  /**
   * Second captured argument whose type also depends on the kind; the slot order is not uniform,
   * since kind 12 keeps its event here while kinds 13 and 14 keep the activity here.
   */
  public Object first;

  /**
   * General constructor for kinds with two captured values; arity 2 matches the (scope,
   * continuation) shape of a coroutine block.
   */
  public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
    super(2, continuation);
    this.classId = i;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Leaves first null, so it only suits kinds whose body reads nothing but second.
   */
  public SuspendTask(Object obj, Continuation continuation, int i) {
    super(2, continuation);
    this.classId = i;
    this.second = obj;
  }

  public SuspendTask(Function2 function2, Continuation continuation) {
    super(2, continuation);
    this.classId = 20;
    this.second = (SuspendLambda) function2;
  }

  /**
   * Builds a kind 9 task, so second holds the Context and first the Bitmap to save.
   */
  public SuspendTask(Context context, Bitmap bitmap, Continuation continuation) {
    super(2, continuation);
    this.classId = 9;
    this.second = context;
    this.first = bitmap;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.classId) {
      case 9:
        return new SuspendTask((Context) this.second, (Bitmap) this.first, continuation);
      case 12:
        return new SuspendTask((SessionCodeEvent) this.first, (MainActivity) this.second, continuation, 12);
      case 13:
        return new SuspendTask((MainActivity) this.first, (PendingSessionRequestEvent) this.second, continuation, 13);
      case 14:
        return new SuspendTask((MainActivity) this.first, (TodoSessionCode) this.second, continuation, 14);
      case 23:
        return new SuspendTask((TicketUploadService) this.first, (String) this.second, continuation, 23);
      case 3:
        return new SuspendTask((FileDownloadController) this.first, (String) this.second, continuation, 3);
      case 4:
        return new SuspendTask((FileDownloadController) this.first, (FileInfo) this.second, continuation, 4);
      case 5:
        return new SuspendTask((FileDownloadController) this.first, (ArrayList) this.second, continuation, 5);
      default:
        throw new IllegalArgumentException("SuspendTask kind " + this.classId);
    }
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 9:
        // Kind 9 passes the body's result through, so the caller gets the saved image Uri or null.
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 3: {
        // Every other kind runs the body only for its side effects and reports Unit whatever the
        // body returned.
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 4: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 5: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 14: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      default: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    try {
      switch (this.classId) {
        case 9: {
          Bitmap bitmap = (Bitmap) this.first;
          // Rethrows if the coroutine was resumed with a failure, before any work starts.
          ResultKt.throwOnFailure(obj);
          Context context = (Context) this.second;
          ContentResolver contentResolver = context.getContentResolver();
          // The timestamp uses Locale.US so the digits and separators do not change with the
          // device language; the result is a name in year-month-day_hour-minute-second form after
          // a fixed prefix.
          String format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
          String fileName = "AssistAR_".concat(format);
          int sdkInt = Build.VERSION.SDK_INT;
          // On Android 10 and later the image goes through MediaStore rather than a direct file
          // path.
          if (sdkInt >= Build.VERSION_CODES.Q) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("date_added", Long.valueOf(currentTimeSeconds));
            contentValues.put("date_modified", Long.valueOf(currentTimeSeconds));
            if (sdkInt >= Build.VERSION_CODES.Q) {
              // Marking the row pending hides it from other apps until the JPEG bytes are fully
              // written.
              contentValues.put("is_pending", Integer.valueOf(1));
              contentValues.put("relative_path", "Pictures/AssistAR");
            }
            // A null Uri means the provider refused the row; control then falls through to the
            // null return without writing anything.
            Uri insert = contentResolver.insert(contentUri, contentValues);
            if (insert != null) {
              OutputStream openOutputStream = contentResolver.openOutputStream(insert);
              if (openOutputStream != null) {
                try {
                  // Compresses at quality 80; if compression throws, closeFinally closes the
                  // stream while keeping the original exception as the one rethrown.
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 80, openOutputStream);
                } catch (Throwable e) {
                  CloseableKt.closeFinally(openOutputStream, e);
                  throw e;
                }
                openOutputStream.close();
              }
              // Clearing the pending flag after the stream is closed makes the finished image
              // visible to gallery apps.
              ContentValues pendingValues = new ContentValues();
              pendingValues.put("is_pending", Integer.valueOf(0));
              contentResolver.update(insert, pendingValues, null, null);
              return insert;
            }
          } else {
            // Before Android 10 the JPEG is written directly into a subfolder of the public
            // Pictures directory.
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File directory = new File(externalStoragePublicDirectory, "AssistAR");
            // If the folder is missing and cannot be created, only a log line is written and the
            // method returns null.
            if (!directory.exists() && !directory.mkdirs()) {
              Platform.logInfo("ImageHelper", "Failed to create directory: " + directory.getAbsolutePath());
            } else {
              File imageFile = new File(directory, fileName.concat(".jpg"));
              try {
                // The plain stream is wrapped so file writes are reported to the Sentry
                // instrumentation; writing and closing work the same way.
                FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(imageFile), imageFile);
                try {
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                } catch (Throwable e) {
                  CloseableKt.closeFinally(fileOutputStream, e);
                  throw e;
                }
                fileOutputStream.close();
                // Asks the media scanner to index the new file so it appears in the gallery; the
                // call does not wait for the scan.
                MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);
                // Returns a content Uri from the app's FileProvider, whose authority is the
                // package name plus ".fileprovider", rather than a raw file path.
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
              } catch (Exception e) {
                String message = e.getMessage();
                Platform.logInfo("ImageHelper", "Error saving legacy image: ".concat(message == null ? "" : message));
              }
            }
          }
          return null;
        }
        case 12: {
          ResultKt.throwOnFailure(obj);
          SessionCodeEvent sessionCodeEvent = (SessionCodeEvent) this.first;
          // Logs the code, sets it on the native instant-support view model, and then starts the
          // service session; the code has to be set first so the start call can use it.
          Platform.logInfo("MainActivity", "Connecting to session code " + sessionCodeEvent.sessionCode);
          MainActivity mainActivity = (MainActivity) this.second;
          int defaultIndex = MainActivity.STABILITY;
          IInstantSupportViewModel instantSupportViewModel = mainActivity.getInstantSupportViewModel();
          IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(instantSupportViewModel.nativePtr, instantSupportViewModel, sessionCodeEvent.sessionCode);
          IInstantSupportViewModel sessionViewModel = mainActivity.getInstantSupportViewModel();
          IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(sessionViewModel.nativePtr, sessionViewModel);
          return Unit.INSTANCE;
        }
        case 13: {
          ResultKt.throwOnFailure(obj);
          MainActivity mainActivity = (MainActivity) this.first;
          int defaultIndex = MainActivity.STABILITY;
          // Only sends a request when the pending-requests LiveData holds exactly false; a null
          // value or true skips the call.
          if (Intrinsics.areEqual(mainActivity.getSessionRequestViewModel().getPendingRequests().getValue(), Boolean.FALSE)) {
            SessionRequestViewModel sessionRequestViewModel = mainActivity.getSessionRequestViewModel();
            String sessionCode = ((PendingSessionRequestEvent) this.second).configId;
            SessionRequestViewModel viewModel = sessionRequestViewModel;
            SessionRequestPilotServerViewModelNative nativeViewModel = viewModel.nativeModel;
            // Passes the event's configId to the native server view model to request a session
            // with that configuration.
            ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(nativeViewModel.nativePtr, nativeViewModel, sessionCode);
          }
          return Unit.INSTANCE;
        }
        case 14: {
          ResultKt.throwOnFailure(obj);
          MainActivity mainActivity = (MainActivity) this.first;
          // Stores the configId in the terms setting before starting the view model work that
          // follows.
          mainActivity.appSettings.serviceTermsConfigId.set(((TodoSessionCode) this.second).configId);
          MainScreenViewModel mainScreenViewModel = mainActivity.viewModel;
          // viewModel is a late-initialised property; reading it before it is set throws the
          // uninitialised-property exception.
          if (mainScreenViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          File filesDir = mainActivity.getFilesDir();
          MainActivityHandler mainActivityHandler = new MainActivityHandler(mainActivity, 4);
          // Starts ViewModelTask kind 28 in the view model's scope with the app files directory
          // and a MainActivityHandler of kind 4, so the work is cancelled along with the view
          // model.
          BuildersKt.launch(ViewModelKt.getViewModelScope(mainScreenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(mainScreenViewModel, filesDir, mainActivityHandler, null, 28));
          return Unit.INSTANCE;
        }
        case 23: {
          ResultKt.throwOnFailure(obj);
          TicketUploadService ticketUploadService = (TicketUploadService) this.first;
          ITicketCreationViewModel ticketViewModel = ticketUploadService.viewModel;
          String value = (String) this.second;
          StringSignalCallback callback = ticketUploadService.ticketIdCallback;
          // Sends the string to the native ticket view model as an auth-token request, passing the
          // callback both as its native pointer and as the Java object.
          ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_RequestAuthToken(ticketViewModel.nativePtr, ticketViewModel, value, StringSignalCallback.getCPtr(callback), callback);
          return Unit.INSTANCE;
        }
        case 3: {
          ResultKt.throwOnFailure(obj);
          FileDownloadController fileDownloadController = (FileDownloadController) this.first;
          String name = (String) this.second;
          ArrayList transferList = fileDownloadController.transferList;
          Object match = null;
          // transferList and actionQueue are parallel: index i in one describes the same entry as
          // index i in the other, and the branches below keep that pairing.
          for (Object item : transferList) {
            if (((ClosableResource) item).name.equals(name)) {
              match = item;
              break;
            }
          }
          ClosableResource closableResource = (ClosableResource) match;
          if (closableResource != null) {
            // The same index is removed from both lists; with no name match nothing changes.
            int indexOf = transferList.indexOf(closableResource);
            transferList.remove(indexOf);
            fileDownloadController.actionQueue.remove(indexOf);
          }
          return Unit.INSTANCE;
        }
        case 4: {
          ResultKt.throwOnFailure(obj);
          FileDownloadController fileDownloadController = (FileDownloadController) this.first;
          androidx.compose.runtime.snapshots.SnapshotStateList backStack = fileDownloadController.actionQueue;
          ArrayList transferList = fileDownloadController.transferList;
          FileInfo fileInfo = (FileInfo) this.second;
          long date = fileInfo.date;
          String path = fileInfo.path;
          String name = fileInfo.name;
          Object match = null;
          // Looks for an existing entry by name only; the path is not part of the match.
          for (Object item : transferList) {
            if (((ClosableResource) item).name.equals(name)) {
              match = item;
              break;
            }
          }
          ClosableResource closableResource = (ClosableResource) match;
          // A new name is inserted at index 0 of both lists, so the newest entry appears first; a
          // directory gets the Folder category, and a file gets no category but uses its
          // thumbnail.
          if (closableResource == null) {
            if (fileInfo.type == FileType.DIRECTORY) {
              ClosableResource directoryItem = new DirectoryItem(name, path, fileInfo.date, fileDownloadController.participantChangeListener);
              String participantName = fileDownloadController.getParticipantName(path);
              transferList.add(0, directoryItem);
              backStack.add(0, new FileListItem(name, participantName, directoryItem.getId(), new TaskDispatcher(19, directoryItem), FileCategory.Folder, null));
            } else {
              FileThumbnailItem fileThumbnailItem = new FileThumbnailItem(name, path, fileInfo.date, fileDownloadController.changeListener);
              String participantName = fileDownloadController.getParticipantName(path);
              transferList.add(0, fileThumbnailItem);
              backStack.add(0, new FileListItem(name, participantName, fileThumbnailItem.getId(), new TaskDispatcher(18, fileThumbnailItem), null, fileThumbnailItem.getThumbnail()));
            }
          } else if (closableResource.date != date) {
            // Moves the entry to the front of transferList and updates its date, e.g. an entry at
            // index 2 goes to 0 and the old entries at 0 and 1 shift to 1 and 2.
            int indexOf = transferList.indexOf(closableResource);
            transferList.remove(indexOf);
            transferList.add(0, closableResource);
            if (closableResource instanceof FileThumbnailItem) {
              closableResource.date = date;
            } else if (closableResource instanceof DirectoryItem) {
              closableResource.date = date;
            }
            // The list item is read by the old index before removal and reinserted at 0, so
            // actionQueue keeps the same order as transferList.
            FileListItem fileListItem = (FileListItem) backStack.get(indexOf);
            backStack.remove(indexOf);
            backStack.add(0, fileListItem);
          }
          return Unit.INSTANCE;
        }
        case 5: {
          ResultKt.throwOnFailure(obj);
          FileDownloadController fileDownloadController = (FileDownloadController) this.first;
          ArrayList transferList = fileDownloadController.transferList;
          // Clears both lists and rebuilds them in the order of the given list, keeping the two in
          // step.
          transferList.clear();
          androidx.compose.runtime.snapshots.SnapshotStateList backStack = fileDownloadController.actionQueue;
          backStack.clear();
          for (Object item : (ArrayList) this.second) {
            FileInfo fileInfo = (FileInfo) item;
            String name = fileInfo.name;
            String path = fileInfo.path;
            // Ordinal 0 builds a file entry with a thumbnail and 1 a directory entry; any other
            // ordinal throws NoWhenBranchMatchedException part way through, leaving the lists
            // partly rebuilt.
            int ordinal = fileInfo.type.ordinal();
            ClosableResource closableResource;
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
              }
              closableResource = new DirectoryItem(name, path, fileInfo.date, fileDownloadController.participantChangeListener);
            } else {
              closableResource = new FileThumbnailItem(name, path, fileInfo.date, fileDownloadController.changeListener);
            }
            String participantName = fileDownloadController.getParticipantName(path);
            transferList.add(closableResource);
            String id = closableResource.getId();
            // Each list item's action opens the resource it was built from.
            Function0<Unit> receiverDispatchFunction = () -> { closableResource.open(); return Unit.INSTANCE; };
            FileCategory category = closableResource instanceof DirectoryItem ? FileCategory.Folder : null;
            Bitmap thumbnail = closableResource.getThumbnail();
            // The item is appended rather than put at the front, so rebuilt lists keep the input
            // order.
            backStack.add(new FileListItem(closableResource.name, participantName, id, receiverDispatchFunction, category, thumbnail));
          }
          return Unit.INSTANCE;
        }
        default:
          throw new IllegalArgumentException("SuspendTask kind " + this.classId);
      }
    } catch (Throwable thrown) {
      // Rethrows any Throwable, checked or not, as it is, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to T lets a checked exception leave a method that does not declare it; the
   * method never returns normally, so its RuntimeException return type only lets callers write
   * "throw".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
