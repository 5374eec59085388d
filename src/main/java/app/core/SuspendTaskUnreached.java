// Cases of the merged SuspendTask kept out of the build (kinds 1, 2, 8, 15, 16, 17,
// 18, 19, 22): no code in the tree makes kinds 1, 2, 8, 15, 16, 22, MoveFilesWorker now runs its move through
// MoveFilesTask.kt instead of kinds 17 and 18, and the maker of 19
// (ComposeStateUtils) is left out; kept out of the build until those come in: build/left-out.txt
package app.core;

import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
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
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

abstract class SuspendTaskUnreached {
  int classId;
  Object first;
  Object second;

  Continuation create(Object obj, Continuation continuation) {
    switch (this.classId) {
      case 1: {
        SuspendTask suspendTask = new SuspendTask((JobHolder) this.second, continuation, 1);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 2: {
        SuspendTask suspendTask = new SuspendTask((ItemPosition) this.second, continuation, 2);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 8:
        return new SuspendTask((ContentResolver) this.first, (Uri) this.second, continuation, 8);
      case 15:
        return new SuspendTask((MainActivity) this.first, (String) this.second, continuation, 15);
      case 16:
        return new SuspendTask((ToolItemsHolder) this.first, (ScopedLifecycleOwner) this.second, continuation, 16);
      case 17: {
        SuspendTask suspendTask = new SuspendTask((MoveFilesWorker) this.second, continuation, 17);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 18:
        return new SuspendTask((MoveFilesWorker) this.first, (File) this.second, continuation, 18);
      case 19:
        return new SuspendTask((LifecycleRegistryOwner) this.first, (Lifecycle.State) this.second, continuation, 19);
      case 22:
        return new SuspendTask((SwipeDismissState) this.first, (Function1) this.second, continuation, 22);
    }
    return null;
  }

  Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 1:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((SuspendTask) create((ItemPosition) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 8:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 15: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 16: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 17:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 18: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 19: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 22: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
    }
    return null;
  }

  Object invokeSuspend(Object obj) {
    try {
      switch (this.classId) {
        case 1: {
          ResultKt.throwOnFailure(obj);
          CoroutineScope coroutineScope = (CoroutineScope) this.first;
          JobHolder jobHolder = (JobHolder) this.second;
          // The previous job is taken out before launching, so the new block can see it and no
          // second caller can take it as well.
          Job previousJob = (Job) jobHolder.jobRef.getAndSet(null);
          AtomicReference jobRef = jobHolder.jobRef;
          StandaloneJob job = BuildersKt.launch$default(coroutineScope, null, null, new UploadBlock(previousJob, jobHolder, null, 27), 3);
          boolean started = true;
          // The result is true when this job was stored. It is false when another job reached the
          // empty slot first, and the new job is then not kept in the holder.
          while (!jobRef.compareAndSet(null, job)) {
            if (jobRef.get() != null) {
              started = false;
              ((Job) job).cancel((CancellationException) null);
              break;
            }
          }
          return Boolean.valueOf(started);
        }
        case 2: {
          ResultKt.throwOnFailure(obj);
          ItemPosition itemPosition = (ItemPosition) this.first;
          // This is true only for an IndexedPayload at or before the given index.
          return Boolean.valueOf((itemPosition instanceof IndexedPayload) && itemPosition.index <= ((ItemPosition) this.second).index);
        }
        case 8: {
          ResultKt.throwOnFailure(obj);
          ContentResolver contentResolver = (ContentResolver) this.first;
          Uri uri = (Uri) this.second;
          Bitmap bitmap;
          if (Build.VERSION.SDK_INT >= 29) {
            try {
              // The thumbnail loader is used from API 29. Its IOException falls back to the manual
              // two-pass decode.
              bitmap = ThumbnailLoader.loadThumbnail(contentResolver, uri, new Size(56, 56));
            } catch (IOException e) {
              InputStream openInputStream = contentResolver.openInputStream(uri);
              BitmapFactory.Options options = new BitmapFactory.Options();
              // The first pass reads only the dimensions and allocates no pixels.
              options.inJustDecodeBounds = true;
              BitmapFactory.decodeStream(openInputStream, null, options);
              if (openInputStream != null) {
                openInputStream.close();
              }
              int outHeight = options.outHeight;
              // outHeight stays 0 when the bounds pass could not read the image. The second decode
              // then runs without subsampling and may return null.
              if (outHeight != 0) {
                // The sample size shrinks the decode toward a 56-pixel edge using the smaller
                // ratio. For example, 1000x600 gives min(17, 10) = 10, while anything under 112
                // pixels on a side keeps the default of 1.
                int min = Math.min(options.outWidth / 56, outHeight / 56);
                if (min > 1) {
                  options.inSampleSize = min;
                }
              }
              options.inJustDecodeBounds = false;
              // The first stream was consumed by the bounds pass, so a fresh stream is opened for
              // the real decode.
              InputStream openInputStream2 = contentResolver.openInputStream(uri);
              bitmap = BitmapFactory.decodeStream(openInputStream2, null, options);
              if (openInputStream2 != null) {
                openInputStream2.close();
              }
            }
          } else {
            InputStream openInputStream = contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(openInputStream, null, options);
            if (openInputStream != null) {
              openInputStream.close();
            }
            int outHeight = options.outHeight;
            if (outHeight != 0) {
              int min = Math.min(options.outWidth / 56, outHeight / 56);
              if (min > 1) {
                options.inSampleSize = min;
              }
            }
            options.inJustDecodeBounds = false;
            InputStream openInputStream2 = contentResolver.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(openInputStream2, null, options);
            if (openInputStream2 != null) {
              openInputStream2.close();
            }
          }
          return bitmap;
        }
        case 15: {
          ResultKt.throwOnFailure(obj);
          MainActivity mainActivity = (MainActivity) this.first;
          // The string is parsed as a URI and handed to the launch-intent handler, with the flag
          // set to true.
          Uri uri = Uri.parse((String) this.second);
          int defaultIndex = MainActivity.DEFAULT_INDEX;
          mainActivity.handleLaunchIntentData(true, uri);
          return Unit.INSTANCE;
        }
        case 16:
          ResultKt.throwOnFailure(obj);
          for (ToolItem toolItem : (List<ToolItem>) ((ToolItemsHolder) this.first).items) {
            // Exactly the tool with id 0 follows the drawing mode. It is selected only when the
            // mode is DRAWING.
            if (toolItem.id == 0) {
              toolItem.setSelected(((Dispatcher) (ScopedLifecycleOwner) this.second).getValue() == DrawMode.DRAWING);
              return Unit.INSTANCE;
            }
          }
          // Without a tool whose id is 0, this throws instead of returning.
          SqliteTransportStore.throwNoSuchElement("Collection contains no element matching the predicate.");
          return null;
        case 17: {
          CoroutineScope coroutineScope = (CoroutineScope) this.first;
          ResultKt.throwOnFailure(obj);
          MoveFilesWorker moveFilesWorker = (MoveFilesWorker) this.second;
          Context context = moveFilesWorker.appContext;
          File folder;
          // When external storage is not mounted, the result is a failure and nothing is moved.
          if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            folder = null;
          } else {
            File externalFilesDir = context.getExternalFilesDir(null);
            // An empty folder name is a configuration error and throws, rather than resolving to
            // the external files directory itself.
            if (PackedMath.label.length() == 0) {
              throw new ConfigurationException("Storage folder name was not set.");
            }
            String folderName = PackedMath.label;
            folder = new File(externalFilesDir, folderName);
          }
          WorkResult workResult;
          if (folder != null) {
            String[] names = folder.list();
            // A missing or empty folder counts as success with nothing to move.
            if (names != null && names.length != 0) {
              // Before API 29, moving into shared storage needs the write permission. Without it
              // the work fails.
              if (Build.VERSION.SDK_INT < 29) {
                if (!PermissionHelper.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                  return new WorkFailure();
                }
              }
              Platform.logInfo("MoveFilesWorker", "start moving files");
              // The moving runs as case 18 of this class, in the receiver's scope.
              if (BuildersKt.async$default(coroutineScope, null, new SuspendTask(moveFilesWorker, folder, null, 18), 3).isCancelled()) {
                workResult = new WorkFailure();
              } else {
                workResult = new WorkSuccess();
              }
              Platform.logInfo("MoveFilesWorker", "moving files finished with: " + workResult);
            } else {
              workResult = new WorkSuccess();
            }
          } else {
            workResult = new WorkFailure();
          }
          return workResult;
        }
        case 18: {
          ResultKt.throwOnFailure(obj);
          Context context = ((MoveFilesWorker) this.first).appContext;
          File folder = (File) this.second;
          if (PackedMath.label.length() == 0) {
            throw new ConfigurationException("Storage folder name was not set.");
          }
          String folderName = PackedMath.label;
          String[] list = folder.list();
          if (list != null && list.length != 0) {
            // From API 29 files go through the scoped-storage path, and below that through the
            // legacy path.
            if (Build.VERSION.SDK_INT >= 29) {
              FileMigrator.moveScoped(context, folder, folderName, folder);
            } else {
              FileMigrator.moveLegacy(context, folder, folderName, folder);
            }
          }
          // Whatever is left in the folder is deleted after the move, and also when the folder was
          // empty or the move did nothing.
          File[] listFiles = folder.listFiles();
          if (listFiles != null) {
            for (File toDelete : listFiles) {
              FileDeleter.delete(toDelete);
            }
          }
          return Unit.INSTANCE;
        }
        case 19: {
          ResultKt.throwOnFailure(obj);
          LifecycleRegistryOwner lifecycleRegistryOwner = (LifecycleRegistryOwner) this.first;
          // The target state is set before updateState, so the update moves toward the new target.
          lifecycleRegistryOwner.targetState = (Lifecycle.State) this.second;
          lifecycleRegistryOwner.updateState();
          return Unit.INSTANCE;
        }
        case 22: {
          ResultKt.throwOnFailure(obj);
          SwipeDismissState swipeDismissState = (SwipeDismissState) this.first;
          AnchorState anchorState = swipeDismissState.anchorState;
          AnchorState anchorState2 = swipeDismissState.anchorState;
          DismissValue currentValue = (DismissValue) ((ObservableValue) anchorState.currentValue).getValue();
          DismissValue target = DismissValue.Settled;
          // Nothing is reported while the state is Settled.
          if (currentValue != target) {
            Function1 onDismiss = (Function1) this.second;
            // A zero or NaN offset leaves the target at Settled. A positive offset reports
            // StartToEnd and a negative one EndToStart.
            if (((OffsetState) anchorState2.offset).getOffset() != 0.0f && !Float.isNaN(((OffsetState) anchorState2.offset).getOffset())) {
              if (((OffsetState) anchorState2.offset).getOffset() > 0.0f) {
                target = DismissValue.StartToEnd;
              } else {
                target = DismissValue.EndToStart;
              }
            }
            onDismiss.invoke(target);
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      if (thrown instanceof CancellationException) {
        throw (CancellationException) thrown;
      }
      throw new RuntimeException(thrown);
    }
    return null;
  }

}
