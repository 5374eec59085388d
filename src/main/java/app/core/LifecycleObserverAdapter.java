/*
 * One lifecycle listener type that serves four jobs picked by kind, with first and second holding
 * that job's two objects. Kind 0 hands the activity's OnBackInvokedDispatcher to a BackDispatcher
 * on creation. Kind 1 keeps a ResumeTracker's observer list in step with a fragment's resume,
 * pause and destroy events. Kind 2 dispatches one callback, and any higher kind dispatches each
 * callback in a list. Both do so only when the chosen event arrives and the callback has not
 * reached COMPLETED.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventListener {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * The general constructor accepts any kind, and the casts in onEvent decide what first and
     * second must be for that kind.
     */
    public LifecycleObserverAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public LifecycleObserverAdapter(ResumeTracker resumeTracker, MediaPreviewFragment mediaPreviewFragment) {
        this.kind = 1;
        this.first = resumeTracker;
        this.second = mediaPreviewFragment;
    }

    @Override
    public final void onEvent(LifecycleOwner source, LifecycleEvent event) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                LifecycleEvent event2 = LifecycleEvent.ON_CREATE;
                BackDispatcher dispatcher = (BackDispatcher) obj2;
                Activity activity = (BackAwareActivity) obj;
                if (event == event2) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    // getClass throws if the activity returns a null dispatcher, before the
                    // BackDispatcher is touched.
                    onBackInvokedDispatcher.getClass();
                    dispatcher.setInvokedDispatcher(onBackInvokedDispatcher);
                    break;
                }
                break;
            case 1:
                ResumeTracker resumeTracker = (ResumeTracker) obj2;
                Runnable runnable = (Runnable) resumeTracker.onChange;
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) resumeTracker.observers;
                MediaPreviewFragment mediaPreviewFragment = (MediaPreviewFragment) obj;
                LifecycleEvent event3 = LifecycleEvent.ON_RESUME;
                // The list is updated before onChange runs, so onChange always sees the new
                // membership. Destroy goes through removeObserver, and ON_PAUSE removes the
                // fragment.
                if (event == event3) {
                    // add appends even if the fragment is already listed, and each pause removes
                    // only one occurrence.
                    copyOnWriteArrayList.add(mediaPreviewFragment);
                    runnable.run();
                    break;
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    resumeTracker.removeObserver(mediaPreviewFragment);
                    break;
                } else {
                    LifecycleEvent resumeEvent = LifecycleEvent.ON_PAUSE;
                    if (event == resumeEvent) {
                        copyOnWriteArrayList.remove(mediaPreviewFragment);
                        runnable.run();
                    }
                }
                break;
            case 2:
                LifecycleEvent what = (LifecycleEvent) obj2;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) obj;
                // The state is compared with equals, and a null state is allowed.
                if (event == what && !Intrinsics.areEqual(lifecycleCallback.getState(), LifecycleDefaults.COMPLETED)) {
                    lifecycleCallback.dispatch();
                    break;
                }
                break;
            default:
                LifecycleEvent what2 = (LifecycleEvent) obj2;
                List ls = (List) obj;
                if (event == what2) {
                    // Callbacks are checked one by one, so those already COMPLETED are skipped
                    // while the rest of the list still dispatches.
                    Iterator it = ls.iterator();
                    while (it.hasNext()) {
                        LifecycleCallback callback = (LifecycleCallback) it.next();
                        if (!Intrinsics.areEqual(callback.getState(), LifecycleDefaults.COMPLETED)) {
                            callback.dispatch();
                        }
                    }
                    break;
                }
                break;
        }
    }
}
