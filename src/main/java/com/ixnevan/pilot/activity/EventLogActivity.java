/*
 * Hosts the event log fragment in the single-fragment layout with a toolbar, building it with the
 * crash report recipient taken from string resources. It locks to portrait when the resource flag
 * is set, and the window gets applyFlags rather than the default flags.
 */
package com.ixnevan.pilot.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.ixnevan.commonresourcelib.gui.fragment.EventLogFragment;
import com.ixnevan.pilot.R;

import androidx.fragment.app.FragmentManager;
import o.FragmentUtils;
import shared.BaseActivity;
import shared.WindowFlagsHelper;

public final class EventLogActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_single_fragment);
      if (this.getResources().getBoolean(R.bool.portrait_only)) {
         // Requested orientation 1 is portrait.
         this.setRequestedOrientation(1);
      }

      this.getToolbarHelper().setupToolbar(R.id.toolbar, true);
      // Added only when there is no saved state, since a recreated activity gets its fragment back
      // from the fragment manager.
      if (bundle == null) {
         Fragment fragment = EventLogFragment.newInstance(this.getString(R.string.crash_report_email_recipient));
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentUtils.addFragment$default(fragment, R.id.fragment_container, fragmentManager, null, 4, null);
      }

      WindowFlagsHelper windowFlagsHelper = WindowFlagsHelper.INSTANCE;
      Window window = this.getWindow();
      windowFlagsHelper.applyFlags(window);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      // The home item finishes this screen; other items go to the superclass.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
