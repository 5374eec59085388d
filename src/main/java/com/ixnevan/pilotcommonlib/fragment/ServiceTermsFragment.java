/*
 * Displays service terms for a configuration ID, with an optional accept checkbox and button and a
 * share menu action. newInstance stores the ID and a show-accept flag in the arguments.
 * onViewCreated reads them, observes the model's terms text, and calls load with the ID and the
 * files directory path. The checkbox is enabled only for non-empty terms, and the accept button
 * only while the checkbox is checked. Accepting writes serviceTermsRevision and then runs the
 * dismiss listener.
 */
package com.ixnevan.pilotcommonlib.fragment;

import androidx.lifecycle.viewmodel.ViewModelInitializer;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixnevan.pilotcommonlib.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import o.ServiceTermsViewModel;
import app.core.SettingsStore;
import core.PreferencesHelper;
import kotlin.Unit;
import o.ViewModelLocator;

public final class ServiceTermsFragment extends Fragment {
  public static final Companion Companion = new Companion(null);
  public final Lazy viewModel$delegate;
  public Function0<Unit> dismissListener;
  /**
   * Replaced in onViewCreated only when the arguments hold service_terms_config_id; otherwise it
   * keeps the value set in the constructor.
   */
  public String configId;

  public ServiceTermsFragment() {
    final class ViewModelInitializer extends Lambda<ServiceTermsViewModel> implements Function0<ServiceTermsViewModel> {
      @Override
      public final ServiceTermsViewModel invoke() {
        return ViewModelLocator.INSTANCE.getFactory().getServiceTermsViewModel(ServiceTermsFragment.this);
      }

      ViewModelInitializer() {
        super(0);
      }
    }
    this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    this.configId = "";
  }

  public final ServiceTermsViewModel getViewModel() {
    return (ServiceTermsViewModel)this.viewModel$delegate.getValue();
  }

  /**
   * Called only because onViewCreated calls setHasOptionsMenu(true).
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    inflater.inflate(R.menu.service_terms_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Only the share action is consumed here; any other item goes to the superclass.
    if (item.getItemId() == R.id.action_share) {
      this.shareTerms();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_service_terms, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.setHasOptionsMenu(true);
    // With no arguments, nothing is loaded and the accept controls keep their layout defaults.
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      String acquiredId = arguments.getString("service_terms_config_id");
      if (acquiredId != null) {
        this.configId = acquiredId;
        // Loading needs a context, its files directory and that directory's path. If any of these
        // is null, no observer is registered and load is not called.
        Context fd = this.getContext();
        String fileLocation;
        if (fd != null) {
          File fileLoc = fd.getFilesDir();
          if (fileLoc != null){
            fileLocation = fileLoc.getAbsolutePath();
            if(fileLocation != null){
              // The observer is tied to the view lifecycle, so it is removed when the view is
              // destroyed, and it is registered before load is called.
              getViewModel().getTermsText().observe(this.getViewLifecycleOwner(), s -> onTermsChanged(this, s));
              this.getViewModel().load(this.configId, fileLocation);
            }
          }
        }
      }

      // getBoolean returns false for a missing key, so a missing flag hides the checkbox, its text
      // and the button.
      boolean acquiredAccept = arguments.getBoolean("service_terms_show_accept");
      if(acquiredAccept){
        ((CheckBox)this.getView().findViewById(R.id.service_terms_checkbox)).setOnCheckedChangeListener((buttonView, isChecked) -> onAcceptCheckedChanged(this, buttonView, isChecked));
        ((MaterialButton)this.getView().findViewById(R.id.service_terms_action_button)).setOnClickListener((v) -> onAcceptClicked(this, v));
      } else {
        ((CheckBox)this.getView().findViewById(R.id.service_terms_checkbox)).setVisibility(View.GONE);
        ((TextView)this.getView().findViewById(R.id.service_terms_accept_text)).setVisibility(View.GONE);
        ((MaterialButton)this.getView().findViewById(R.id.service_terms_action_button)).setVisibility(View.GONE);
      }
    }
  }

  /**
   * The preferences come from PreferencesHelper for the current context. The stored value joins
   * configId and the terms version with "_", so ID "abc" with version 3 stores "abc_3".
   */
  public final void acceptTerms() {
    SharedPreferences preferences = PreferencesHelper.getPreferences(this.requireContext());
    Intrinsics.checkNotNullExpressionValue(preferences, "getInstance()");
    SettingsStore preferenceStorage = new SettingsStore(preferences);
    // Acceptance is stored per config and terms version
    preferenceStorage.serviceTermsRevision.set(this.configId + "_" + this.getViewModel().getTermsVersion());
    Function0<Unit> dismissListener = this.dismissListener;
    if(dismissListener != null){
      dismissListener.invoke();
    }
  }

  /**
   * Sends the current observed terms value as the plain-text extra, with service_terms_title as
   * both the subject and the chooser title.
   */
  public final void shareTerms() {
    Intent intent = new Intent("android.intent.action.SEND");
    String terms = (String) getViewModel().getTermsText().getValue();
    intent.setType("text/plain");
    intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.service_terms_title));
    intent.putExtra("android.intent.extra.TEXT", terms);
    this.startActivity(Intent.createChooser(intent, this.getString(R.string.service_terms_title)));
  }

  public final void setDismissListener(Function0<Unit> listener) {
    this.dismissListener = listener;
  }

  /**
   * Null or empty terms disable the checkbox, so acceptance cannot start until some text has
   * arrived.
   */
  public static final void onTermsChanged(ServiceTermsFragment frag, String terms) {
    Intrinsics.checkNotNullParameter(frag, "this$0");
    ((TextView)frag.getView().findViewById(R.id.service_terms_content)).setText(terms);
    ((CheckBox)frag.getView().findViewById(R.id.service_terms_checkbox)).setEnabled(!(terms == null || terms.length() == 0));
  }

  /**
   * The accept button's enabled state follows the checkbox state exactly.
   */
  public static final void onAcceptCheckedChanged(ServiceTermsFragment frag, CompoundButton button, boolean accept) {
    Intrinsics.checkNotNullParameter(frag, "this$0");
    ((MaterialButton)frag.getView().findViewById(R.id.service_terms_action_button)).setEnabled(accept);
  }

  public static final void onAcceptClicked(ServiceTermsFragment frag, View v) {
    Intrinsics.checkNotNullParameter(frag, "this$0");
    frag.acceptTerms();
  }

  public static final class Companion {

    /**
     * The bundle is sized for its two entries, and its keys must match those read in
     * onViewCreated.
     */
    public final Fragment newInstance(String configId, boolean showAccept){
      Intrinsics.checkNotNullParameter(configId, "configId");
      Bundle argument = new Bundle(2);
      argument.putString("service_terms_config_id", configId);
      argument.putBoolean("service_terms_show_accept", showAccept);
      Fragment fragment = new ServiceTermsFragment();
      fragment.setArguments(argument);
      return fragment;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker){
      this();
    }
  }
}
