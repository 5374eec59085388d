/*
 * Chooses between an AR layout and a compatibility or install layout for the session-mode screen,
 * based on ARCore availability. The view is always inflated from the AR layout. Constraint sets
 * cloned from the two layout resources are then applied to mode_ar_container with an animated
 * transition. onArCoreStatusChanged handles each availability status observed from the
 * application's provider and shows the AR layout only when both the provider and the install
 * helper report support; otherwise the install state appears. The install button leads either to
 * requestArCoreInstall or to a compatibility dialog. installRequested connects an install request
 * to the next onResume, which rechecks support and logs the installed version once.
 */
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

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.core.ArCoreInstallHelper;
import common.ArCoreAvailability;
import common.Logger;

public final class SessionModeFragment extends Fragment
{
    /**
     * Both sets are filled in onActivityCreated from layout resources, not from the live view, so
     * they hold no layout constraints before then.
     */
    public final ConstraintSet arLayoutConstraints = new ConstraintSet();
    public final ConstraintSet compatibilityLayoutConstraints = new ConstraintSet();
    /**
     * Created in onActivityCreated; onResume and the status callback dereference it, so they
     * depend on that step having run.
     */
    public ArCoreInstallHelper arCoreInstallationHelper;
    /**
     * Set to true only after requestArCoreInstall returns without throwing, and cleared in
     * onResume once the new version has been logged.
     */
    public boolean installRequested;

    public SessionModeFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.compatibilityLayoutConstraints.clone(this.requireContext(), R.layout.fragment_session_mode_compatibility);
        this.arLayoutConstraints.clone(this.requireContext(), R.layout.fragment_session_mode_ar);
        this.arCoreInstallationHelper = new ArCoreInstallHelper();
        // Each published availability status is routed to the static onArCoreStatusChanged with
        // this fragment, for as long as the view lifecycle owner allows.
        PilotApplication.Companion.getInstance().getArCoreAvailabilityProvider().getAvailability()
                .observe(this.getViewLifecycleOwner(), status -> onArCoreStatusChanged(this, status));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The compatibility look comes from applying its constraint set to this AR-layout view,
        // not from inflating the other layout.
        return inflater.inflate(R.layout.fragment_session_mode_ar, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        final ArCoreAvailability value = (ArCoreAvailability) PilotApplication.Companion.getInstance()
                .getArCoreAvailabilityProvider().getAvailability().getValue();
        // A null value, meaning no status has been published yet, counts as unsupported, and
        // onResume then leaves the layout unchanged.
        boolean isArCoreSupported = value != null && value.isSupported();
        if (isArCoreSupported) {
            ArCoreInstallHelper helper = this.arCoreInstallationHelper;
            Context context = this.requireContext();
            // If the provider reports support but the helper check fails, onResume changes
            // nothing, and the install prompt comes from the status callback instead.
            if (helper.isArCoreSupported(context, false)) {
                this.showArLayout();
                // Example: the user taps install, installRequested becomes true, and after
                // returning the helper check passes, so the version is logged once and the flag is
                // cleared.
                if (this.installRequested) {
                    ArCoreInstallHelper helper1 = this.arCoreInstallationHelper;
                    Context context1 = this.requireContext();
                    Logger.debug("SessionModeFragment", "Updated ARCore version to: " + helper1.getArCoreVersionName(context1));
                    this.installRequested = false;
                }
            }
        }
    }

    /**
     * Each failure is caught and logged: UnavailableException also logs the currently installed
     * version, FatalException also shows an error dialog, and IllegalStateException or any other
     * Exception is only logged. installRequested stays false on every failure because it is set
     * after the call.
     */
    public final void requestArCoreInstall() {
        try {
            // The helper does not declare UnavailableException, so this keeps its handler below legal.
            if (false) {
                throw (UnavailableException) null;
            }
            ArCoreInstallHelper helper = this.arCoreInstallationHelper;
            FragmentActivity activity = this.requireActivity();
            helper.requestArCoreInstall(activity);
            this.installRequested = true;
        } catch (UnavailableException e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
            ArCoreInstallHelper helper = this.arCoreInstallationHelper;
            Context context = this.requireContext();
            Logger.debug("SessionModeFragment", "ARCore version currently installed: " + helper.getArCoreVersionName(context));
        } catch (IllegalStateException e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
        } catch (FatalException e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
            this.showArCoreInstallError();
        } catch (Exception e) {
            Logger.error("SessionModeFragment", "ARCore installation failed: " + e);
        }
    }

    /**
     * The dialog has only an OK button, whose handler just dismisses it.
     */
    public final void showArCoreInstallError() {
        (new MaterialAlertDialogBuilder(this.requireContext()))
                .setTitle(R.string.arcore_installation_error_title)
                .setMessage(R.string.arcore_installation_error_message)
                .setPositiveButton(R.string.tv_ok, (dialog, which) -> {
                    dismissDialog(dialog, which);
                }).create().show();
    }

