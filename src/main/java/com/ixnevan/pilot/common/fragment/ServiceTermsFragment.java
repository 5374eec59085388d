package com.ixnevan.pilot.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.io.File;
import java.util.HashMap;

import lib.AppPreferences;
import lib.Invokable;
import lib.Layouts;
import lib.LazyFactory;
import lib.LazyValue;
import lib.Menus;
import lib.ServiceTermsViewModel;
import lib.Strings;
import lib.TVPreferenceManager;
import lib.ViewIds;
import lib.ViewModelFactory;
import lib.VoidResult;

/**
 * Shows service terms for one configuration, with optional accept controls, and records acceptance
 * per configuration and terms version.
 */
public final class ServiceTermsFragment extends Fragment {

  public static final Factory factory = new Factory();

  public final LazyValue viewModel;

  public String configId;

  public Invokable<VoidResult> acceptCallback;

  public HashMap viewCache;

  public final ServiceTermsViewModel getViewModel() {
    return (ServiceTermsViewModel) this.viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(Layouts.fragment_service_terms, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    l(true);

    Bundle localBundle = this.A();
    if (localBundle != null) {
      // With no config id, no terms are loaded and configId stays empty.
      String str = localBundle.getString("service_terms_config_id");
      if (str != null) {
        this.configId = str;
        Context localContext = C();
        if (localContext != null) {
          File localFile = localContext.getFilesDir();
          if (localFile != null) {
            String filesDirPath = localFile.getAbsolutePath();
            if (filesDirPath != null) {
              // Terms arrive through the observer; loadTerms only starts loading them.
              this.getViewModel().getTermsText().observe(X(), (Observer<String>) terms -> showTerms(this, terms));
              this.getViewModel().loadTerms(this.configId, filesDirPath);
            }
          }
        }
      }

      // An absent flag reads as false, so the accept controls are hidden.
      if (localBundle.getBoolean("service_terms_show_accept")) {
        ((CheckBox) this.findCachedView(ViewIds.service_terms_checkbox))
            .setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                  Button actionButton = (Button) this.findCachedView(ViewIds.service_terms_action_button);
                  // The action button follows the checkbox, so accepting requires ticking it
                  // first.
                  actionButton.setEnabled(isChecked);
                });
        ((Button) this.findCachedView(ViewIds.service_terms_action_button))
            .setOnClickListener(v -> this.acceptTerms());
      } else {
        CheckBox checkBox = (CheckBox) this.findCachedView(ViewIds.service_terms_checkbox);
        checkBox.setVisibility(8);
        TextView textView = (TextView) this.findCachedView(ViewIds.service_terms_accept_text);
        textView.setVisibility(8);
        Button button = (Button) this.findCachedView(ViewIds.service_terms_action_button);
        button.setVisibility(8);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(Menus.service_terms, menu);
  }

  @Override
  public boolean b(MenuItem item) {
    if (item.getItemId() == ViewIds.action_share) {
      this.shareTerms();
      return true;
    }

    return super.b(item);
  }

  public final void acceptTerms() {
    new AppPreferences(TVPreferenceManager.getInstance())
        .getAcceptedTerms()
        .setValue(this.configId + '_' + this.getViewModel().getTermsVersion());
    Invokable<VoidResult> acceptCallback = this.acceptCallback;
    // The callback is optional; without it acceptance is only written to preferences.
    if (acceptCallback != null) {
      acceptCallback.invoke();
    }
  }

  public final void setAcceptCallback(Invokable<VoidResult> callback) {
    this.acceptCallback = callback;
  }

  public final void shareTerms() {
    Intent intent = new Intent("android.intent.action.SEND");
    // Null if the terms have not loaded yet, in which case the shared text is null.
    String terms = (String) this.getViewModel().getTermsText().getValue();
    intent.setType("text/plain");
    intent.putExtra("android.intent.extra.SUBJECT", this.b(Strings.service_terms_share_subject));
    intent.putExtra("android.intent.extra.TEXT", terms);
    this.startActivity(Intent.createChooser(intent, this.b(Strings.service_terms_share_subject)));
  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.W();
      if (view == null) {
        return null;
      } else {
        view = view.findViewById(id);
        this.viewCache.put(id, view);
        return view;
      }
    } else {
      return view;
    }
  }

  @Override
  public void m0() {
    super.m0();
    clearViewCache();
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      viewCache.clear();
    }
  }

  private static final void showTerms(ServiceTermsFragment fragment, String terms) {
    TextView termsContent = (TextView) fragment.findCachedView(ViewIds.service_terms_content);
    termsContent.setText(terms);
    CheckBox checkBox = (CheckBox) fragment.findCachedView(ViewIds.service_terms_checkbox);
    // Null or empty terms keep the checkbox disabled, and with it the accept button.
    checkBox.setEnabled(!(terms == null || terms.length() == 0));
  }

  public static final class Factory {
    public final Fragment newInstance(String configId, boolean showAccept) {
      Bundle args = new Bundle(2);
      args.putString("service_terms_config_id", configId);
      args.putBoolean("service_terms_show_accept", showAccept);
      Fragment fragment = new ServiceTermsFragment();
      fragment.m(args);
      return fragment;
    }

    public Factory() {
    }
  }

  public ServiceTermsFragment() {
    super();
    this.configId = "";
    // The view model is created on the first getViewModel call, not in the constructor.
    this.viewModel = LazyFactory.create(new Invokable<ServiceTermsViewModel>() {
      @Override
      public final ServiceTermsViewModel invoke() {
        return ViewModelFactory.Companion.getInstance().createServiceTermsViewModel(ServiceTermsFragment.this);
      }
    });
  }
}
