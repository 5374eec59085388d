/*
 * Shows a pending session request with a close button, and cancels the request when close or back
 * is pressed. The SessionRequestViewModel is fetched lazily from ComponentProvider on first use,
 * so both cancel paths share one instance.
 */
package com.ixnevan.pilot.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import common.BackPressHandler;
import o.ComponentProvider;
import com.ixnevan.pilot.R;
import app.core.SessionRequestViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A Fragment for showing pending session request.
 */
public final class PendingSessionRequestFragment extends Fragment implements BackPressHandler {
    /**
     * Filled by the initializer built in the constructor; getViewModel reads it.
     */
    public final Lazy viewModel$delegate;
    public HashMap _$_findViewCache;

    public PendingSessionRequestFragment() {
        // Resolves the view model lazily on first access.
        final class ViewModelInitializer extends Lambda<SessionRequestViewModel> implements Function0<SessionRequestViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final SessionRequestViewModel invoke() {
                // The provider receives this fragment and is called only on the first
                // getViewModel().
                return ComponentProvider.Companion.getInstance().getPendingSessionViewModel(PendingSessionRequestFragment.this);
            }
        }
        // LazyKt.lazy with no mode is synchronized, so the initializer runs at most once even if
        // two threads ask for the view model at once.
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public final SessionRequestViewModel getViewModel() {
        return (SessionRequestViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_pending_session_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) _$_findCachedViewById(R.id.close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Close only asks the view model to cancel; this fragment does not remove itself.
                getViewModel().cancelSessionRequest();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        getViewModel().cancelSessionRequest();
        // Back always cancels the request in the same way as the close button, then returns true.
        return true;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when getView() has no view. Missed lookups store null, which is retried on the next
     * call.
     */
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
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps a recreated view from receiving views of the destroyed layout.
        _$_clearFindViewByIdCache();
    }
}
