/*
 * Lets the user request a support session or create a tutorial through a lazily injected
 * SessionRequestViewModel. onActivityCreated registers serverCallback and applies the
 * configuration id from the arguments once. It then wires both buttons and the tutorial button's
 * visibility to the view model. Server result codes for an unavailable partner, missing
 * configuration or internal error become a plain message dialog. Pressing the tutorial button
 * disables it and runs the optional tutorialCallback; onResume re-enables it and asks the view
 * model to refresh.
 */
package com.ixnevan.pilot.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.pilotcommon.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommon.viewmodel.callbacks.ResultCode;

import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import com.ixnevan.pilot.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.Injection;
import o.SessionRequestViewModel;

public final class SessionRequestFragment extends Fragment {
    /**
     * Holds the view model; LazyKt.lazy with only an initializer uses the synchronized mode, so
     * creation happens once even under concurrent first access.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Id-to-view cache for findViewByIdCached; emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Optional hook run after a tutorial is created; null by default and settable back to null.
     */
    public Function0<Unit> tutorialCallback;
    /**
     * Maps server results to messages, for example ConfigurationNotAvailable shows
     * session_request_configuration_not_available; any other ResultCode is ignored. A null value
     * fails the parameter check with an exception.
     */
    public final IPilotSessionRequestServerSignalCallback serverCallback = new IPilotSessionRequestServerSignalCallback() {
        public void OnCallback(ResultCode value) {
            Intrinsics.checkNotNullParameter(value, "value");
            switch (value) {
                case PartnerNotAvailable: {
                    SessionRequestFragment fragment = SessionRequestFragment.this;
                    String message = fragment.getString(R.string.session_request_partner_not_available);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sessi…st_partner_not_available)");
                    SessionRequestFragment.showMessage(fragment, message);
                    break;
                }
                case ConfigurationNotAvailable: {
                    SessionRequestFragment fragment = SessionRequestFragment.this;
                    String message = fragment.getString(R.string.session_request_configuration_not_available);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sessi…figuration_not_available)");
                    SessionRequestFragment.showMessage(fragment, message);
                    break;
                }
                case InternalError: {
                    SessionRequestFragment fragment = SessionRequestFragment.this;
                    String message = fragment.getString(R.string.session_request_internal_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.session_request_internal_error)");
                    SessionRequestFragment.showMessage(fragment, message);
                    break;
                }
                default:
                    break;
            }

        }
    };
    /**
     * Factory holder; create puts the configuration id into the arguments.
     */
    public static final SessionRequestFactory Companion = new SessionRequestFactory(null);

    /**
     * Static bridges used by the button listeners to reach the view model and the tutorial
     * handler.
     */
    public static final SessionRequestViewModel viewModelOf(SessionRequestFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void onTutorialButtonClicked(SessionRequestFragment fragment) {
        fragment.onTutorialRequested();
    }

    /**
     * The tutorial button stays disabled until onResume enables it again. tutorialCallback runs after
     * createTutorial and may be null.
     */
    public final void onTutorialRequested() {
        this.getViewModel().createTutorial();
        MaterialButton create_tutorial_button = (MaterialButton) this.findViewByIdCached(R.id.create_tutorial_button);
        Intrinsics.checkNotNullExpressionValue(create_tutorial_button, "create_tutorial_button");
        create_tutorial_button.setEnabled(false);
        Function0<Unit> callback = this.tutorialCallback;
        if (callback != null) {
             callback.invoke();
        }

    }

    /**
     * Re-enables the tutorial button that onTutorialRequested disabled, and refreshes the view
     * model on every resume.
     */
    public void onResume() {
        super.onResume();
        MaterialButton create_tutorial_button = (MaterialButton) this.findViewByIdCached(R.id.create_tutorial_button);
        Intrinsics.checkNotNullExpressionValue(create_tutorial_button, "create_tutorial_button");
        create_tutorial_button.setEnabled(true);
        this.getViewModel().refresh();
    }

    /**
     * Called by serverCallback to show a result message.
     */
    public static final void showMessage(SessionRequestFragment fragment, String message) {
        fragment.showMessageDialog(message);
    }

    /**
     * Nothing is shown once the fragment has no context. Each call builds a fresh, untracked
     * dialog, so repeated results produce one dialog per call; the OK button has no listener and
     * only dismisses.
     */
    public final void showMessageDialog(final String message) {
        final Context context = this.getContext();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PilotDialogTheme);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.tv_ok, null);
            builder
                    .create().show();
        }

    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getViewModel().registerServerCallback(this.serverCallback);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String sessionRequestConfigId = arguments.getString("sessionRequestConfigId");
            // A missing argument bundle or id leaves the view model's configuration unchanged.
            if (sessionRequestConfigId != null) {
                Bundle currentArguments = this.getArguments();
                if (currentArguments != null) {
                    // The id is removed once read, so a later run of onActivityCreated does not apply the same
                    // configuration again.
                    currentArguments.remove("sessionRequestConfigId");
                }

                SessionRequestViewModel viewModel = this.getViewModel();
                Intrinsics.checkNotNullExpressionValue(sessionRequestConfigId, "it");
                viewModel.setConfigurationId(sessionRequestConfigId);
            }
        }

        MaterialButton requestButton = (MaterialButton) this.findViewByIdCached(R.id.request_session_button);
        Intrinsics.checkNotNullExpressionValue(requestButton, "request_session_button");
        // The accessibility description is built by the view model from the button title string
        // passed in.
        requestButton.setContentDescription(this.getViewModel().getContentDescription(this.getString(R.string.session_request_button_title)));
        ((MaterialButton) this.findViewByIdCached(R.id.request_session_button)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The button is not disabled here, so each click calls requestSession again.
                viewModelOf(SessionRequestFragment.this).requestSession();
            }
        });
        ((MaterialButton) this.findViewByIdCached(R.id.create_tutorial_button)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onTutorialButtonClicked(SessionRequestFragment.this);
            }
        });
        SessionRequestViewModel viewModel = this.getViewModel();
        // Null values are skipped; true shows the tutorial button, false hides it with GONE so it
        // takes no layout space.
        viewModel.getTutorialButtonVisible().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean visible) {
                if (visible != null) {
                    MaterialButton tutorialButton = (MaterialButton) SessionRequestFragment.this.findViewByIdCached(R.id.create_tutorial_button);
                    Intrinsics.checkNotNullExpressionValue(tutorialButton, "create_tutorial_button");
                    tutorialButton.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                }

            }
        });
    }

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_session_request, container, false);
    }

    /**
     * Drops cached views after teardown so lookups against the next view hierarchy start fresh.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * First call runs ViewModelInitializer; later calls return the same instance.
     */
    public final SessionRequestViewModel getViewModel() {
        return (SessionRequestViewModel) this.viewModelLazy.getValue();
    }

    // Looks up views of the fragment's root view once and keeps them by id.
    public View findViewByIdCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null for an absent id is looked up again each call; with no root view the
        // method returns null without caching.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    /**
     * Accepts null, which removes the hook; replaces any earlier callback.
     */
    public final void setTutorialCallback(Function0<Unit> tutorialCallback) {
        this.tutorialCallback = tutorialCallback;
    }

    // Creates the view model on first access of viewModelLazy.
    private final class ViewModelInitializer extends Lambda<SessionRequestViewModel> implements Function0<SessionRequestViewModel> {
        @Override
        public final SessionRequestViewModel invoke() {
            // Resolves the view model through the injection component, passing this fragment.
            return Injection.INSTANCE.getComponent().getSessionRequestViewModel(SessionRequestFragment.this);
        }

        public ViewModelInitializer() {
            super(0);
        }
    }

    public static final class SessionRequestFactory {
        public SessionRequestFactory() {
        }

        /**
         * A null id fails the parameter check; onActivityCreated later reads the stored id.
         */
        public final SessionRequestFragment create(String sessionRequestConfigId) {
            Intrinsics.checkNotNullParameter(sessionRequestConfigId, "sessionRequestConfigId");
            SessionRequestFragment fragment = new SessionRequestFragment();
            Bundle arguments = new Bundle();
            // This key matches the one onActivityCreated reads and then removes.
            arguments.putString("sessionRequestConfigId", sessionRequestConfigId);
            fragment.setArguments(arguments);
            return fragment;
        }

        public SessionRequestFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
