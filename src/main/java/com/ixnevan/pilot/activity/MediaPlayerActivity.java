/*
 * Builds its view tree by hand, checking that both the fragment container and the toolbar exist,
 * then adds the player fragment once and keeps the display immersive. onCreate turns the toolbar
 * into an up-enabled action bar, and the up arrow closes the screen. onResume points the volume
 * keys at the music stream, and onWindowFocusChanged hides the system bars again on every focus
 * change.
 */
package com.ixnevan.pilot.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.core.MediaPlayerFragment;
import kotlin.jvm.internal.Intrinsics;
import app.core.ToolbarBinding;

/**
 * Shows a MediaPlayerFragment for the "fileName" extra under a transparent toolbar with hidden
 * system bars.
 */
public final class MediaPlayerActivity extends AppCompatActivity {
    public ToolbarBinding binding;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Format 1 is PixelFormat.RGBA_8888, which gives the window a 32-bit surface.
        getWindow().setFormat(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(com.ixnevan.pilot.R.layout.activity_mediaplayer, null, false);
        // i names the view reported in the exception at the end. It starts as the fragment
        // container and switches to the toolbar when only the toolbar lookup fails.
        int i = com.ixnevan.pilot.R.id.fragment_container;
        if ((FrameLayout) view.findViewById(com.ixnevan.pilot.R.id.fragment_container) != null) {
            RelativeLayout layout = (RelativeLayout) view;
            View toolbarView = view.findViewById(com.ixnevan.pilot.R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = new ToolbarBinding((Object) (Toolbar) toolbarView);
                this.binding = toolbarBinding;
                setContentView(layout);
                Toolbar toolbar = (Toolbar) findViewById(com.ixnevan.pilot.R.id.toolbar);
                // Installs the toolbar as the support action bar (the theme supplies none).
                setSupportActionBar(toolbar);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                ToolbarBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Toolbar) binding.toolbar).setBackgroundResource(android.R.color.transparent);
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.show();
                }
                // After recreation the fragment manager restores the existing fragment under this
                // tag. A new one is added only on first creation; without the check a second
                // player would stack in the container.
                if (getSupportFragmentManager().findFragmentByTag("MediaPlayerFragment") == null) {
                    String stringExtra = getIntent().getStringExtra("fileName");
                    if (stringExtra != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("fileName", stringExtra);
                        Fragment fragment = new MediaPlayerFragment();
                        fragment.setArguments(bundle1);
                        transaction.add(com.ixnevan.pilot.R.id.fragment_container, fragment, "MediaPlayerFragment");
                        transaction.commit();
                        return;
                    }
                    // Without a fileName there is nothing to hand the fragment, so the activity
                    // closes at once.
                    finish();
                }
                return;
            }
            i = com.ixnevan.pilot.R.id.toolbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys change media volume
        // while this screen is in front.
        setVolumeControlStream(3);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        // The controller picks its implementation by API level.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // Behavior 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: a swipe shows the bars briefly and
        // they hide again. Because this runs on every focus change, the bars are hidden again
        // whenever focus returns.
        controller.setSystemBarsBehavior(2);
    }
}
