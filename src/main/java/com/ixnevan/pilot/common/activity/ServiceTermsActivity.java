/*
 * Shows the service terms in a fragment, in either a read-only mode or an accept mode chosen by
 * the "service_terms_show_accept" extra, which Companion.createIntent sets to true. In accept mode
 * the back press is ignored and the toolbar gets an icon. Otherwise the toolbar is set up with
 * true. Accepting in the fragment runs a callback that finishes the activity.
 */
package com.ixnevan.pilot.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.common.fragment.ServiceTermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.ServiceTermsProvider;
import shared.BaseActivity;

public final class ServiceTermsActivity
  extends BaseActivity
{
  public static final Companion Companion = new Companion(null);
  /**
   * Read from the intent in onCreate and defaults to false when the extra is absent.
   */
  public boolean showAccept;
  
  public void onBackPressed()
  {
    // In accept mode the back press does nothing, so the screen closes through the accept callback
    // or the home item.
    if (!showAccept) {
      super.onBackPressed();
    }
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_service_terms);
    // Looking the fragment up by tag reuses the one the manager restored after recreation instead
    // of adding a second copy.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("service_terms_fragment_tag");
    showAccept = getIntent().getBooleanExtra("service_terms_show_accept", false);
    if (fragment == null)
    {
      String terms = ServiceTermsProvider.INSTANCE.getTerms();
      fragment = ServiceTermsFragment.factory.newInstance(terms, showAccept);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment, "service_terms_fragment_tag");
      transaction.commit();
    }
    // The callback is attached to both new and restored fragments, so either one finishes this
    // activity on accept.
    if ((fragment instanceof ServiceTermsFragment)) {
      ((ServiceTermsFragment)fragment).setAcceptCallback(new FinishCallback());
    }
    if (showAccept)
    {
      // Accept mode sets up the toolbar with false and adds an icon, then returns before the
      // default setup with true below.
      getToolbarHelper().setupToolbar(R.id.toolbar, false);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setIcon(R.drawable.ic_toolbar_icon);
      }
      return;
    }
    getToolbarHelper().setupToolbar(R.id.toolbar, true);
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    // Only the home item is handled here, and it finishes the activity. Other items go to the
    // superclass.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
  
  // Finishes the activity when invoked.
  private final class FinishCallback
    extends Lambda<Unit>
    implements Function0<Unit>
  {
    FinishCallback()
    {
      super(0);
    }
    
    public Unit invoke()
    {
      finish();
      return Unit.INSTANCE;
    }
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    /**
     * The intent always asks for accept mode. A read-only screen needs an intent without this
     * extra.
     */
    public final Intent createIntent(Context context)
    {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, ServiceTermsActivity.class);
      intent.putExtra("service_terms_show_accept", true);
      return intent;
    }
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
