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

/**
 * A single coroutine body class serving many unrelated tasks. classId selects the body in
 * invokeSuspend, while first and second hold the values that body captured. Every instance is a
 * two-argument function: a receiver plus a continuation.
 */
public final class SuspendTask extends SuspendLambda implements Function2 {
  public final int classId;
  public final Object second;
  public Object first;

  /**
   * This constructor is for bodies that capture two values. classId has to match a case in create
   * and invokeSuspend, because both cast first and second by that case.
   */
  public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
    this.classId = i;
    this.first = obj;
    this.second = obj2;
    super(2, continuation);
  }

  /**
   * This constructor is for bodies that capture a single value in second. For these ids create
   * later stores the coroutine receiver in first.
   */
  public SuspendTask(Object obj, Continuation continuation, int i) {
    this.classId = i;
    this.second = obj;
    super(2, continuation);
  }

  /**
   * This constructor always uses id 20, with the block that case 20 runs in second.
   */
  public SuspendTask(Function2 function2, Continuation continuation) {
    this.classId = 20;
    this.second = (SuspendLambda) function2;
    super(2, continuation);
  }

  /**
   * Note the crossed storage: the context goes into second and the bitmap into first, so case 9 of
   * create has to pass them back in that swapped order.
   */
  public SuspendTask(Context context, Bitmap bitmap, Continuation continuation) {
    this.classId = 9;
    this.second = context;
    this.first = bitmap;
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.classId) {
      case 0:
        return new SuspendTask((int[]) this.first, (Context) this.second, continuation, 0);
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
      case 3:
        return new SuspendTask((FileDownloadController) this.first, (String) this.second, continuation, 3);
      case 4:
        return new SuspendTask((FileDownloadController) this.first, (FileInfo) this.second, continuation, 4);
      case 5:
        return new SuspendTask((FileDownloadController) this.first, (ArrayList) this.second, continuation, 5);
      case 6:
        return new SuspendTask((LiveData) this.first, (LiveDataObserver) this.second, continuation, 6);
      case 7:
        return new SuspendTask((LiveData) this.first, (Observer) this.second, continuation, 7);
      case 8:
        return new SuspendTask((ContentResolver) this.first, (Uri) this.second, continuation, 8);
      case 9:
        return new SuspendTask((Context) this.second, (Bitmap) this.first, continuation);
      case 10: {
        SuspendTask suspendTask = new SuspendTask((TaskDispatcher) this.second, continuation, 10);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 11: {
        SuspendTask suspendTask = new SuspendTask((LifecycleCoroutineScopeImpl) this.second, continuation, 11);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 12:
        return new SuspendTask((SessionCodeEvent) this.first, (MainActivity) this.second, continuation, 12);
      case 13:
        return new SuspendTask((MainActivity) this.first, (PendingSessionRequestEvent) this.second, continuation, 13);
      case 14:
        return new SuspendTask((MainActivity) this.first, (TodoSessionCode) this.second, continuation, 14);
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
      case 20: {
        SuspendTask suspendTask = new SuspendTask((Function2) (SuspendLambda) this.second, continuation);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 21: {
        SuspendTask suspendTask = new SuspendTask((Set) this.second, continuation, 21);
        suspendTask.first = obj;
        return suspendTask;
      }
      case 22:
        return new SuspendTask((SwipeDismissState) this.first, (Function1) this.second, continuation, 22);
      default:
        return new SuspendTask((TicketUploadService) this.first, (String) this.second, continuation, 23);
    }
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        return ((SuspendTask) create((Context) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((SuspendTask) create((ItemPosition) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 3: {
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
      case 6: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 7: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 8:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 9:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 10:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 11: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 12: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 13: {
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
      case 20:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 21:
        return ((SuspendTask) create((PreferenceMap) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 22: {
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
        case 0: {
          ResultKt.throwOnFailure(obj);
          // This merges library and license data from every raw resource id in order. An empty id
          // array gives empty collections.
          ArrayList libraries = new ArrayList();
          ArrayList licenses = new ArrayList();
          int[] resourceIds = (int[]) this.first;
          Context context = (Context) this.second;
          for (int resourceId : resourceIds) {
            LibsBuilder builder = new LibsBuilder();
            try {
              InputStream openRawResource = context.getResources().openRawResource(resourceId);
              BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, Charsets.UTF_8), 8192);
              String text;
              try {
                text = TextStreamsKt.readText(bufferedReader);
              } catch (Throwable e) {
                // closeFinally closes the reader while keeping the read error as the exception
                // that propagates.
                CloseableKt.closeFinally(bufferedReader, e);
                throw e;
              }
              bufferedReader.close();
              builder.jsonData = text;
            } catch (Throwable e) {
              io.sentry.android.core.v0.d("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
              System.out.println((Object) "Could not retrieve libraries");
            }
            Iterable emptyList = EmptyList.INSTANCE;
            String json = builder.jsonData;
            Libs libs;
            if (json != null) {
              TaggedPair parsed;
              try {
                JSONObject root = new JSONObject(json);
                JSONObject licensesJson = root.getJSONObject("licenses");
                Iterable licenseList;
                if (licensesJson == null) {
                  licenseList = emptyList;
                } else {
                  ArrayList parsedLicenses = new ArrayList();
                  licenseList = parsedLicenses;
                  Iterator<String> keys = licensesJson.keys();
                  while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject licenseJson = licensesJson.getJSONObject(key);
                    // "name" is required, and its absence fails the whole resource. The other
                    // fields are optional and come back as empty strings when missing.
                    String name = licenseJson.getString("name");
                    String url = licenseJson.optString("url");
                    String year = licenseJson.optString("year");
                    String spdxId = licenseJson.optString("spdxId");
                    String content = licenseJson.optString("content");
                    parsedLicenses.add(new License(name, url, year, spdxId, content, key));
                  }
                }
                // The map is presized for the license count with a floor of 16. For example, five
                // licenses still get a capacity of 16, so small files never size below the
                // default.
                int capacity = MapsKt.mapCapacity(CollectionsKt__IterablesKt.collectionSizeOrDefault(licenseList, 10));
                if (capacity < 16) {
                  capacity = 16;
                }
                // Licenses are keyed by their hash in insertion order. Two licenses with the same
                // hash leave only the later one in the map, although both stay in licenseList.
                Map licensesByHash = new LinkedHashMap(capacity);
                for (Object license : licenseList) {
                  licensesByHash.put(((License) license).hash, license);
                }
                JSONArray librariesJson = root.getJSONArray("libraries");
                // The library parser gets the finished license map, so licenses have to be parsed
                // before any library entry.
                MappingLambda parseLibrary = new MappingLambda(5, licensesByHash);
                Object libraryList;
                if (librariesJson == null) {
                  libraryList = emptyList;
                } else {
                  ArrayList parsedLibraries = new ArrayList();
                  libraryList = parsedLibraries;
                  int length = librariesJson.length();
                  for (int index = 0; index < length; index++) {
                    JSONObject libraryJson = librariesJson.getJSONObject(index);
                    parsedLibraries.add(parseLibrary.invoke(libraryJson));
                  }
                }
                parsed = new TaggedPair(15, libraryList, licenseList);
              } catch (Throwable e) {
                io.sentry.android.core.v0.d("AboutLibraries", "Failed to parse the meta data *.json file: " + e);
                parsed = new TaggedPair(15, emptyList, emptyList);
              }
              // Libraries are sorted within each resource. Licenses become an immutable set.
              libs = new Libs(ExtensionsKt.toImmutableList(CollectionsKt___CollectionsKt.sortedWith((Iterable) parsed.first, new ComparatorLambda(12))), ExtensionsKt.toImmutableSet((Iterable) parsed.second));
            } else {
              ErrorReporter2.reportError("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
              libs = null;
            }
            libraries.addAll(libs.libraries);
            licenses.addAll(libs.licenses);
          }
          // Libraries from several resources are concatenated without re-sorting and may repeat.
          // Duplicate licenses collapse only where the set treats them as equal.
          return new Libs(ExtensionsKt.toImmutableList(libraries), ExtensionsKt.toImmutableSet(licenses));
        }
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
        case 3: {
          ResultKt.throwOnFailure(obj);
          FileDownloadController fileDownloadController = (FileDownloadController) this.first;
          String name = (String) this.second;
          ArrayList transferList = fileDownloadController.transferList;
          Object match = null;
          for (Object item : transferList) {
            if (((ClosableResource) item).name.equals(name)) {
              match = item;
              break;
            }
          }
          ClosableResource closableResource = (ClosableResource) match;
          if (closableResource != null) {
            // transferList and actionQueue are kept index-aligned, so the same index is removed
            // from both. An unknown name changes neither.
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
          for (Object item : transferList) {
            if (((ClosableResource) item).name.equals(name)) {
              match = item;
              break;
            }
          }
          ClosableResource closableResource = (ClosableResource) match;
          // A name not seen before is prepended to both lists so they stay aligned. A known name
          // is only touched when its date changed.
          if (closableResource == null) {
            // Directories report to participantChangeListener and files to changeListener.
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
            int indexOf = transferList.indexOf(closableResource);
            transferList.remove(indexOf);
            transferList.add(0, closableResource);
            if (closableResource instanceof FileThumbnailItem) {
              closableResource.date = date;
            } else if (closableResource instanceof DirectoryItem) {
              closableResource.date = date;
            }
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
          // Both lists are cleared and rebuilt from the given snapshot.
          transferList.clear();
          androidx.compose.runtime.snapshots.SnapshotStateList backStack = fileDownloadController.actionQueue;
          backStack.clear();
          for (Object item : (ArrayList) this.second) {
            FileInfo fileInfo = (FileInfo) item;
            String name = fileInfo.name;
            String path = fileInfo.path;
            // Ordinal 0 is a file and ordinal 1 a directory. Any other type stops the rebuild,
            // leaving the entries added so far in place.
            int ordinal = fileInfo.type.ordinal();
            ClosableResource closableResource;
            if (ordinal != 0) {
              if (ordinal != 1) {
                FirebaseAdapter.fail();
                return null;
              }
              closableResource = new DirectoryItem(name, path, fileInfo.date, fileDownloadController.participantChangeListener);
            } else {
              closableResource = new FileThumbnailItem(name, path, fileInfo.date, fileDownloadController.changeListener);
            }
            String participantName = fileDownloadController.getParticipantName(path);
            transferList.add(closableResource);
            String id = closableResource.getId();
            ReceiverDispatchFunction receiverDispatchFunction = new ReceiverDispatchFunction(0, closableResource, ClosableResource.class, "onClicked", "onClicked()V", 0, 0, 17);
            FileCategory category = closableResource instanceof DirectoryItem ? FileCategory.Folder : null;
            Bitmap thumbnail = closableResource.getThumbnail();
            backStack.add(0, new FileListItem(closableResource.name, participantName, id, receiverDispatchFunction, category, thumbnail));
          }
          return Unit.INSTANCE;
        }
        case 6:
          ResultKt.throwOnFailure(obj);
          ((LiveData) this.first).observeForever((LiveDataObserver) this.second);
          return Unit.INSTANCE;
        case 7:
          ResultKt.throwOnFailure(obj);
          ((LiveData) this.first).removeObserver((Observer) this.second);
          return Unit.INSTANCE;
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
        case 9: {
          Bitmap bitmap = (Bitmap) this.first;
          ResultKt.throwOnFailure(obj);
          Context context = (Context) this.second;
          ContentResolver contentResolver = context.getContentResolver();
          // Locale.US keeps the timestamp digits ASCII whatever the device locale. Two saves
          // within the same second get the same name.
          String format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
          String fileName = FieldDescriptorFactory.concat("AssistAR_", format);
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt >= 29) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // MediaStore date columns hold seconds, so milliseconds are divided by 1000.
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("date_added", Long.valueOf(currentTimeSeconds));
            contentValues.put("date_modified", Long.valueOf(currentTimeSeconds));
            if (sdkInt >= 29) {
              // The row is hidden from other apps while is_pending is 1. It is cleared only after
              // the JPEG is written, so a failed write leaves the row pending.
              contentValues.put("is_pending", Integer.valueOf(1));
              contentValues.put("relative_path", "Pictures/AssistAR");
            }
            Uri insert = contentResolver.insert(contentUri, contentValues);
            // When the insert is refused, nothing is written and null is returned.
            if (insert != null) {
              OutputStream openOutputStream = contentResolver.openOutputStream(insert);
              if (openOutputStream != null) {
                try {
                  // The image is written as JPEG at quality 80.
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 80, openOutputStream);
                } catch (Throwable e) {
                  CloseableKt.closeFinally(openOutputStream, e);
                  throw e;
                }
                openOutputStream.close();
              }
              ContentValues pendingValues = new ContentValues();
              pendingValues.put("is_pending", Integer.valueOf(0));
              contentResolver.update(insert, pendingValues, null, null);
              return insert;
            }
          } else {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File directory = new File(externalStoragePublicDirectory, "AssistAR");
            // If the directory is missing and cannot be created, the failure is logged and null is
            // returned.
            if (!directory.exists() && !directory.mkdirs()) {
              Platform.logInfo("ImageHelper", "Failed to create directory: " + directory.getAbsolutePath());
            } else {
              File imageFile = new File(directory, fileName.concat(".jpg"));
              try {
                FileOutputStream fileOutputStream = io.sentry.config.a.j(new FileOutputStream(imageFile), imageFile);
                try {
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                } catch (Throwable e) {
                  CloseableKt.closeFinally(fileOutputStream, e);
                  throw e;
                }
                fileOutputStream.close();
                // The media scan makes the new file visible to gallery apps on releases without
                // scoped MediaStore inserts.
                MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);
                // The authority is the package name plus ".fileprovider" and has to match the
                // provider declared for this app, or getUriForFile throws. That exception is
                // caught below and null is returned.
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
              } catch (Exception e) {
                String message = e.getMessage();
                Platform.logInfo("ImageHelper", "Error saving legacy image: ".concat(message == null ? "" : message));
              }
            }
          }
          return null;
        }
        case 10: {
          ResultKt.throwOnFailure(obj);
          CoroutineContext coroutineContext = ((CoroutineScope) this.first).getCoroutineContext();
          TaskDispatcher taskDispatcher = (TaskDispatcher) this.second;
          try {
            // Keeps the InterruptedException handler below reachable for the compiler.
            if (false) {
              throw (InterruptedException) null;
            }
            ThreadState threadState = new ThreadState();
            // Completion of the surrounding job is wired to threadState, so cancelling the job can
            // interrupt this thread while the task is running.
            threadState.cancelHandle = JobKt.invokeOnCompletion(JobKt.getJob(coroutineContext), true, threadState);
            AtomicIntegerFieldUpdater stateUpdater = ThreadState.X;
            while (true) {
              int state = stateUpdater.get(threadState);
              if (state != 0) {
                if (state != 2 && state != 3) {
                  ThreadState.invalidState(state);
                  throw null;
                }
              } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                continue;
              }
              try {
                return taskDispatcher.invoke();
              } finally {
                // The interrupt is cleared even when the task throws, so a cancellation interrupt
                // does not leak into whatever runs next on this thread.
                threadState.clearInterrupt();
              }
            }
          } catch (InterruptedException e) {
            // An interrupt caused by cancellation is surfaced as CancellationException, keeping
            // the original exception as its cause.
            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
          }
        }
        case 11: {
          ResultKt.throwOnFailure(obj);
          CoroutineScope coroutineScope = (CoroutineScope) this.first;
          LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.second;
          LifecycleRegistry lifecycleRegistry = lifecycleScope.lifecycle;
          // DESTROYED sorts below INITIALIZED, so a destroyed lifecycle cancels the scope instead
          // of registering an observer.
          if (lifecycleRegistry.state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycleRegistry.addObserver(lifecycleScope);
          } else {
            JobKt.cancel(coroutineScope.getCoroutineContext(), null);
          }
          return Unit.INSTANCE;
        }
        case 12: {
          ResultKt.throwOnFailure(obj);
          SessionCodeEvent sessionCodeEvent = (SessionCodeEvent) this.first;
          Platform.logInfo("MainActivity", "Connecting to session code " + sessionCodeEvent.sessionCode);
          MainActivity mainActivity = (MainActivity) this.second;
          int defaultIndex = MainActivity.DEFAULT_INDEX;
          IInstantSupportViewModel instantSupportViewModel = mainActivity.getInstantSupportViewModel();
          IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(instantSupportViewModel.nativePtr, instantSupportViewModel, sessionCodeEvent.sessionCode);
          IInstantSupportViewModel sessionViewModel = mainActivity.getInstantSupportViewModel();
          // The session code is set on the view model before the session is started.
          IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(sessionViewModel.nativePtr, sessionViewModel);
          return Unit.INSTANCE;
        }
        case 13: {
          ResultKt.throwOnFailure(obj);
          MainActivity mainActivity = (MainActivity) this.first;
          int defaultIndex = MainActivity.DEFAULT_INDEX;
          // A request is sent only when the session state is exactly FALSE. Both TRUE and a
          // missing value skip it.
          if (Intrinsics.areEqual(((SessionRequestViewModel) mainActivity.getSessionRequestViewModel()).getSessionState().getValue(), Boolean.FALSE)) {
            ISessionRequestViewModel sessionRequestViewModel = mainActivity.getSessionRequestViewModel();
            String sessionCode = ((PendingSessionRequestEvent) this.second).sessionCode;
            SessionRequestViewModel viewModel = (SessionRequestViewModel) sessionRequestViewModel;
            SessionRequestPilotServerViewModelNative nativeViewModel = viewModel.nativeViewModel;
            ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(nativeViewModel.nativePtr, nativeViewModel, sessionCode);
          }
          return Unit.INSTANCE;
        }
        case 14: {
          ResultKt.throwOnFailure(obj);
          MainActivity mainActivity = (MainActivity) this.first;
          // The code is saved before the viewModel check, so it stays stored even when that check
          // throws.
          mainActivity.appSettings.sessionCodeStore.saveSessionCode(((TodoSessionCode) this.second).sessionCode);
          MainScreenViewModel mainScreenViewModel = mainActivity.viewModel;
          if (mainScreenViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          File filesDir = mainActivity.getFilesDir();
          MainActivityHandler mainActivityHandler = new MainActivityHandler(mainActivity, 4);
          BuildersKt.launch$default(ViewModelKt.getViewModelScope(mainScreenViewModel), null, null, new ViewModelTask(mainScreenViewModel, filesDir, mainActivityHandler, null, 28), 3);
          return Unit.INSTANCE;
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
        case 20: {
          ResultKt.throwOnFailure(obj);
          CoroutineContext.Element coroutineElement = ((CoroutineScope) this.first).getCoroutineContext().get(AppHelper.STATE_TWO);
          kotlinx.coroutines.a interceptor = (kotlinx.coroutines.a) coroutineElement;
          BlockingJob blockingJob = BlockingJobs.BlockingJob();
          SuspendLambda suspendLambda = (SuspendLambda) this.second;
          BlockingRunner blockingRunner = new BlockingRunner(blockingJob, (Function2) suspendLambda, null);
          BuildersKt.launch(ContextHolderScope.INSTANCE, interceptor, CoroutineStart.UNDISPATCHED, blockingRunner);
          while (!blockingJob.isCompleted()) {
            try {
              // Keeps the InterruptedException handler below reachable for the compiler.
              if (false) {
                throw (InterruptedException) null;
              }
              return BuildersKt.runBlocking(interceptor, new DebugCoroutine(blockingJob, null, 21));
            } catch (InterruptedException e) {
              continue;
            }
          }
          // Once the job is complete, an exceptional state rethrows its cause and any other state
          // is unwrapped into the result.
          Object state = Job2.STATE.get(blockingJob);
          if (!(state instanceof Incomplete)) {
            if (state instanceof CompletedExceptionally) {
              throw ((CompletedExceptionally) state).cause;
            }
            return ResultHelper.unwrap(state);
          }
          ErrorReporter2.reportError("This job has not completed yet");
          return null;
        }
        case 21: {
          ResultKt.throwOnFailure(obj);
          // The stored keys are reduced to their names before the requested keys are compared
          // against them.
          Iterable keys = (Iterable) ((PreferenceMap) this.first).getMap().keySet();
          ArrayList keyNames = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(keys, 10));
          for (NamedValue namedValue : (Iterable<NamedValue>) keys) {
            keyNames.add(namedValue.value);
          }
          Set set = (Set) this.second;
          boolean result = true;
          // The wildcard set always yields true. Any other set yields true only when some
          // requested key is absent from the stored keys.
          if (set != Sentinels.WILDCARD) {
            // True when some requested key is not present yet.
            boolean missing = false;
            // An empty requested set has nothing missing, so the result is false.
            if (!(set instanceof Collection) || !((Collection) set).isEmpty()) {
              for (Object key : set) {
                if (!keyNames.contains((String) key)) {
                  missing = true;
                  break;
                }
              }
            }
            result = missing;
          }
          return Boolean.valueOf(result);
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
        default: {
          ResultKt.throwOnFailure(obj);
          TicketUploadService ticketUploadService = (TicketUploadService) this.first;
          ITicketCreationViewModel ticketViewModel = ticketUploadService.ticketViewModel;
          String value = (String) this.second;
          StringSignalCallback callback = ticketUploadService.ticketIdCallback;
          // The token arrives asynchronously through ticketIdCallback and not as this method's
          // return value.
          ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_RequestAuthToken(ticketViewModel.nativePtr, ticketViewModel, value, StringSignalCallback.getCPtr(callback), callback);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Bodies here can raise checked exceptions such as IOException, which invokeSuspend does not
      // declare. They are rethrown as they are, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