    public static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The positive button opens an external page with a VIEW intent, while the negative button's
     * handler does nothing beyond the dialog's own closing.
     */
    public final void showCompatibilityDialog() {
        (new MaterialAlertDialogBuilder(this.requireContext()))
                .setTitle(getString(R.string.compatibility_mode_headline))
                .setMessage(getString(R.string.compatibility_mode_alert_dialog_message))
                .setPositiveButton(R.string.compatibility_mode_alert_dialog_positive_button, (dialog, which) -> {
                    openCompatibilityInfo(this, dialog, which);
                })
                .setNegativeButton(R.string.tv_cancel, (dialog, which) -> {
                    onCompatibilityCancel(dialog, which);
                })
                .create().show();
    }

    /**
     * Empty body: choosing cancel has no effect other than closing the dialog.
     */
    public static final void onCompatibilityCancel(DialogInterface dialog, int which) {
    }

    public static final void openCompatibilityInfo(SessionModeFragment fragment, DialogInterface dialog, int which) {
        fragment.startActivity(new Intent
            ("android.intent.action.VIEW", Uri.parse
                    ("https://developers.google.com/ar/discover/supported-devices")));
    }

    /**
     * true means the device is supported but the helper reports AR is not usable, so the user gets
     * an install prompt; false means the device is unsupported, so the user gets the compatibility
     * message and dialog.
     */
    public final void showInstallState(boolean isArCoreSupported) {
        applyConstraints(this.compatibilityLayoutConstraints);

        View view;
        if (isArCoreSupported) {
            // The result of getView() must be non-null; otherwise the cast yields null and setText
            // throws NullPointerException.
            view = this.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.install_arcore_message))).setText(R.string.arcore_not_installed_message);
            // The same button is reused in both branches, and setOnClickListener replaces any
            // listener set by an earlier call.
            view = this.getView();
            ((MaterialButton) (view == null ? null : view.findViewById(R.id.install_arcore_button))).setText(R.string.arcore_request_install_button);
            view = this.getView();
            ((MaterialButton) (view == null ? null : view.findViewById(R.id.install_arcore_button))).setOnClickListener((viewItem) -> {
                onInstallArClick(this, viewItem);
            });
        } else {
            // Unsupported-device branch: the message and the button now lead to the compatibility
            // dialog instead of an install request.
            view = this.getView();
            TextView messageView = (TextView) (view == null ? null : view.findViewById(R.id.install_arcore_message));
            messageView.setText(R.string.compatibility_mode_message);
            view = this.getView();
            MaterialButton textButton = (MaterialButton) (view == null ? null : view.findViewById(R.id.install_arcore_button));
            textButton.setText(R.string.compatibility_mode_button_text);
            view = this.getView();
            MaterialButton clickButton = (MaterialButton) (view == null ? null : view.findViewById(R.id.install_arcore_button));
            clickButton.setOnClickListener((viewItem) -> {
                onCompatibilityClick(this, viewItem);
            });
        }

    }

    public final void applyConstraints(ConstraintSet constraintSet) {
        final View view = this.getView();
        // The transition starts before constraintSet is applied to the container, so the layout
        // change that follows is animated rather than instant.
        TransitionManager.beginDelayedTransition((ViewGroup) (view == null ? null : view.findViewById(R.id.mode_ar_container)));
        final View view1 = this.getView();
        constraintSet.applyTo((ConstraintLayout) (view1 == null ? null : view1.findViewById(R.id.mode_ar_container)));
    }

    public final void showArLayout() {
        applyConstraints(this.arLayoutConstraints);
    }

    /**
     * Example: supported and helper passes gives the AR layout; supported and helper fails gives
     * showInstallState(true); unsupported gives showInstallState(false), and the helper is never
     * consulted because of the short-circuit.
     */
    public static final void onArCoreStatusChanged(SessionModeFragment fragment, ArCoreAvailability status) {
        if (status.isSupported()) {
            ArCoreInstallHelper helper = fragment.arCoreInstallationHelper;
            Context context = fragment.requireContext();
            if (helper.isArCoreSupported(context, false)) {
                fragment.showArLayout();
                return;
            }
        }

        fragment.showInstallState(status.isSupported());
    }

    /**
     * The clicked view is unused, and each tap simply starts another install request.
     */
    public static final void onInstallArClick(SessionModeFragment fragment, View it) {
        fragment.requestArCoreInstall();
    }

    /**
     * The clicked view is unused, and each tap opens a new compatibility dialog.
     */
    public static final void onCompatibilityClick(SessionModeFragment fragment, View it) {
        fragment.showCompatibilityDialog();
    }
}
