package com.ixnevan.pilot.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.UnavailableException;
import com.ixnevan.pilot.R;
import com.ixnevan.pilot.application.PilotApplication;

import common.ArCoreAvailability;
import common.ArCoreInstallationHelper;
import common.Logger;
import common.ViewIds;
import o.jk1;
import o.rn;
import o.th;

/**
 * Shows either the AR layout or an install or compatibility prompt, based on the app-wide ARCore
 * availability and on whether ARCore is installed.
 */
public final class SessionModeFragment extends Fragment
{
    public final th arLayoutConstraints = new th();
    public final th compatibilityLayoutConstraints = new th();
    public ArCoreInstallationHelper arCoreInstallationHelper;
    public boolean installRequested;

    public SessionModeFragment() {
    }

    @Override
    public void I0(Bundle savedInstanceState) {
        super.I0(savedInstanceState);
        // Both constraint holders and the helper are set before the observer is registered,
        // because onArCoreStatusChanged uses all three.
        this.compatibilityLayoutConstraints.f(this.P1(), R.layout.fragment_session_mode_compatibility);
        this.arLayoutConstraints.f(this.P1(), R.layout.fragment_session_mode_ar);
        this.arCoreInstallationHelper = new ArCoreInstallationHelper();
        final SessionModeFragment fragment = this;
        PilotApplication.companion.getInstance().getArCoreAvailabilityProvider().getAvailability()
                .observe(this.u0(), status -> onArCoreStatusChanged(fragment, status));
    }

