/*
 * Hosts a WebView that loads the "url" intent extra with JavaScript enabled, and uses the optional
 * "title" extra as the screen title. onCreate builds a WebViewHelper from the web view and its
 * progress bar, and finish releases it. Back walks the page history before leaving. Views are
 * found once and cached by id.
 */
package com.ixnevan.pilot.common.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.HashMap;

import shared.BaseActivity;
import com.ixnevan.pilot.R;
import shared.WebViewHelper;
import kotlin.jvm.internal.Intrinsics;

public class WebViewActivity
  extends BaseActivity
{
  /**
   * Maps view ids to found views. It is created on first lookup.
   */
  public HashMap _$_findViewCache;
  public WebViewHelper webViewHelper;
  
  public View _$_findCachedViewById(int id)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View cachedView = (View)_$_findViewCache.get(Integer.valueOf(id));
    View view = cachedView;
    // A null result is stored too, but it reads as a miss, so a missing id is looked up again on
    // every call.
    if (cachedView == null)
    {
      view = findViewById(id);
      _$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  public void finish()
  {
    // The helper is assigned only in onCreate, so it is null-checked before release.
    WebViewHelper helper = webViewHelper;
    if (helper != null) {
      helper.release();
    }
    super.finish();
  }
  
  public void onBackPressed()
  {
    // While the page has history, back goes to the previous page. Only with no history left does
    // the default back handling run.
    if (((WebView)_$_findCachedViewById(R.id.webview_webview)).canGoBack())
    {
      ((WebView)_$_findCachedViewById(R.id.webview_webview)).goBack();
      return;
    }
    super.onBackPressed();
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_webview);
    getToolbarHelper().setupToolbar(R.id.toolbar, true);
    String title = getIntent().getStringExtra("title");
    if (title != null) {
      setTitle(title);
    }
    WebView webView = (WebView)_$_findCachedViewById(R.id.webview_webview);
    Intrinsics.checkNotNullExpressionValue(webView, "webview_webview");
    ProgressBar progressBar = (ProgressBar)_$_findCachedViewById(R.id.webview_progressbar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "webview_progressbar");
    // The helper is created before loadUrl below, so it exists when loading begins.
    webViewHelper = new WebViewHelper(webView, progressBar);
    WebView settingsWebView = (WebView)_$_findCachedViewById(R.id.webview_webview);
    Intrinsics.checkNotNullExpressionValue(settingsWebView, "webview_webview");
    WebSettings settings = settingsWebView.getSettings();
    Intrinsics.checkNotNullExpressionValue(settings, "webview_webview.settings");
    settings.setJavaScriptEnabled(true);
    // Without a "url" extra, no page is loaded.
    String url = getIntent().getStringExtra("url");
    if (url != null) {
      ((WebView)_$_findCachedViewById(R.id.webview_webview)).loadUrl(url.toString());
    }
    // The decor view flag is applied only from API 26 (O) up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      Window window = getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "window");
      View decorView = window.getDecorView();
      Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
      decorView.setSystemUiVisibility(16);
    }
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    // The home item goes through the overridden finish, so the helper is released as well.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
