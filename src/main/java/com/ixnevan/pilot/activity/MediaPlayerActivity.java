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

import app.core.ActionBar;
import app.core.AppCompatDelegateImpl;
import app.core.AppHost;
import app.core.BaseFragment;
import app.core.ErrorReporter2;
import app.core.FirebaseAdapter;
import app.core.FragmentManager;
import app.core.FragmentTransaction;
import app.core.MediaPreviewFragment;
import app.core.MultiAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.core.SystemBarsController;
import app.core.SystemBarsControllerR;
import app.core.ToolbarActionBar;
import app.core.ToolbarBinding;
import app.core.ViewBinder;
import app.core.WindowDecorActionBar;

/**
 * Shows a MediaPreviewFragment for the "fileName" extra under a transparent toolbar with hidden
 * system bars.
 */
public final class MediaPlayerActivity extends AppHost {
    public MultiAdapter binding;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Format 1 is PixelFormat.RGBA_8888.
        getWindow().setFormat(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(com.ixnevan.pilot.R.layout.activity_mediaplayer, null, false);
        // i records which required view was missing: fragment_container is checked first, then
        // toolbar. The error message uses that id's resource name.
        int i = com.ixnevan.pilot.R.id.fragment_container;
        if ((FrameLayout) ViewBinder.findChildView(view, com.ixnevan.pilot.R.id.fragment_container) != null) {
            RelativeLayout layout = (RelativeLayout) view;
            View toolbarView = ViewBinder.findChildView(view, com.ixnevan.pilot.R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = new ToolbarBinding((Object) (Toolbar) toolbarView);
                this.binding = new MultiAdapter(layout, toolbarBinding);
                setContentView(layout);
                Toolbar toolbar = (Toolbar) findViewById(com.ixnevan.pilot.R.id.toolbar);
                AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
                // Installs the toolbar as the support action bar, matching what
                // setSupportActionBar does. It stops with a warning if the window decor already
                // supplies an action bar.
                if (delegate.context instanceof Activity) {
                    delegate.installSubDecor();
                    ActionBar actionBar = delegate.actionBar;
                    if (actionBar instanceof WindowDecorActionBar) {
                        ErrorReporter2.reportWarning("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                        return;
                    }
                    delegate.actionBarMenu = null;
                    if (actionBar != null) {
                        actionBar.onDestroy();
                    }
                    delegate.actionBar = null;
                    if (toolbar != null) {
                        Object hostContext;
                        ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, (hostContext = delegate.context) instanceof Activity ? ((Activity) hostContext).getTitle() : delegate.title, delegate.windowCallback);
                        delegate.actionBar = toolbarActionBar;
                        delegate.windowCallback.wrappedCallback = toolbarActionBar.callback;
                        toolbar.setBackInvokedCallbackEnabled(true);
                    } else {
                        delegate.windowCallback.wrappedCallback = null;
                    }
                    delegate.applyDayNight();
                }
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                MultiAdapter binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Toolbar) ((ToolbarBinding) binding.delegate).toolbar).setBackgroundResource(android.R.color.transparent);
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.show();
                }
                // When the activity is recreated, the fragment manager restores the tagged
                // fragment. Adding only when absent avoids a second copy.
                if (getSupportFragmentManager().findFragmentByTag("MediaPlayerFragment") == null) {
                    String stringExtra = getIntent().getStringExtra("fileName");
                    if (stringExtra != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("fileName", stringExtra);
                        BaseFragment fragment = new MediaPreviewFragment();
                        fragment.setArguments(bundle1);
                        transaction.add(com.ixnevan.pilot.R.id.fragment_container, fragment, "MediaPlayerFragment", 1);
                        transaction.commit();
                        return;
                    }
                    // Without a fileName there is nothing to show, so the activity closes.
                    finish();
                }
                return;
            }
            i = com.ixnevan.pilot.R.id.toolbar;
        }
        FirebaseAdapter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // The home button shown by setDisplayHomeAsUpEnabled closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stream 3 is AudioManager.STREAM_MUSIC, so the volume keys adjust media volume here.
        setVolumeControlStream(3);
    }

    /**
     * Runs on every focus change, so the system bars are hidden again whenever the window regains
     * focus.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        ToolbarBinding toolbarBinding = new ToolbarBinding(decorView);
        int i = Build.VERSION.SDK_INT;
        SystemBarsController controller;
        // The controller implementation is chosen by API level: 35+, 30–34, and older.
        if (i >= 35) {
            controller = new SystemBarsControllerR(window, toolbarBinding, 1);
        } else if (i >= 30) {
            controller = new SystemBarsController(window, toolbarBinding, 1);
        } else {
            controller = new SystemBarsController(window, toolbarBinding, 0);
        }
        controller.hideSystemBars();
        controller.setSystemBarsBehavior2(2);
    }
}