    @Override
    public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The AR layout is the starting state until an availability value arrives.
        return inflater.inflate(R.layout.fragment_session_mode_ar, container, false);
    }

    @Override
    public void j1() {
        super.j1();
        // Reads the current availability directly instead of waiting for an emission, so an
        // install done since the last emission switches to the AR layout here. A null value counts
        // as unsupported and leaves the layout unchanged.
        final ArCoreAvailability value = (ArCoreAvailability) PilotApplication.companion.getInstance()
                .getArCoreAvailabilityProvider().getAvailability().getValue();
        boolean isArCoreSupported = value != null && value.isSupported();
        if (isArCoreSupported) {
            ArCoreInstallationHelper helper = this.arCoreInstallationHelper;
            Context context = this.P1();
            if (helper.isInstalled(context)) {
                this.showArLayout();
                // installRequested is cleared after logging, so the version is logged once per
                // install request.
                if (this.installRequested) {
                    ArCoreInstallationHelper helper1 = this.arCoreInstallationHelper;
                    Context context1 = this.P1();
                    Logger.debug("SessionModeFragment", "Updated ARCore version to: " + helper1.getInstalledVersion(context1));
                    this.installRequested = false;
                }
            }
        }
    }

    public final void requestArCoreInstall() {
        try {
            // The helper does not declare UnavailableException, so this keeps its handler below legal.
            if (false) {
                throw (UnavailableException) null;
            }
            ArCoreInstallationHelper helper = this.arCoreInstallationHelper;
            rn activity = this.N1();
            helper.requestInstall(activity);
            // This is set only when requestInstall returns without throwing.
            this.installRequested = true;
        } catch (UnavailableException e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
            ArCoreInstallationHelper helper = this.arCoreInstallationHelper;
            Context context = this.P1();
            Logger.debug("SessionModeFragment", "ARCore version currently installed: " + helper.getInstalledVersion(context));
        } catch (IllegalStateException e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
        } catch (FatalException e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
            // Only FatalException shows the error dialog; every other failure is just logged.
            this.showArCoreInstallError();
        } catch (Exception e) {
            // This general handler must stay last; placed earlier, it would make the specific
            // handlers unreachable and the code would not compile.
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
        }
    }

    public final void showArCoreInstallError() {
        (new jk1(this.P1()))
                .S(R.string.arcore_installation_error_title)
                .F(R.string.arcore_installation_error_message)
                .O(R.string.tv_ok, (dialog, which) -> {
                    dismissDialog(dialog, which);
                }).a().show();
    }

    public static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showCompatibilityDialog() {
        (new jk1(this.P1()))
                .u(q0(R.string.compatibility_mode_headline))
                .h(q0(R.string.compatibility_mode_alert_dialog_message))
                .O(R.string.compatibility_mode_alert_dialog_positive_button, (dialog, which) -> {
                    openCompatibilityInfo(this, dialog, which);
                })
                .I(R.string.tv_cancel, (dialog, which) -> {
                    onCompatibilityCancel(dialog, which);
                })
                .a().show();
    }

    /**
     * The cancel button needs a listener argument but has nothing to do.
     */
    public static final void onCompatibilityCancel(DialogInterface dialog, int which) {
    }

    public static final void openCompatibilityInfo(SessionModeFragment fragment, DialogInterface dialog, int which) {
        // Opens the supported-devices page through an ACTION_VIEW intent.
        fragment.e2(new Intent
            ("android.intent.action.VIEW", Uri.parse
                    ("https://developers.google.com/ar/discover/supported-devices")));
    }

    public final void showInstallState(boolean isArCoreSupported) {
        // Both branches apply the compatibility constraints; they differ only in the texts and
        // click action given to the shared message and button views.
        applyConstraints(this.compatibilityLayoutConstraints);

        View view;
        if (isArCoreSupported) {
            // The result of t0() must be non-null; otherwise the cast yields null and setText
            // throws NullPointerException.
            view = this.t0();
            ((TextView) (view == null ? null : view.findViewById(ViewIds.install_arcore_message))).setText(R.string.arcore_not_installed_message);
            view = this.t0();
            ((MaterialButton) (view == null ? null : view.findViewById(ViewIds.install_arcore_button))).setText(R.string.arcore_request_install_button);
            view = this.t0();
            ((MaterialButton) (view == null ? null : view.findViewById(ViewIds.install_arcore_button))).setOnClickListener((viewItem) -> {
                onInstallArClick(this, viewItem);
            });
        } else {
            view = this.t0();
            TextView messageView = (TextView) (view == null ? null : view.findViewById(ViewIds.install_arcore_message));
            messageView.setText(R.string.compatibility_mode_message);
            view = this.t0();
            MaterialButton textButton = (MaterialButton) (view == null ? null : view.findViewById(ViewIds.install_arcore_button));
            textButton.setText(R.string.compatibility_mode_button_text);
            view = this.t0();
            MaterialButton clickButton = (MaterialButton) (view == null ? null : view.findViewById(ViewIds.install_arcore_button));
            clickButton.setOnClickListener((viewItem) -> {
                onCompatibilityClick(this, viewItem);
            });
        }

    }

    public final void applyConstraints(th constraintSet) {
        final View view = this.t0();
        // The transition starts before constraintSet.c is applied to the container, so the layout
        // change that follows is animated rather than instant.
        TransitionManager.beginDelayedTransition((ViewGroup) (view == null ? null : view.findViewById(ViewIds.mode_ar_container)));
        final View view1 = this.t0();
        constraintSet.c((ConstraintLayout) (view1 == null ? null : view1.findViewById(ViewIds.mode_ar_container)));
    }

    public final void showArLayout() {
        applyConstraints(this.arLayoutConstraints);
    }

    public static final void onArCoreStatusChanged(SessionModeFragment fragment, ArCoreAvailability status) {
        // There are three outcomes: supported and installed shows the AR layout, supported but not
        // installed offers the install, and unsupported offers compatibility mode. status must be
        // non-null.
        if (status.isSupported()) {
            ArCoreInstallationHelper helper = fragment.arCoreInstallationHelper;
            Context context = fragment.P1();
            if (helper.isInstalled(context)) {
                fragment.showArLayout();
                return;
            }
        }

        fragment.showInstallState(status.isSupported());
    }

    public static final void onInstallArClick(SessionModeFragment fragment, View it) {
        fragment.requestArCoreInstall();
    }

    public static final void onCompatibilityClick(SessionModeFragment fragment, View it) {
        fragment.showCompatibilityDialog();
    }
}
