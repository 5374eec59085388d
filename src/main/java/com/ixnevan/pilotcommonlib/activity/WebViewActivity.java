/*
 * Hosts a web view with JavaScript enabled and pairs it with a progress bar through WebViewHelper.
 * The toolbar title comes from an optional title extra. Back steps through the page history before
 * leaving, and finish releases the helper before the activity closes.
 */
package com.ixnevan.pilotcommonlib.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import shared.BaseActivity;
import com.ixnevan.pilot.R;
import shared.WebViewHelper;
import shared.WindowFlagsHelper;

/**
 * Activity showing a {@link WebView}.
 * Expects an <i>url</i> as {@link String} extra.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * A helper for the webview.
     */
    public WebViewHelper webViewHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        getToolbarHelper().setupToolbar(R.id.toolbar, true);

        String title = getIntent().getStringExtra("title");

        // Without a title extra, the activity keeps its default title.
        if (title != null) {
            setTitle(title);
        }

        webViewHelper = new WebViewHelper((WebView) findViewById(R.id.webview_webview), (ProgressBar) findViewById(R.id.webview_progressbar));
        ((WebView) findViewById(R.id.webview_webview)).getSettings().setJavaScriptEnabled(true);

        String url = getIntent().getStringExtra("url");
        // A missing url leaves the web view empty, and no message is shown.
        if (url != null) {
            ((WebView) findViewById(R.id.webview_webview)).loadUrl(url.toString());
        }

        WindowFlagsHelper helper = WindowFlagsHelper.INSTANCE;
        Window window = getWindow();
        helper.applyFlags(window);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the activity rather than acting as Up navigation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view history. For example, after following two links it takes
        // two presses to return to the first page and a third to close the activity.
        if (((WebView) findViewById(R.id.webview_webview)).canGoBack()) {
            ((WebView) findViewById(R.id.webview_webview)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // The field is null until onCreate has built the helper, hence the check before releasing
        // it.
        WebViewHelper helper = webViewHelper;
        if (helper != null) {
            helper.release();
        }

        super.finish();
    }
}
