package com.ixnevan.pilot.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.common.fragment.ServiceTermsFragment;

import o.BaseActivity;
import o.Drawables;
import o.Ids;
import o.Layouts;
import o.ServiceTermsProvider;
import o.cr2;
import o.du2;
import o.fo;
import o.gv2;
import o.kv2;
import o.lv2;
import o.r;

public final class ServiceTermsActivity
  extends BaseActivity
{
  public static final Companion Companion = new Companion(null);
  public boolean showAccept;
  
  /**
   * While acceptance is being asked for, back presses are ignored, so the screen closes only
   * through the accept callback.
   */
  public void onBackPressed()
  {
    if (!showAccept) {
      super.onBackPressed();
    }
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(Layouts.activity_service_terms);
    // The fragment is created and added only when none is found under the tag. After recreation
    // the existing fragment is reused.
    Fragment fragment = k().b("service_terms_fragment_tag");
    if (fragment == null)
    {
      String terms = ServiceTermsProvider.INSTANCE.getTerms();
      showAccept = getIntent().getBooleanExtra("service_terms_show_accept", false);
      fragment = ServiceTermsFragment.Companion.newInstance(terms, showAccept);
      fo transaction = k().b();
      transaction.b(Ids.fragment_container, fragment, "service_terms_fragment_tag");
      transaction.a();
    }
    // The callback is set on every create, so accepting finishes this activity instance and not an
    // earlier one.
    if ((fragment instanceof ServiceTermsFragment)) {
      ((ServiceTermsFragment)fragment).setAcceptCallback(new FinishCallback());
    }
    // In accept mode the toolbar gets the app icon and no up navigation. Otherwise up is enabled
    // and finishes the activity.
    if (showAccept)
    {
      getToolbarHelper().setupToolbar(Ids.toolbar, false);
      r actionBar = q();
      if (actionBar != null) {
        actionBar.b(Drawables.ic_toolbar_icon);
      }
      return;
    }
    getToolbarHelper().setupToolbar(Ids.toolbar, true);
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    kv2.c(item, "item");
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
  
  // Finishes the activity when invoked.
  private final class FinishCallback
    extends lv2
    implements du2
  {
    FinishCallback()
    {
      super(0);
    }
    
    public Object c()
    {
      finish();
      return cr2.a;
    }
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    /**
     * Intents from here always request accept mode. Without the extra, showAccept defaults to
     * false.
     */
    public final Intent createIntent(Context context)
    {
      kv2.c(context, "context");
      Intent intent = new Intent(context, ServiceTermsActivity.class);
      intent.putExtra("service_terms_show_accept", true);
      return intent;
    }
    
    public Companion(gv2 marker)
    {
      this();
    }
  }
}
