/*
 * Shows service terms loaded by a view model, offers a share action, and can optionally show a
 * checkbox and button for accepting the terms. The config id and the accept flag come from the
 * bundle made by Factory.newInstance. onViewCreated observes the terms text, then asks the view
 * model to load the terms for that id from the app files directory. When text arrives it fills the
 * content view and enables the checkbox only if the text is non-empty. Checking the box enables
 * the button, and pressing the button records the accepted revision and runs the optional
 * callback.
 */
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

import androidx.lifecycle.ViewModelProvider;
import app.core.SettingsStore;
import com.ixnevan.pilot.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.ServiceTermsViewModel;

public final class ServiceTermsFragment extends Fragment {

  public static final Factory factory = new Factory();

  /**
   * Created on first getViewModel call, scoped to this fragment through ViewModelProvider.
   */
  public final Lazy viewModel;

  /**
   * Empty until onViewCreated finds an id in the arguments; acceptTerms stores it as part of the
   * revision.
   */
  public String configId;

  /**
   * Optional; when null, accepting only stores the revision.
   */
  public Function0<Unit> acceptCallback;

  public HashMap viewCache;

  public final ServiceTermsViewModel getViewModel() {
    return (ServiceTermsViewModel) this.viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_service_terms, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Needed so onCreateOptionsMenu is called and the share item appears.
    setHasOptionsMenu(true);

    Bundle localBundle = this.getArguments();
    if (localBundle != null) {
      String str = localBundle.getString("service_terms_config_id");
      // Terms load only when an id, a context and a files path are all present; otherwise the
      // content stays blank.
      if (str != null) {
        this.configId = str;
        Context localContext = getContext();
        if (localContext != null) {
          File localFile = localContext.getFilesDir();
          if (localFile != null) {
            String filesDirPath = localFile.getAbsolutePath();
            if (filesDirPath != null) {
              // The observer is tied to the view lifecycle and is registered before loading, so
              // the text produced by loadTerms reaches showTerms.
              this.getViewModel().getTermsText().observe(getViewLifecycleOwner(), (Observer<String>) terms -> showTerms(this, terms));
              this.getViewModel().loadTerms(this.configId, filesDirPath);
            }
          }
        }
      }

      // A missing key reads as false, which hides all accept controls.
      if (localBundle.getBoolean("service_terms_show_accept")) {
        ((CheckBox) this.findCachedView(R.id.service_terms_checkbox))
            .setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                  Button actionButton = (Button) this.findCachedView(R.id.service_terms_action_button);
                  // The button follows the checkbox, so terms can be accepted only while the box
                  // is checked.
                  actionButton.setEnabled(isChecked);
                });
        ((Button) this.findCachedView(R.id.service_terms_action_button))
            .setOnClickListener(v -> this.acceptTerms());
      } else {
        CheckBox checkBox = (CheckBox) this.findCachedView(R.id.service_terms_checkbox);
        checkBox.setVisibility(View.GONE);
        TextView textView = (TextView) this.findCachedView(R.id.service_terms_accept_text);
        textView.setVisibility(View.GONE);
        Button button = (Button) this.findCachedView(R.id.service_terms_action_button);
        button.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.service_terms, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The share item is consumed here; any other item goes to the superclass.
    if (item.getItemId() == R.id.action_share) {
      this.shareTerms();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  public final void acceptTerms() {
    // Stores the config id and terms version joined by an underscore, e.g. id "abc" with version 3
    // gives "abc_3".
    SettingsStore.INSTANCE.serviceTermsRevision
        .set(this.configId + '_' + this.getViewModel().getTermsVersion());
    Function0<Unit> acceptCallback = this.acceptCallback;
    if (acceptCallback != null) {
      acceptCallback.invoke();
    }
  }

  public final void setAcceptCallback(Function0<Unit> callback) {
    this.acceptCallback = callback;
  }

  public final void shareTerms() {
    Intent intent = new Intent("android.intent.action.SEND");
    // Null when no terms have loaded yet, so the shared text extra is then null.
    String terms = (String) this.getViewModel().getTermsText().getValue();
    intent.setType("text/plain");
    intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.service_terms_share_subject));
    intent.putExtra("android.intent.extra.TEXT", terms);
    this.startActivity(Intent.createChooser(intent, this.getString(R.string.service_terms_share_subject)));
  }

  /**
   * Same caching as ScreenSharingFragment: looks up under getView, caches hits, and returns null
   * without caching when there is no view.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.getView();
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
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping cached views stops the next view hierarchy from getting views of the destroyed one.
    clearViewCache();
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      viewCache.clear();
    }
  }

  private static final void showTerms(ServiceTermsFragment fragment, String terms) {
    TextView termsContent = (TextView) fragment.findCachedView(R.id.service_terms_content);
    termsContent.setText(terms);
    CheckBox checkBox = (CheckBox) fragment.findCachedView(R.id.service_terms_checkbox);
    // Null or empty terms disable the checkbox, so terms that were never shown cannot be accepted.
    checkBox.setEnabled(!(terms == null || terms.length() == 0));
  }

  public static final class Factory {
    public final Fragment newInstance(String configId, boolean showAccept) {
      Bundle args = new Bundle(2);
      args.putString("service_terms_config_id", configId);
      args.putBoolean("service_terms_show_accept", showAccept);
      Fragment fragment = new ServiceTermsFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public Factory() {
    }
  }

  public ServiceTermsFragment() {
    super();
    this.configId = "";
    // Deferring the lookup keeps ViewModelProvider out of construction; it runs on first access.
    this.viewModel = LazyKt.lazy(new Function0<ServiceTermsViewModel>() {
      @Override
      public final ServiceTermsViewModel invoke() {
        return new ViewModelProvider(ServiceTermsFragment.this).get(ServiceTermsViewModel.class);
      }
    });
  }
}
