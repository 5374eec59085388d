// Lines of the merged SuspendTask that copy library internals (kinds 0, 6, 7, 10, 11, 20, 21: AboutLibraries' library list
// loader, lifecycle's LiveData-as-Flow observer, kotlinx.coroutines' runInterruptible, lifecycle's LifecycleCoroutineScopeImpl
// register, Room's runBlockingUninterruptible, datastore's SharedPreferences migration key check); kept out of the build:
// build/left-out.txt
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

abstract class SuspendTaskLibraryCopy {
  int classId;
  Object first;
  Object second;

  Continuation create(Object obj, Continuation continuation) {
    switch (this.classId) {
      case 0:
        return new SuspendTask((int[]) this.first, (Context) this.second, continuation, 0);
      case 6:
        return new SuspendTask((LiveData) this.first, (LiveDataObserver) this.second, continuation, 6);
      case 7:
        return new SuspendTask((LiveData) this.first, (Observer) this.second, continuation, 7);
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
    }
    return null;
  }

  Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        return ((SuspendTask) create((Context) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
      case 10:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 11: {
        SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
      }
      case 20:
        return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 21:
        return ((SuspendTask) create((PreferenceMap) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    return null;
  }

  Object invokeSuspend(Object obj) {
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
        case 6:
          ResultKt.throwOnFailure(obj);
          ((LiveData) this.first).observeForever((LiveDataObserver) this.second);
          return Unit.INSTANCE;
        case 7:
          ResultKt.throwOnFailure(obj);
          ((LiveData) this.first).removeObserver((Observer) this.second);
          return Unit.INSTANCE;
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
