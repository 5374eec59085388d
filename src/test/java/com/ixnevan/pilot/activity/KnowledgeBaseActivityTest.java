/*
 * Tests the knowledge-base activity. The URL and title extras must reach the web view and the
 * window title, and each pass through the started state must be reported to NativeCore as one open
 * and one close.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.ixnevan.pilot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import standin.NativeCore;

/** The knowledge base: its page in the web view, each visit reported opened and closed to the core. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseActivityTest {
    @Before
    public void reset() {
        // Empties NativeCore's reports, so the counts below only see this test.
        NativeCore.reset();
    }

    @Test
    public void loadsThePageAndReportsEachVisit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeBaseActivity.class)
                .putExtra("url", "https://example.com/help").putExtra("title", "Help");
        try (ActivityController<KnowledgeBaseActivity> controller = Robolectric.buildActivity(KnowledgeBaseActivity.class, intent).setup()) {
            KnowledgeBaseActivity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webview_webview);
            // Robolectric's WebView shadow records the last URL passed to it instead of fetching
            // the page.
            assertEquals("https://example.com/help", Shadows.shadowOf(webView).getLastLoadedUrl());
            assertEquals("Help", activity.getTitle().toString());
            // setup made the first visit; stop closes it, and restart with resume opens a second
            // one, which the next stop closes. Both counts therefore end at 2.
            controller.pause().stop().restart().resume();
            controller.pause().stop();
            assertEquals(2, NativeCore.reports.stream().filter(r -> r.endsWith("_ReportKnowledgeBaseOpened")).count());
            assertEquals(2, NativeCore.reports.stream().filter(r -> r.endsWith("_ReportKnowledgeBaseClosed")).count());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
