/*
 * Hosts one child fragment at presenter_fragment_container and switches it between a camera view
 * and a screen-sharing view, following a screen-sharing flag from a view model.
 * Companion.newInstance stores the session id and the AR flag as arguments, and O0 reads them
 * back. With no saved state, O0 then calls showPresenterFragment to place the camera view. n1
 * fetches the view model for the session and starts observing it, and each observed value goes
 * through onScreenSharingStateChanged into showPresenterFragment. Back presses and enabled-state
 * changes go to whatever fragment the container lookup returns, but only if it implements the
 * matching interface.
 */
package com.ixnevan.pilot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.fragment.ScreenSharingFragment;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;

import java.util.Objects;

import common.BackPressHandler;
import common.EnabledStateListener;
import common.Logger;
import common.ViewModelFactoryProvider;
import o.go;

public final class PresenterContainerFragment extends Fragment implements EnabledStateListener, BackPressHandler
{
    /**
     * Factory holder whose newInstance writes the two argument keys that O0 reads back.
     */
    public static final Companion companion;
    /**
     * Stays 0 when arguments or the key are absent, and is then passed as-is to the child
     * fragments and the view model lookup.
     */
    public int sessionId;
    /**
     * Used only when creating the camera fragment; the screen-sharing fragment never receives it.
     */
    public boolean arSessionSupported;
    /**
     * Assigned in n1 before observeScreenSharingState dereferences it, so calling that method
     * before n1 would throw NullPointerException.
     */
    public IScreenSharingTriggerViewModel screenSharingTriggerViewModel;

    static {
        companion = new Companion();
    }

    public PresenterContainerFragment() {
    }

    @Override
    public void O0(Bundle savedInstanceState) {
        super.O0(savedInstanceState);
        // The keys must match those written in Companion.newInstance; with no arguments both
        // fields keep their defaults of 0 and false.
        Bundle arguments = this.U();
        if(arguments != null) {
            this.sessionId = arguments.getInt("PresenterContainerFragment_sessionId", 0);
            this.arSessionSupported = arguments.getBoolean("PresenterContainerFragment_arsession_supported", false);
        }

        // With saved state present no child is placed here, so the first showPresenterFragment
        // call comes from the observer set up in n1.
        if(savedInstanceState == null) {
            // Mask 2 forces btnState to false; when the container lookup finds nothing,
            // showPresenterFragment adds the camera view whatever the flag is.
            showPresenterFragmentDefaults(this, this.sessionId, false, 2, null);
        }

    }

    @Override
    public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.presenter_fragment_container, container, false);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, meaning not handled, when the lookup finds nothing or the found fragment
        // is not a BackPressHandler.
        Fragment fragment = this.V().W(R.id.presenter_fragment_container);
        return fragment instanceof BackPressHandler ? ((BackPressHandler)fragment).onBackPressed() : false;
    }

    public final void observeScreenSharingState() {
        IScreenSharingTriggerViewModel viewModel = this.screenSharingTriggerViewModel;
        final PresenterContainerFragment fragment = this;
        // Each emitted value is sent to the static onScreenSharingStateChanged together with this
        // fragment.
        viewModel.getScreenSharingActive().observe(this.u0(),
                screenSharingActive -> onScreenSharingStateChanged(fragment, screenSharingActive));
    }

    // Adds the camera view first, then swaps it with the screen sharing view as sharing starts or stops.
    public final void showPresenterFragment(int sessionId, boolean btnState) {
        // Despite its name, this holds whichever fragment the lookup returns: the camera view, the
        // screen-sharing view, or null.
        Fragment screenSharingFragment = this.V().W(R.id.presenter_fragment_container);
        go transaction;
        // The camera fragment is added under the tag "PresenterContainerFragment", which the
        // stop-sharing branch uses later to find it again.
        if(screenSharingFragment == null) {
            PresenterCamViewContainerFragment cameraFragment = PresenterCamViewContainerFragment.companion.newInstance(sessionId, this.arSessionSupported);
            transaction = this.V().i();
            transaction.c(R.id.presenter_fragment_container, cameraFragment, "PresenterContainerFragment");
            transaction.i();
        } else if(btnState) {
            // Only swaps when the camera view is current, so repeated true values while sharing is
            // already shown change nothing.
            if(screenSharingFragment instanceof PresenterCamViewContainerFragment) {
                ScreenSharingFragment sharingFragment = ScreenSharingFragment.FACTORY.create(sessionId, true, true, false);
                transaction = this.V().i();
                transaction.m(screenSharingFragment);
                transaction.b(R.id.presenter_fragment_container, sharingFragment);
                transaction.i();
            }
        } else if(screenSharingFragment instanceof ScreenSharingFragment) {
            Fragment taggedFragment = this.V().X("PresenterContainerFragment");
            PresenterCamViewContainerFragment cameraFragment = taggedFragment instanceof PresenterCamViewContainerFragment ? (PresenterCamViewContainerFragment)taggedFragment : null;
            transaction = this.V().i();
            transaction.p(screenSharingFragment);
            Objects.requireNonNull(cameraFragment);
            transaction.h(cameraFragment);
            transaction.i();
        }

    }

    // Uses false for btnState when bit 2 of mask is set.
    public static void showPresenterFragmentDefaults(PresenterContainerFragment fragment, int sessionId, boolean btnState, int mask, Object unused) {
        // Example: mask 2 gives false whatever btnState was passed, while mask 0 keeps the
        // caller's value; the last parameter is ignored.
        if((mask & 2) != 0) {
            btnState = false;
        }

        fragment.showPresenterFragment(sessionId, btnState);
    }

    @Override
    public void n1(View view, Bundle savedInstanceState) {
        super.n1(view, savedInstanceState);
        // The view model is scoped to this fragment and sessionId, and it must exist before
        // observation starts on the next line.
        this.screenSharingTriggerViewModel = ViewModelFactoryProvider.companion.getInstance().getScreenSharingTriggerViewModel(this, this.sessionId);
        this.observeScreenSharingState();
    }

    @Override
    public void onEnabledStateChanged(boolean enable) {
        // If the found fragment does not implement EnabledStateListener, the state change is
        // silently dropped.
        Fragment fragment = this.V().W(R.id.presenter_fragment_container);
        if(fragment instanceof EnabledStateListener) {
            ((EnabledStateListener)fragment).onEnabledStateChanged(enable);
        }

    }

    public static final void onScreenSharingStateChanged(PresenterContainerFragment fragment, Boolean screenSharingActive) {
        Logger.debug("PresenterContainerF", "ScreenSharing state changed to " + screenSharingActive);
        int sessionId = fragment.sessionId;
        // Unboxing a null value here would throw NullPointerException.
        fragment.showPresenterFragment(sessionId, screenSharingActive.booleanValue());
    }

    public static final class Companion {
        public Companion() {
        }

        public final PresenterContainerFragment newInstance(int sessionId, boolean arSessionSupported) {
            // Capacity 2 matches the two entries put into the bundle.
            final Bundle args = new Bundle(2);
            args.putInt("PresenterContainerFragment_sessionId", sessionId);
            args.putBoolean("PresenterContainerFragment_arsession_supported", arSessionSupported);
            final PresenterContainerFragment fragment = new PresenterContainerFragment();
            fragment.V1(args);
            return fragment;
        }
    }
}
