package com.ixnevan.pilot.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.ixnevan.commonresourcelib.gui.fragment.CopyrightFragment;
import com.ixnevan.pilot.R;

import o.BaseActivity;
import o.FragmentManager;
import o.FragmentUtils;
import o.WindowFlagsHelper;

public final class CopyrightActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_single_fragment);
      if (this.getResources().getBoolean(R.bool.portrait_only)) {
         // Requested orientation 1 is portrait.
         this.setRequestedOrientation(1);
      }

      this.getToolbarHelper().setupToolbar(R.id.toolbar, true);
      // Only on first creation; after recreation the fragment manager brings back the existing
      // fragment, so adding it again would stack a duplicate.
      if (bundle == null) {
         Fragment fragment = CopyrightFragment.FACTORY.create(R.raw.copyright_pilot);
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentUtils.addFragment$default(fragment, R.id.fragment_container, fragmentManager, null, 4, null);
      }

      WindowFlagsHelper windowFlagsHelper = WindowFlagsHelper.INSTANCE;
      Window window = this.getWindow();
      windowFlagsHelper.applyDefaultFlags(window);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      if (item.getItemId() == android.R.id.home) {
         // The home item just finishes this activity; every other item goes to the superclass.
         this.finish();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
