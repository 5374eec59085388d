package com.ixnevan.pilot.common.fragment;

import androidx.lifecycle.viewmodel.ViewModelInitializer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import o.BackPressHandler;
import o.ComponentProvider;
import o.Ids;
import o.Layouts;
import o.PendingSessionViewModel;
import o.du2;
import o.kv2;
import o.lv2;
import o.rq2;
import o.sq2;

/**
 * A Fragment for showing pending session request.
 */
public final class PendingSessionRequestFragment extends Fragment implements BackPressHandler {
    /**
     * Holds the view model initializer. ComponentProvider is first asked on the first getViewModel
     * call, not in the constructor.
     */
    public final rq2 viewModel$delegate;
    public HashMap _$_findViewCache;

    public PendingSessionRequestFragment() {
        // Resolves the view model lazily on first access.
        final class ViewModelInitializer extends lv2<PendingSessionViewModel> implements du2<PendingSessionViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final PendingSessionViewModel c() {
                return ComponentProvider.Companion.getInstance().getPendingSessionViewModel(PendingSessionRequestFragment.this);
            }
        }
        viewModel$delegate = sq2.a(new ViewModelInitializer());
    }

    public final PendingSessionViewModel getViewModel() {
        return (PendingSessionViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kv2.c(inflater, "inflater");
        return inflater.inflate(Layouts.fragment_pending_session_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kv2.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) _$_findCachedViewById(Ids.close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getViewModel().dismiss();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        getViewModel().dismiss();
        return true;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when W() has no view. Missed lookups store null, which is retried on the next
     * call.
     */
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
        // Dropping the cached views forces fresh lookups against the next view hierarchy.
        super.m0();
        _$_clearFindViewByIdCache();
    }
}
