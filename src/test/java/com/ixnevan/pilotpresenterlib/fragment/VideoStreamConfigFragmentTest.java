/*
 * Checks that a video-stream config sheet, shown by a host activity and then rebuilt when that
 * activity is recreated, is no longer in the fragment manager afterwards. It checks two sheet
 * factories. Each test passes its factory to one helper, which shows the sheet under the tag
 * "sheet", idles the main looper, recreates the activity and looks the tag up again.
 */
package com.ixnevan.pilotpresenterlib.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The video-stream debug sheet, shown by its owner and then recreated by the system (a rotation). */
@RunWith(RobolectricTestRunner.class)
public class VideoStreamConfigFragmentTest {
    /**
     * Sets a MaterialComponents theme before super.onCreate, because a recreated activity restores
     * its fragments there, so the theme must already be in place for anything the restored sheet
     * inflates.
     */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle bundle) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
            super.onCreate(bundle);
        }
    }

    @Test
    public void aRecreatedSheetWithoutItsOwnerIsDismissed() {
        // The callback does nothing, since the test only follows the sheet and not what it
        // reports.
        assertARecreatedSheetIsDismissed(host -> VideoStreamConfigFragment.Companion.create(host, config -> { }));
    }

    @Test
    public void theOlderPresentersRecreatedSheetWithoutItsOwnerIsDismissed() {
        // The older package's factory is named newInstance, and it is given null as its second
        // argument.
        assertARecreatedSheetIsDismissed(host -> com.ixnevan.pilotpresenter.fragment.VideoStreamConfigFragment.Companion.newInstance(host, null));
    }

    private static void assertARecreatedSheetIsDismissed(Function<Host, DialogFragment> sheetFor) {
        // setup() drives the activity through create, start and resume, so show() acts on a
        // resumed activity.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        sheetFor.apply(controller.get()).show(controller.get().getSupportFragmentManager(), "sheet");
        // show() commits a transaction that runs later on the main looper, so the looper is idled
        // before the lookup can find the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
        // The system makes the sheet anew without the owner and callback that its owner gave it.
        controller.recreate();
        // Idles again so that transactions queued during recreation run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // controller.get() now returns the recreated activity, so null means the restored sheet
        // did not stay in the new activity's manager.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("sheet"));
    }
}
