/*
 * Shows a one-time introduction to live marking, with looping arrow and drawing animations and a
 * confirm button. The indicator loop starts when the draw indicator reports a finished drawing,
 * and it keeps restarting itself while indicatorsActive is true. onPause and configuration changes
 * stop and reset the animations; confirming stores that the introduction was seen, removes the
 * fragment and calls the dismiss callback.
 */
package com.ixnevan.pilot.common.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilotmarkinglib.ui.ArrowIndicatorLayout;
import com.ixnevan.pilotmarkinglib.ui.DrawIndicatorLayout;

import java.util.HashMap;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import app.core.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Introduction for LIVE_MARKING drawing feature.
 *
 */
public final class LiveMarkingIntroduction extends Fragment {
    /**
     * Gates the redraw loop: RedrawCallback restarts the indicators only while this is true. onPause
     * and onConfigurationChanged reset it to false.
     */
    public boolean indicatorsActive;
    /**
     * Optional listener run after confirm removes the fragment; while it is null nothing is
     * called.
     */
    public Function0<Unit> dismissCallback;
    /**
     * Built once per fragment from the application's shared preferences; used to record that the
     * introduction was seen.
     */
    public final SettingsStore preferences = new SettingsStore(PilotApplication.instance.sharedPreferences);
    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_live_marking_introduction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The listener is installed before insets are requested, so the request reaches it.
        applyWindowInsets();
        ViewCompat.requestApplyInsets((Guideline) this._$_findCachedViewById(R.id.top_guideline));
    }

    public final void applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener((Guideline) this._$_findCachedViewById(R.id.top_guideline), new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
                Guideline $receiver = (Guideline) LiveMarkingIntroduction.this._$_findCachedViewById(R.id.top_guideline);
                Intrinsics.checkNotNullExpressionValue(windowInsetsCompat, "windowInsetsCompat");
                // Moves the guideline down by the top system inset; with a top inset of 63 px,
                // content hangs 63 px from the top edge.
                $receiver.setGuidelineBegin(windowInsetsCompat.getSystemWindowInsetTop());
                // The insets are returned unchanged and are not consumed.
                return windowInsetsCompat;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DrawIndicatorLayout) _$_findCachedViewById(R.id.draw_indicator)).setDrawListener(new DrawIndicatorLayout.DrawListener() {
            @Override
            public void onDrawFinished() {
                startIndicators();
            }
        });
        _$_findCachedViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClicked();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        this.indicatorsActive = false;
        ((ArrowIndicatorLayout) _$_findCachedViewById(R.id.arrow_indicator)).resetAnimations();
        ((DrawIndicatorLayout) _$_findCachedViewById(R.id.draw_indicator)).resetAnimations();
        // Clearing the listener blocks taps on confirm while the fragment is paused.
        _$_findCachedViewById(R.id.confirm_button).setOnClickListener(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Stops the loop first, then detaches and reattaches this fragment so its view is rebuilt
        // for the new configuration.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.indicatorsActive = false;
        ((ArrowIndicatorLayout) _$_findCachedViewById(R.id.arrow_indicator)).resetAnimations();
        ((DrawIndicatorLayout) _$_findCachedViewById(R.id.draw_indicator)).resetAnimations();
        // Each operation on this fragment goes into its own transaction and is committed at once.
        FragmentTransaction $receiver = getParentFragmentManager().beginTransaction();
        $receiver.detach(this);
        // commitNow runs the detach at once, destroying the view and clearing the view cache
        // before the attach below builds a new one.
        $receiver.commitNow();
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.attach(this);
        fragmentTransaction.commitNow();
    }

    public final void setDismissCallback(Function0<Unit> dismissCallback2) {
        this.dismissCallback = dismissCallback2;
    }

    /**
     * Each call installs a fresh RedrawCallback, so the arrow and drawing repeat until
     * indicatorsActive is false. The null checks skip the views when getView() has none.
     */
    public final void startIndicators() {
        this.indicatorsActive = true;
        ArrowIndicatorLayout arrowIndicatorLayout = (ArrowIndicatorLayout) _$_findCachedViewById(R.id.arrow_indicator);
        if (arrowIndicatorLayout != null) {
            // Starts the arrow animation with its default parameter.
            ArrowIndicatorLayout.startIndicator$default(arrowIndicatorLayout, null, 1, null);
        }
        DrawIndicatorLayout drawIndicatorLayout = (DrawIndicatorLayout) _$_findCachedViewById(R.id.draw_indicator);
        if (drawIndicatorLayout != null) {
            // Restarts the indicators as long as they are still active.
            final class RedrawCallback extends Lambda implements Function0 {
                RedrawCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    restartIfActive();
                    return Unit.INSTANCE;
                }

                public final void restartIfActive() {
                    // The flag is read when the callback runs, not when it was made, so a pause in
                    // between ends the loop.
                    if (indicatorsActive) {
                        startIndicators();
                    }
                }
            }
            drawIndicatorLayout.startIndicator(new RedrawCallback());
        }
    }

    public final void onConfirmClicked() {
        // Persisting false should keep the introduction from being shown again.
        this.preferences.showLiveMarkingIntroduction.set(false);
        FragmentTransaction $receiver = getParentFragmentManager().beginTransaction();
        $receiver.remove(this);
        // commit is asynchronous, so the removal may happen after the callback below has already
        // run.
        $receiver.commit();
        Function0<Unit> function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // Null results are stored too, and they are looked up again on the next call.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache is what lets onConfigurationChanged find the new views after the
        // fragment is reattached.
        _$_clearFindViewByIdCache();
    }
}
