/*
 * Runs one of several jobs chosen by kind, with that job's inputs held in primary, secondary and
 * tertiary in an order set by each constructor. Kind 0 calls a callable and posts its result
 * through a handler. Kind 1 sends an install request with a delayed timeout task. Kind 2 sends a
 * message-id request and hands a latch to the completion listener. Kind 3 fills a component
 * payload and passes it to a callback.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.ar.core.InstallActivity;
import com.google.ar.core.dependencies.h;

import io.sentry.android.core.u0;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed per constructor: 0 for the no-argument form, 1 install, 2 message, 3 component. Any
     * value outside 0 to 2 runs the component branch.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Fills no slot. Before run, primary must hold a ResultCallable, secondary a ResultReceiver
     * and tertiary a Handler.
     */
    public TaskRunnable() {
        this.kind = 0;
    }

    public TaskRunnable(DetectorComponent detectorComponent, EventDispatch eventDispatch, String str) {
        this.kind = 3;
        this.primary = detectorComponent;
        this.secondary = eventDispatch;
        this.tertiary = str;
    }

    public TaskRunnable(ArCoreInstaller arCoreInstaller, InstallActivity installActivity, u0 u0Var2) {
        this.kind = 1;
        // The stored order differs from the parameter order: activity in primary, the u0 object in
        // secondary, installer in tertiary.
        this.primary = installActivity;
        this.secondary = u0Var2;
        this.tertiary = arCoreInstaller;
    }

    public TaskRunnable(Context context, IntentParcelable intentParcelable, CountDownLatch countDownLatch) {
        this.kind = 2;
        this.primary = context;
        this.secondary = intentParcelable;
        this.tertiary = countDownLatch;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = null;
        int i2 = 0;
        switch (i) {
            case 0:
                // Any exception from the callable is swallowed, so the receiver is posted null
                // both for a failure and for a real null result.
                try {
                    obj = ((ResultCallable) this.primary).call();
                } catch (Exception unused) {
                }
                ResultReceiver resultReceiver = (ResultReceiver) this.secondary;
                ((Handler) this.tertiary).post(new ResultMessage(10, resultReceiver, obj));
                return;
            case 1:
                u0 u0Var = (u0) this.secondary;
                InstallActivity installActivity = (InstallActivity) this.primary;
                ArCoreInstaller arCoreInstaller = (ArCoreInstaller) this.tertiary;
                try {
                    // The same AtomicBoolean goes to both the status callback and the timeout
                    // task, so they share one flag.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    h hVar = arCoreInstaller.service;
                    String packageName = installActivity.getApplicationInfo().packageName;
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("package.name", "com.google.ar.core");
                    hVar.d(packageName, Collections.singletonList(bundle), new Bundle(), new InstallStatusCallback(installActivity, u0Var, atomicBoolean, this));
                    // new Handler() binds to the calling thread's Looper, so this branch needs a
                    // thread that has one. The timeout task fires 3000 ms later.
                    new Handler().postDelayed(new InstallTimeoutTask(installActivity, u0Var, atomicBoolean, this), 3000);
                    return;
                } catch (RemoteException e) {
                    // When the remote call throws, the full-screen install flow is launched
                    // instead.
                    Log.w("ARCore-InstallService", "requestInstall threw, launching fullscreen.", e);
                    arCoreInstaller.getClass();
                    ArCoreInstaller.launchFullscreen(installActivity, u0Var);
                    return;
                }
            case 2:
                IntentParcelable intentParcelable = (IntentParcelable) this.secondary;
                Intent intent = intentParcelable.intent;
                // The id is read from google.message_id, falling back to message_id. A missing or
                // empty id sends nothing and yields an already-completed task with a null result.
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                Task forResult;
                if (TextUtils.isEmpty(stringExtra)) {
                    forResult = TaskUtils.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("google.message_id", stringExtra);
                    Integer productId = null;
                    // The product id is copied only when the extra exists, so a missing extra is
                    // not turned into 0.
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    Context context = (Context) this.primary;
                    bundle.putBoolean("supports_message_handled", true);
                    RouteArguments routeArguments = RouteArguments.getInstance(context);
                    int requestId;
                    // The request id is read and incremented under the instance lock, so
                    // concurrent callers get distinct ids.
                    synchronized (routeArguments) {
                        requestId = routeArguments.nextRequestId++;
                    }
                    forResult = routeArguments.sendRequest(new IpcRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch countDownLatch = (CountDownLatch) this.tertiary;
                // Both paths, sent and empty, end by passing the latch to a completion listener on
                // the task.
                forResult.addOnCompleteListener(ComponentBounds.INSTANCE, new TaggedWrapper(24, countDownLatch));
                return;
            default:
                DetectorComponent detectorComponent = (DetectorComponent) this.primary;
                EventDispatch eventDispatch = (EventDispatch) this.secondary;
                TaskType taskType = TaskType.INPUT_IMAGE_CONSTRUCTION;
                String str = (String) this.tertiary;
                EventPayloadBuilder eventPayloadBuilder = (EventPayloadBuilder) eventDispatch.payloadBuilder;
                eventPayloadBuilder.inputType = taskType;
                EventMetadata eventMetadata = (EventMetadata) eventPayloadBuilder.metadata;
                // The description falls back to NA when the metadata is absent or its description
                // is null or empty.
                String str2 = "NA";
                if (eventMetadata != null) {
                    String str3 = eventMetadata.description;
                    int i3 = Defaults.state;
                    if (str3 != null && !str3.isEmpty()) {
                        str2 = str3;
                    }
                }
                ComponentBuilder componentBuilder = new ComponentBuilder(0);
                componentBuilder.id = detectorComponent.id;
                componentBuilder.name = detectorComponent.name;
                LocaleList locales;
                // Locale tags are built once from the system configuration and cached in a static
                // field. The class lock keeps concurrent first calls from building it twice.
                synchronized (DetectorComponent.class) {
                    locales = DetectorComponent.cachedLocales;
                    if (locales == null) {
                        LocaleSet localeSet = ComposeLayouts.createLocales(Resources.getSystem().getConfiguration());
                        Object[] objArr = new Object[4];
                        int count = 0;
                        while (i2 < localeSet.size()) {
                            Locale locale = localeSet.get(i2);
                            Configuration defaultTag = DefaultTags.defaultTag;
                            String tag = locale.toLanguageTag();
                            tag.getClass();
                            int newCount = count + 1;
                            int capacity = objArr.length;
                            // grow the backing array by about half when it is full
                            if (capacity < newCount) {
                                // Growth example: capacity 4 full at count 4 gives newCount 5 and
                                // newCapacity 4 + 2 + 1 = 7. An int overflow to a negative size is
                                // clamped to Integer.MAX_VALUE.
                                int newCapacity = capacity + (capacity >> 1) + 1;
                                if (newCapacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                objArr = Arrays.copyOf(objArr, newCapacity);
                            }
                            objArr[count] = tag;
                            i2++;
                            count = newCount;
                        }
                        DefaultLogger defaultLogger = LoggerRegistry.DEFAULT;
                        // No system locales yields the shared EMPTY list instead of a new one.
                        locales = count == 0 ? LocaleList.EMPTY : new LocaleList(count, objArr);
                        DetectorComponent.cachedLocales = locales;
                    }
                }
                componentBuilder.locales = locales;
                componentBuilder.enabled = Boolean.TRUE;
                componentBuilder.description = str2;
                componentBuilder.type = str;
                // The version uses the optional value when present and otherwise resolves the
                // fallback.
                componentBuilder.version = detectorComponent.optional.isPresent() ? (String) detectorComponent.optional.get() : detectorComponent.fallback.resolve();
                componentBuilder.maxRetries = 10;
                componentBuilder.timeout = detectorComponent.timeout;
                // The finished builder is stored on the dispatch before the callback receives it.
                eventDispatch.payload = componentBuilder;
                detectorComponent.callback.onDispatch(eventDispatch);
                return;
        }
    }
}
