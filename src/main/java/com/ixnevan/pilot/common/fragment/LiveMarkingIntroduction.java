package com.ixnevan.pilot.common.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.marking.ui.ArrowIndicatorLayout;
import com.ixnevan.pilot.marking.ui.DrawIndicatorLayout;

import java.util.HashMap;

import o.Ids;
import o.IntroductionPreferences;
import o.Layouts;
import o.TVPreferenceManager;
import o.am;
import o.cr2;
import o.dm;
import o.du2;
import o.fo;
import o.kv2;
import o.lm;
import o.lv2;

/**
 * Introduction for LIVE_MARKING drawing feature.
 *
 */
public final class LiveMarkingIntroduction extends Fragment {
    /**
     * Gates the redraw loop: RedrawCallback restarts the indicators only while this is true. o0
     * and onConfigurationChanged reset it to false.
     */
    public boolean indicatorsActive;
    public du2<cr2> dismissCallback;
    public final IntroductionPreferences preferences = new IntroductionPreferences(TVPreferenceManager.getInstance());
    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kv2.c(inflater, "inflater");
        return inflater.inflate(Layouts.fragment_live_marking_introduction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kv2.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        applyWindowInsets();
        dm.J((Guideline) this._$_findCachedViewById(Ids.topGuideline));
    }

    public final void applyWindowInsets() {
        // The top guideline's begin offset follows the value i() of each insets dispatch. The
        // insets object is returned as received.
        dm.a((Guideline) this._$_findCachedViewById(Ids.topGuideline), new am() {
            @Override
            public final lm a(View v, lm windowInsetsCompat) {
                Guideline $receiver = (Guideline) LiveMarkingIntroduction.this._$_findCachedViewById(Ids.topGuideline);
                kv2.b(windowInsetsCompat, "windowInsetsCompat");
                $receiver.setGuidelineBegin(windowInsetsCompat.i());
                return windowInsetsCompat;
            }
        });
    }

    @Override
    public void p0() {
        super.p0();
        ((DrawIndicatorLayout) _$_findCachedViewById(Ids.draw_indicator)).setDrawListener(new DrawIndicatorLayout.DrawListener() {
            @Override
            public void onDrawCompleted() {
                startIndicators();
            }
        });
        _$_findCachedViewById(Ids.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClicked();
            }
        });
    }

    @Override
    public void o0() {
        super.o0();
        this.indicatorsActive = false;
        ((ArrowIndicatorLayout) _$_findCachedViewById(Ids.arrow_indicator)).hideArrow();
        ((DrawIndicatorLayout) _$_findCachedViewById(Ids.draw_indicator)).stop();
        _$_findCachedViewById(Ids.confirm_button).setOnClickListener(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        kv2.c(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The flag is cleared and the indicators stopped before the transaction, so a pending
        // redraw callback does not restart them.
        this.indicatorsActive = false;
        ((ArrowIndicatorLayout) _$_findCachedViewById(Ids.arrow_indicator)).hideArrow();
        ((DrawIndicatorLayout) _$_findCachedViewById(Ids.draw_indicator)).stop();
        // Both operations on this fragment go into one transaction and are committed together.
        fo $receiver = N().b();
        $receiver.b((Fragment) this);
        fo fragmentTransaction = $receiver;
        $receiver.a((Fragment) this);
        fragmentTransaction.a();
    }

    public final void setDismissCallback(du2<cr2> dismissCallback2) {
        this.dismissCallback = dismissCallback2;
    }

    /**
     * Each call installs a fresh RedrawCallback, so the arrow and drawing repeat until
     * indicatorsActive is false. The null checks skip the views when W() has no view.
     */
    public final void startIndicators() {
        this.indicatorsActive = true;
        ArrowIndicatorLayout arrowIndicatorLayout = (ArrowIndicatorLayout) _$_findCachedViewById(Ids.arrow_indicator);
        if (arrowIndicatorLayout != null) {
            ArrowIndicatorLayout.showArrow$default(arrowIndicatorLayout, null, 1, null);
        }
        DrawIndicatorLayout drawIndicatorLayout = (DrawIndicatorLayout) _$_findCachedViewById(Ids.draw_indicator);
        if (drawIndicatorLayout != null) {
            // Restarts the indicators as long as they are still active.
            final class RedrawCallback extends lv2 implements du2 {
                RedrawCallback() {
                    super(0);
                }

                @Override
                public Object c() {
                    restartIfActive();
                    return cr2.a;
                }

                public final void restartIfActive() {
                    if (indicatorsActive) {
                        startIndicators();
                    }
                }
            }
            drawIndicatorLayout.setRedrawCallback(new RedrawCallback());
        }
    }

    public final void onConfirmClicked() {
        this.preferences.getFlags().setIntroductionShown(false);
        // The transaction is committed before the optional dismiss callback runs.
        fo $receiver = N().b();
        $receiver.b(this);
        $receiver.a();
        du2<cr2> function0 = this.dismissCallback;
        if (function0 != null) {
            function0.c();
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
            View view2 = W();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void m0() {
        super.m0();
        _$_clearFindViewByIdCache();
    }
}
