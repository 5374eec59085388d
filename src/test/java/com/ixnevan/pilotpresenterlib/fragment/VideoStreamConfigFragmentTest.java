package com.ixnevan.pilotpresenterlib.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The video-stream debug sheet, shown by its owner and then recreated by the system (a rotation). */
@RunWith(RobolectricTestRunner.class)
public class VideoStreamConfigFragmentTest {
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle bundle) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
            super.onCreate(bundle);
        }
    }

    @Test
    public void aRecreatedSheetWithoutItsOwnerIsDismissed() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        VideoStreamConfigFragment.Companion.create(controller.get(), config -> { })
                .show(controller.get().getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
        // The system makes the sheet anew without the owner and callback that create gave it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
    }

    @Test
    public void theOlderPresentersRecreatedSheetWithoutItsOwnerIsDismissed() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        com.ixnevan.pilotpresenter.fragment.VideoStreamConfigFragment.Companion.newInstance(controller.get(), null)
                .show(controller.get().getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
    }
}
