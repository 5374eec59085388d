/*
 * Checks that opening a recording through an intent extra gives a player fragment whose uri goes
 * through the file provider, and that a path to a missing file finishes the activity. Each test
 * writes a 16-byte file into the app's files directory and builds the activity through a
 * Robolectric controller. The controller's setup runs the whole start-up before any assertion. The
 * player test then drives the fragment's surface callback by hand, because the media player is
 * only set up once its surface exists.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.ixnevan.pilot.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.core.MediaPlayerFragment;
import app.core.ViewModelFactoryHolder;

/** A recording opens in the player; a path to a missing file closes it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {
    /**
     * Runs before each test, so every activity built here starts with the factory holder already
     * filled.
     */
    @Before
    public void setUp() {
        // Set by the application at start.
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
    }

    @Test
    public void thePlayerStartsWithItsSurfaceAndIsReleasedWithIt() throws Exception {
        // Only the file's existence and its place under the files directory matter. The sixteen
        // zero bytes are not real video, since the shadow player is given its media info directly.
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[16]);
        }
        // The controller is closed by try-with-resources, which tears the activity down after each
        // test.
        try (ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, open(clip.getPath())).setup()) {
            // The fragment is found by the tag the activity gives it. The cast fails if a fragment
            // of another type holds that tag.
            MediaPlayerFragment fragment = (MediaPlayerFragment) controller.get().getSupportFragmentManager().findFragmentByTag("MediaPlayerFragment");
            // The media info is registered for the fragment's own uri, before the surface exists
            // and so before the player is set up. The 3000 passed here is what getDuration reports
            // later.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(controller.get(), fragment.uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
            assertFalse(fragment.playerInitialized);
            // A null holder is passed, since the test only checks the initialized flag and the
            // player's duration.
            fragment.surfaceCallback.surfaceCreated(null);
            assertTrue(fragment.playerInitialized);
            assertEquals(3000, fragment.mediaPlayer.getDuration());
            // After the surface is destroyed the flag drops to false, so the player's lifetime
            // follows the surface.
            fragment.surfaceCallback.surfaceDestroyed(null);
            assertFalse(fragment.playerInitialized);
        }
    }

    /**
     * Builds the launch intent with the path under the "fileName" extra. The same helper serves
     * existing files and the missing path.
     */
    private static Intent open(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class);
        intent.putExtra("fileName", fileName);
        return intent;
    }

    @Test
    public void opensARecordingThroughTheFileProvider() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tutorial.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[16]);
        }
        try (ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, open(clip.getPath())).setup()) {
            MediaPlayerActivity activity = controller.get();
            MediaPlayerFragment fragment = (MediaPlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("MediaPlayerFragment");
            assertNotNull(fragment);
            // The absolute path under getFilesDir becomes a content uri. It has the app's
            // fileprovider authority and the "files" path segment, followed by the bare file name.
            assertEquals("content://com.ixnevan.pilot.fileprovider/files/tutorial.mp4", fragment.uri.toString());
            assertNotNull(fragment.viewModel);
            // The action bar shows and the activity is not finishing, which separates this case
            // from the missing-file one.
            assertTrue(activity.getSupportActionBar().isShowing());
            assertFalse(activity.isFinishing());
        }
    }

    /** The player shows its own play icon and share item; no drawable of its window is looked up by id 0. */
    @Test
    public void thePlayerShowsItsPlayIconAndShareItem() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shown.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[16]);
        }
        try (ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, open(clip.getPath())).setup()) {
            MediaPlayerActivity activity = controller.get();
            ImageView play = activity.findViewById(R.id.play_icon);
            // getCreatedFromResId gives the resource id the drawable was inflated from. A drawable
            // made any other way would not match.
            assertEquals(R.drawable.play_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
            MenuItem share = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share);
            assertEquals(activity.getString(R.string.action_share), share.getTitle().toString());
            assertEquals(R.drawable.action_share, shadowOf(share.getIcon()).getCreatedFromResId());
            // The black backgrounds of the window and the player are resources ("Invalid ID 0x00000000." otherwise).
            for (View view : new View[] {(View) play.getParent(), (View) activity.findViewById(R.id.toolbar).getParent()}) {
                // Checks the play icon's parent and the toolbar's parent. Both backgrounds must
                // come from the platform's black color resource.
                assertEquals(android.R.color.black, shadowOf(view.getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void closesForAFileThatDoesNotExist() {
        // No file is written for this path, so setup alone must leave the activity finishing.
        try (ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, open("/no/such/clip.mp4")).setup()) {
            assertTrue(controller.get().isFinishing());
        }
    }
}
