package shared;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** Keeps a web view's pages inside it and shows the progress bar while a page loads. */
public final class WebViewHelper {
    private WebView webView;

    public WebViewHelper(WebView webView, ProgressBar progressBar) {
        this.webView = webView;
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Stops loading and frees the web view; later calls do nothing. */
    public void release() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
