/*
 * Loads the event log file into a WebView from its file URI and, once the page finishes loading,
 * keeps asking it to jump to the bottom. A floating button builds a mail intent addressed to the
 * receiver stored by newInstance, with a subject made from the client ID and the app version. The
 * webView field is set in onCreateView and cleared in onDestroyView; onAttach reloads it only
 * while it is still set.
 */
package com.ixnevan.commonresourcelib.gui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.commonresourcelib.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.core.AppInfo;
import common.Logger;
import shared.IdFormatter;
import shared.LogFiles;
import shared.MailIntents;

public class EventLogFragment
  extends Fragment
{
  /**
   * Null when the layout has no web view and after onDestroyView, so every use checks it first.
   */
  public WebView webView;
  
  private void sendLogByMail(View view)
  {
    Context context = getContext();
    // The subject format receives two values: the formatted client ID and then the app version
    // string.
    Intent intent = MailIntents.create(context, getArguments().getString("receiver"),
        String.format(context.getString(R.string.event_log_mail_subject), IdFormatter.format(Settings.Companion.getInstance().getClientId()), AppInfo.versionString),
        context.getString(R.string.event_log_mail_text));
    try
    {
      startActivity(intent);
    }
    catch (ActivityNotFoundException e)
    {
      // When no app can take the intent, the failure is only logged and the user gets no other
      // feedback.
      Logger.error("EventLogFragment", "no mail app found. skipping attempt");
    }
  }
  
  public static Fragment newInstance(String receiver)
  {
    Bundle bundle = new Bundle(1);
    bundle.putString("receiver", receiver);
    EventLogFragment fragment = new EventLogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    WebView view = webView;
    if (view != null) {
      view.reload();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_event_log, container, false);
    ((FloatingActionButton)view.findViewById(R.id.event_log_send_button)).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        sendLogByMail(clickedView);
      }
    });
    webView = ((WebView)view.findViewById(R.id.event_log_web_view));
    // The send button is already wired at this point, so a layout without a web view still returns
    // a working button.
    if (webView == null)
    {
      Logger.error("EventLogFragment", "no web view found.");
      return view;
    }
    WebSettings settings = webView.getSettings();
    if (settings != null)
    {
      settings.setBuiltInZoomControls(true);
      settings.setJavaScriptEnabled(false);
      settings.setDisplayZoomControls(false);
      // File access is required because the log is loaded through a file URI below.
      settings.setAllowFileAccess(true);
    }
    else
    {
      Logger.error("EventLogFragment", "no web settings found.");
    }
    webView.invokeZoomPicker();
    webView.loadUrl(Uri.fromFile(LogFiles.getEventLogFile(getContext())).toString());
    webView.setWebViewClient(new WebViewClient()
    {
      @Override
      public void onPageFinished(final WebView loadedView, String url)
      {
        // keep paging down until the end of the log is reached
        loadedView.postDelayed(new Runnable()
        {
          public void run()
          {
            // pageDown(true) jumps to the bottom and returns whether the page actually scrolled,
            // so the request is repeated every 200 ms, with no retry limit, until it scrolls once.
            if (!loadedView.pageDown(true)) {
              loadedView.postDelayed(this, 200L);
            }
          }
        }, 200L);
      }
    });
    return view;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    webView = null;
  }
}
