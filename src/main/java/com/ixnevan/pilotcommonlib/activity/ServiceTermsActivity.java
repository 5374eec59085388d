/*
 * Shows the service terms in a fragment and, when started with the accept flag, keeps the user
 * inside that fragment. The Companion builds an intent with the flag set. onCreate reads the flag
 * into showAccept, attaches the terms fragment or reuses it by tag, gives the fragment a
 * FinishCallback that closes the activity, and sets up the toolbar. While showAccept is true, back
 * presses are ignored.
 */
package com.ixnevan.pilotcommonlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilotcommonlib.fragment.ServiceTermsFragment;

import androidx.appcompat.app.ActionBar;
import shared.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.ixnevan.pilotcommonlib.R;
import o.ServiceTermsProvider;
import kotlin.Unit;

/**
 * Activity showing the service terms.
 */
public final class ServiceTermsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Tag under which the terms fragment is added and later found again.
     */
    private static final String sServiceTermsFragmentTagKey = "service_terms_fragment_tag";

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, ServiceTermsActivity.class);
            // createIntent always asks for accept mode. An intent without this extra gives false
            // in onCreate.
            intent.putExtra("service_terms_show_accept", true);
            return intent;
        }

        /**
         * The static Companion field uses this constructor, and the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public boolean showAccept;

    @Override
    public void onBackPressed() {
        // While acceptance is required, back presses do nothing. The activity then closes only
        // through the fragment's dismiss callback or an options item.
        if (!showAccept) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_terms);

        // The lookup by tag comes first, so that after recreation (for example a rotation) the
        // fragment restored by the fragment manager is reused rather than a second one being
        // added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(sServiceTermsFragmentTagKey);

        showAccept = getIntent().getBooleanExtra("service_terms_show_accept", false);
        // Only when no fragment exists yet is a new one built from the current terms text and
        // showAccept.
        if (fragment == null) {
            String string = ServiceTermsProvider.INSTANCE.getTerms();
            fragment = ServiceTermsFragment.Companion.newInstance(string, showAccept);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.service_terms_fragment_container, fragment, sServiceTermsFragmentTagKey);
            transaction.commit();
        }

        // The listener is set on both paths, so a reused fragment also gets a callback bound to
        // this activity instance.
        if (fragment instanceof ServiceTermsFragment) {
            ((ServiceTermsFragment) fragment).setDismissListener(new FinishCallback());
        }

        // In accept mode, setupToolbar is passed false and the home indicator is replaced with a
        // custom drawable. Otherwise true is passed.
        if (showAccept) {
            getToolbarHelper().setupToolbar(R.id.toolbar, false);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.service_terms_home_indicator);
            }
        } else {
            getToolbarHelper().setupToolbar(R.id.toolbar, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An item with this id finishes the activity and reports the event as handled. Every other
        // item goes to the base class.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Kotlin function object given to the terms fragment as its dismiss listener. Invoking it
     * finishes the enclosing activity and returns Unit.
     */
    private final class FinishCallback extends Lambda<Unit> implements Function0<Unit> {
        FinishCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }

        public final void finishActivity() {
            finish();
        }
    }

}
