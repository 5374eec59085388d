/*
 * Shows a bottom sheet that loops a raw-resource animation in a VideoView while a TextView steps
 * through three description strings. onCreate gets the view model from HowToConnectComponent, and
 * onCreateView gives the video its android.resource URI. onStart expands the sheet, starts
 * playback and a one-second Timer, and reports the sheet as opened; onStop releases the video,
 * cancels the timer and reports it as closed. RefreshTask runs on the timer's thread: it advances
 * descriptionIndex and posts text changes to the UI thread. When the video completes,
 * CompletionListener plays it again and restarts the timer, so the descriptions start over in step
 * with each loop.
 */
package com.ixnevan.pilot.howtoconnectlib;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IHowToConnectViewModel;

import common.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import shared.HowToConnectComponent;

public final class HowToConnectDialogFragment extends BottomSheetDialogFragment {
    /**
     * Each startTimer call replaces this with a new Timer. It is cancelled in onStop, and by
     * RefreshTask once descriptionIndex reaches 8.
     */
    public Timer refreshTimer;
    /**
     * Counts timer ticks since the last startTimer. RefreshTask reads and writes it on the timer
     * thread.
     */
    public int descriptionIndex;
    /**
     * Maps view id to View. It is created on first lookup and cleared in onDestroyView, so views
     * from a destroyed hierarchy are not handed out.
     */
    public HashMap viewCache;
    public IHowToConnectViewModel viewModel;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void startTimer() {
        // A new Timer is needed on every start because a cancelled Timer cannot schedule again.
        this.refreshTimer = new Timer();
        this.descriptionIndex = 0;
        Timer timer = this.refreshTimer;
        if (timer != null) {
            // The delay is 0 and the period 1000 ms, so the first tick runs at once and moves the
            // index from 0 to 1, which shows the first description.
            timer.schedule(new RefreshTask(this), 0, 1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent != null) {
            // The fragment's view sits inside the sheet container, so the behavior is taken from
            // its parent. If the view has no parent, this step is skipped.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) parent);
            Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(parentView as View)");
            behavior.setSkipCollapsed(true);
            // 3 is BottomSheetBehavior.STATE_EXPANDED. Because skipCollapsed is true, the sheet
            // never stops at the collapsed height when it is dragged down.
            behavior.setState(3);
        }
        ((VideoView) findCachedViewById(R.id.how_to_connect_video)).play();
        ((VideoView) findCachedViewById(R.id.how_to_connect_video)).setOnCompletionListener(new CompletionListener());
        // The timer starts together with playback, so the first description shows as the video
        // begins.
        startTimer();
        IHowToConnectViewModel viewModel = this.viewModel;
        // viewModel is only assigned in onCreate(Bundle); reaching here without it throws instead of
        // continuing.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.reportHowToConnectOpened();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((VideoView) findCachedViewById(R.id.how_to_connect_video)).release();
        ((VideoView) findCachedViewById(R.id.how_to_connect_video)).setOnCompletionListener(null);
        Timer timer = this.refreshTimer;
        if (timer != null) {
            // Cancelling here stops ticks from posting text updates while the sheet is stopped.
            timer.cancel();
        }
        IHowToConnectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reportHowToConnectClosed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Views are cached per id. If getView() returns null, nothing is cached and null is returned. A
     * lookup that finds no view stores null, which counts as a miss, so the next call searches
     * again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            // The map is created on first use, so lookups work before any cache exists.
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is destroyed its views are stale. Clearing the cache makes the next lookup
        // search the new view.
        clearFindViewByIdCache();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is created for this fragment instance. onStart and onStop both depend on
        // it being set here.
        this.viewModel = HowToConnectComponent.Companion.get().createViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Logger.info("HowToConnectFragment", "How to Connect created");
        // attachToRoot is false because the fragment attaches the returned view itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_how_to_connect, viewGroup, false);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        StringBuilder sb = new StringBuilder();
        sb.append("android.resource://");
        sb.append(context.getPackageName());
        sb.append('/');
        sb.append(R.raw.how_to_connect_animation);
        // The inflated view must be non-null before the video view is looked up in it, because getView()
        // cannot be used for this yet.
        Intrinsics.checkNotNullExpressionValue(viewInflate, "view");
        ((VideoView) viewInflate.findViewById(R.id.how_to_connect_video)).setUri(Uri.parse(sb.toString()));
        return viewInflate;
    }

    /**
     * These static accessors let RefreshTask and CompletionListener read and change the fragment's
     * index and timer.
     */
    public static final int getDescriptionIndex(HowToConnectDialogFragment fragment) {
        return fragment.descriptionIndex;
    }

    public static final Timer getRefreshTimer(HowToConnectDialogFragment fragment) {
        return fragment.refreshTimer;
    }

    public static final void restartTimer(HowToConnectDialogFragment fragment) {
        fragment.startTimer();
    }

    public static final void setDescriptionIndex(HowToConnectDialogFragment fragment, int index) {
        fragment.descriptionIndex = index;
    }

    public static final class RefreshTask extends TimerTask {
        public final HowToConnectDialogFragment fragment;

        public RefreshTask(HowToConnectDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            HowToConnectDialogFragment fragment = this.fragment;
            // Ticks arrive at 0 s, 1 s, 2 s and so on, and each adds one. So the index is 1 at 0
            // s, 5 at 4 s and 8 at 7 s.
            HowToConnectDialogFragment.setDescriptionIndex(fragment, HowToConnectDialogFragment.getDescriptionIndex(fragment) + 1);
            // At 8 the timer is cancelled, but this tick still runs the switch below, so the third
            // description is shown.
            if (HowToConnectDialogFragment.getDescriptionIndex(this.fragment) >= 8) {
                Timer timer = HowToConnectDialogFragment.getRefreshTimer(this.fragment);
                if (timer != null) {
                    timer.cancel();
                }
            }
            // The IntRef carries the chosen string resource id to the UI-thread runnable. 0 means
            // no change on this tick. Indices 2–4 and 6–7 leave the current text in place.
            Ref.IntRef description = new Ref.IntRef();
            description.element = 0;
            switch (HowToConnectDialogFragment.getDescriptionIndex(this.fragment)) {
                case 1:
                    description.element = R.string.how_to_connect_description_1;
                    break;
                case 5:
                    description.element = R.string.how_to_connect_description_2;
                    break;
                case 8:
                    description.element = R.string.how_to_connect_description_3;
                    break;
            }
            if (description.element != 0) {
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    // TextView updates must run on the UI thread. If getActivity() returns null, the update
                    // for this tick is dropped.
                    activity.runOnUiThread(new UpdateDescriptionRunnable(description, this));
                }
            }
        }

        public static final class UpdateDescriptionRunnable implements Runnable {
            public final Ref.IntRef description;
            public final RefreshTask task;

            public UpdateDescriptionRunnable(Ref.IntRef description, RefreshTask refreshTask) {
                this.description = description;
                this.task = refreshTask;
            }

            @Override
            public final void run() {
                // The view is looked up when the runnable runs on the UI thread. If getView() is
                // null by then, the lookup gives null and the update is skipped.
                TextView textView = (TextView) this.task.fragment.findCachedViewById(R.id.how_to_connect_description);
                if (textView != null) {
                    textView.setText(this.description.element);
                }
            }
        }
    }

    /**
     * Registered on the video in onStart and removed in onStop.
     */
    private final class CompletionListener implements MediaPlayer.OnCompletionListener {
        public CompletionListener() {
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            ((VideoView) HowToConnectDialogFragment.this.findCachedViewById(R.id.how_to_connect_video)).play();
            // Restarting resets descriptionIndex to 0 and schedules a fresh timer, so the
            // descriptions replay with each loop of the video.
            restartTimer(HowToConnectDialogFragment.this);
        }
    }
}
