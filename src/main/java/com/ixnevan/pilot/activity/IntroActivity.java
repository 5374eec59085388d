/*
 * Shows the intro fragment and reports to a view model each time the screen becomes visible or
 * hidden. onCreate first gets the view model from the service locator, adds the fragment on first
 * creation, can lock portrait, and applies the intro window flags with a semi-transparent status
 * bar. onStart and onStop send the opened and closed reports, so each visible span yields one
 * pair.
 */
package com.ixnevan.pilot.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.fragment.IntroFragment;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IIntroViewModel;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import common.Logger;
import o.ServiceLocator;
import shared.BaseActivity;
import shared.WindowFlagsHelper;

public final class IntroActivity extends BaseActivity {
   public IIntroViewModel viewModel;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_intro);
      // A new view model is made on every creation, including after rotation, and it must exist
      // before onStart reports through it.
      this.viewModel = ServiceLocator.INSTANCE.getProvider().createIntroViewModel(this);
      Logger.info("IntroActivity", "Show Intro");
      if (bundle == null) {
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         // replace rather than add leaves the container holding only this fragment.
         transaction.replace(R.id.intro_main_content, IntroFragment.Companion.newInstance());
         transaction.commit();
      }

      if (this.getResources().getBoolean(R.bool.portrait_only)) {
         this.setRequestedOrientation(1);
      }

      WindowFlagsHelper windowFlagsHelper = WindowFlagsHelper.INSTANCE;
      Window window = this.getWindow();
      windowFlagsHelper.applyIntroFlags(window);
      this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.semi_transparent_status_bar));
   }

   @Override
   public void onStart() {
      super.onStart();
      IIntroViewModel introViewModel = this.viewModel;
      introViewModel.reportIntroOpened();
   }

   @Override
   public void onStop() {
      super.onStop();
      IIntroViewModel introViewModel = this.viewModel;
      // Recreation for a configuration change gives a closed report followed by an opened one.
      introViewModel.reportIntroClosed();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
