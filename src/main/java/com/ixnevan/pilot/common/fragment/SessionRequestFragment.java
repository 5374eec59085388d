package com.ixnevan.pilot.common.fragment;

import androidx.lifecycle.viewmodel.ViewModelInitializer;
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

import app.IdRes;
import app.Injection;
import app.LayoutRes;
import app.SessionRequestViewModel;
import app.StringRes;
import app.StyleRes;
import o.cr2;
import o.du2;
import o.gv2;
import o.kv2;
import o.lv2;
import o.rq2;
import o.s;
import o.sq2;

/**
 * Lets the user request a session or create a tutorial, and shows server failures as message
 * dialogs.
 */
public final class SessionRequestFragment extends Fragment {
    /**
     * The view model is created on the first getViewModel call through ViewModelInitializer, not
     * when the fragment is constructed.
     */
    public final rq2 viewModelLazy = sq2.a(new ViewModelInitializer());
    public HashMap viewCache;
    public du2<cr2> tutorialCallback;
    public final IPilotSessionRequestServerSignalCallback serverCallback = new IPilotSessionRequestServerSignalCallback() {
        public void OnCallback(ResultCode value) {
            kv2.c(value, "value");
            // Only these three result codes show a message; every other ResultCode is ignored.
            switch (value) {
                case PartnerNotAvailable: {
                    SessionRequestFragment fragment = SessionRequestFragment.this;
                    String message = fragment.b(StringRes.session_request_partner_not_available);
                    kv2.b(message, "getString(R.string.sessi…st_partner_not_available)");
                    SessionRequestFragment.showMessage(fragment, message);
                    break;
                }
                case ConfigurationNotAvailable: {
                    SessionRequestFragment fragment = SessionRequestFragment.this;
                    String message = fragment.b(StringRes.session_request_configuration_not_available);
                    kv2.b(message, "getString(R.string.sessi…figuration_not_available)");
                    SessionRequestFragment.showMessage(fragment, message);
                    break;
                }
                case InternalError: {
                    SessionRequestFragment fragment = SessionRequestFragment.this;
                    String message = fragment.b(StringRes.session_request_internal_error);
                    kv2.b(message, "getString(R.string.session_request_internal_error)");
                    SessionRequestFragment.showMessage(fragment, message);
                    break;
                }
                default:
                    break;
            }

        }
    };
    public static final SessionRequestFactory Companion = new SessionRequestFactory(null);

    public static final SessionRequestViewModel viewModelOf(SessionRequestFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void onTutorialButtonClicked(SessionRequestFragment fragment) {
        fragment.onTutorialRequested();
    }

    /**
     * The tutorial button stays disabled until p0 enables it again. tutorialCallback runs after
     * createTutorial and may be null.
     */
    public final void onTutorialRequested() {
        this.getViewModel().createTutorial();
        MaterialButton create_tutorial_button = (MaterialButton) this.findViewByIdCached(IdRes.create_tutorial_button);
        kv2.b(create_tutorial_button, "create_tutorial_button");
        create_tutorial_button.setEnabled(false);
        du2<cr2> callback = this.tutorialCallback;
        if (callback != null) {
             callback.c();
        }

    }

    public void p0() {
        super.p0();
        MaterialButton create_tutorial_button = (MaterialButton) this.findViewByIdCached(IdRes.create_tutorial_button);
        kv2.b(create_tutorial_button, "create_tutorial_button");
        // Re-enables the button that onTutorialRequested disabled.
        create_tutorial_button.setEnabled(true);
        this.getViewModel().refresh();
    }

    public static final void showMessage(SessionRequestFragment fragment, String message) {
        fragment.showMessageDialog(message);
    }

    /**
     * The message is dropped when no context is available. Each call shows a new, untracked
     * dialog.
     */
    public final void showMessageDialog(final String message) {
        final Context context = this.C();
        if (context != null) {
            s.a builder = new s.a(context, StyleRes.PilotDialogTheme);
            builder.a(message);
            builder.b(StringRes.tv_ok, null);
            builder
                    .a().show();
        }

    }

    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Registered before setConfigurationId, so results caused by the configuration id are
        // observed.
        this.getViewModel().registerServerCallback(this.serverCallback);
        Bundle arguments = this.A();
        if (arguments != null) {
            String sessionRequestConfigId = arguments.getString("sessionRequestConfigId");
            if (sessionRequestConfigId != null) {
                Bundle currentArguments = this.A();
                if (currentArguments != null) {
                    // The id is removed once read, so a later run of b does not apply the same
                    // configuration again.
                    currentArguments.remove("sessionRequestConfigId");
                }

                SessionRequestViewModel viewModel = this.getViewModel();
                kv2.b(sessionRequestConfigId, "it");
                viewModel.setConfigurationId(sessionRequestConfigId);
            }
        }

        MaterialButton requestButton = (MaterialButton) this.findViewByIdCached(IdRes.request_session_button);
        kv2.b(requestButton, "request_session_button");
        requestButton.setContentDescription(this.getViewModel().getContentDescription(this.b(StringRes.session_request_button_title)));
        ((MaterialButton) this.findViewByIdCached(IdRes.request_session_button)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                viewModelOf(SessionRequestFragment.this).requestSession();
            }
        });
        ((MaterialButton) this.findViewByIdCached(IdRes.create_tutorial_button)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onTutorialButtonClicked(SessionRequestFragment.this);
            }
        });
        SessionRequestViewModel viewModel = this.getViewModel();
        viewModel.getTutorialButtonVisible().observe(this.X(), new Observer<Boolean>() {
            @Override
            public final void a(Boolean visible) {
                // A null value leaves the current visibility unchanged.
                if (visible != null) {
                    MaterialButton tutorialButton = (MaterialButton) SessionRequestFragment.this.findViewByIdCached(IdRes.create_tutorial_button);
                    kv2.b(tutorialButton, "create_tutorial_button");
                    tutorialButton.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                }

            }
        });
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kv2.c(inflater, "inflater");
        return inflater.inflate(LayoutRes.fragment_session_request, container, false);
    }

    public void m0() {
        super.m0();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public final SessionRequestViewModel getViewModel() {
        return (SessionRequestViewModel) this.viewModelLazy.getValue();
    }

    // Looks up views of the fragment's root view once and keeps them by id.
    public View findViewByIdCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = this.W();
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    /**
     * May be null; onTutorialRequested then skips the call.
     */
    public final void setTutorialCallback(du2<cr2> tutorialCallback) {
        this.tutorialCallback = tutorialCallback;
    }

    // Creates the view model on first access of viewModelLazy.
    private final class ViewModelInitializer extends lv2<SessionRequestViewModel> implements du2<SessionRequestViewModel> {
        @Override
        public final SessionRequestViewModel c() {
            return Injection.Companion.viewModelFactory().sessionRequestViewModel(SessionRequestFragment.this);
        }

        public ViewModelInitializer() {
            super(0);
        }
    }

    public static final class SessionRequestFactory {
        public SessionRequestFactory() {
        }

        public final SessionRequestFragment create(String sessionRequestConfigId) {
            kv2.c(sessionRequestConfigId, "sessionRequestConfigId");
            SessionRequestFragment fragment = new SessionRequestFragment();
            Bundle arguments = new Bundle();
            // This key matches the one b reads and then removes.
            arguments.putString("sessionRequestConfigId", sessionRequestConfigId);
            fragment.m(arguments);
            return fragment;
        }

        public SessionRequestFactory(gv2 defaultConstructorMarker) {
            this();
        }
    }
}
