/*
 * Drives MainActivity under Robolectric through its start paths and its home screen, with
 * NativeCore answering and recording the native calls. freshInstall points SettingsStore and
 * AppPreferences at one cleared preferences file and empties the configuration IDs, so each test
 * begins as a new install. The tests after the first two set the EULA and intro flags to start on
 * home. Checks read the view model's back stack, dialog, overlay and progress states, the intents
 * recorded on the activity's shadow, and the texts of the Compose semantics tree. Dialogs live in
 * their own windows, so separate helpers read and click them; scan feeds text to the QR scanner's
 * private callback.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixnevan.pilot.ComposeTree;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.ixnevan.pilot.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;

import app.core.UsageLimitationDialogState;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.InAppReviewHelperViewModelNative;
import app.core.ArCoreState;
import app.core.TodoSessionCode;
import app.core.AppPreferences;
import app.core.ClipboardHelper;
import app.core.DialogType;
import app.core.Eula;
import app.core.IntroStep;
import app.core.PreferenceKeys;
import app.core.PendingSessionRequestEvent;
import app.core.QrScanned;
import app.core.ScreenViewEvent;
import app.core.SessionRequestEvent;
import app.core.SessionCodeEvent;
import app.core.SettingsStore;
import app.core.ViewModelFactoryHolder;
import com.google.ar.core.ArCoreApk;
import standin.NativeCore;
import standin.Scenarios;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.SessionRequestResultCode;
import standin.device.ShadowArCoreApk;

/** The launcher as the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void freshInstall() {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("main_activity_test", Context.MODE_PRIVATE);
        // commit rather than apply, so the file is empty before the stores are built over it.
        prefs.edit().clear().commit();
        // What the application sets up at process start.
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        AppPreferences.sharedPreferences = prefs;
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "");
        // Both configuration IDs empty: no session request configuration and no custom module, so
        // home is plain.
        Settings.setString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID, "");
        // Installed by hand (no store), as Robolectric otherwise knows no installer of the app.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
    }

    @Test
    public void firstStartGoesFromTheEulaThroughTheIntroToHome() {
        // setup runs create, start, resume and makes the window visible.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // The back stack lists routes from bottom to top, so the EULA lies over the intro,
            // which lies over home.
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, IntroStep.INSTANCE, Eula.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.legal_agreement_title_second_line)));

            // Accept (the agreement's one item needs no switch) stores the acceptance; the intro follows.
            ComposeTree.clickText(activity, activity.getString(R.string.legal_agreement_button_text));
            // The acceptance goes to the same preferences built in freshInstall.
            assertTrue((Boolean) SettingsStore.INSTANCE.eulaAccepted.get());
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, IntroStep.INSTANCE), new ArrayList<>(activity.viewModel.backStack));

            // Ending the intro (its dismiss action) ends it for good; home stays.
            activity.viewModel.onIntroFinished();
            ComposeTree.settle();
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
            assertFalse((Boolean) SettingsStore.INSTANCE.shouldShowIntroThisTime.get());
        }
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void inKoreaTheAgreementAsksEveryConsentBeforeContinue() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            List<String> texts = ComposeTree.texts(activity);
            assertTrue(texts.contains(activity.getString(R.string.legal_agreement_korea_text_consent_to_collection_new)));
            assertTrue(texts.contains(activity.getString(R.string.legal_agreement_korea_text_consent_to_transfer_new)));
            assertTrue(texts.contains(activity.getString(R.string.legal_agreement_korea_text_consent_to_marketing_new)));

            // Continue stays off until each of the four boxes (the EULA's and the three consents) is ticked.
            String next = activity.getString(R.string.legal_agreement_continue_button_text);
            // Each pass first checks that Continue is still disabled, then ticks box i. The boxes
            // are looked up again each time because settling can produce new semantics nodes.
            for (int i = 0; i < 4; i++) {
                assertTrue(disabled(activity, next));
                List<SemanticsNode> boxes = new ArrayList<>();
                for (SemanticsNode n : ComposeTree.nodes(activity)) {
                    // A toggleable state marks a checkbox.
                    if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) boxes.add(n);
                }
                assertEquals(4, boxes.size());
                // Runs the box's click action directly instead of a synthesized touch.
                boxes.get(i).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                ComposeTree.settle();
            }
            // After the fourth box, Continue is enabled.
            assertFalse(disabled(activity, next));
            ComposeTree.clickText(activity, next);
            assertTrue((Boolean) SettingsStore.INSTANCE.eulaAccepted.get());
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, IntroStep.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
        }
    }

    /**
     * Finds nodes with the given text and climbs from each to its nearest clickable ancestor, the
     * button, whose Disabled property answers. A text node with no clickable ancestor is passed
     * over, and an error is thrown if none matches. Example: Continue's text sits in the button
     * node that holds OnClick, so the button's flag is read, not the text's.
     */
    private static boolean disabled(MainActivity activity, String text) {
        for (SemanticsNode n : ComposeTree.nodes(activity)) {
            if (!ComposeTree.textsOf(n).contains(text)) continue;
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    return p.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
                }
            }
        }
        throw new AssertionError("no button '" + text + "'");
    }

    @Test
    public void aSessionCodeLinkJoinsAndAnInvalidCodeShowsTheError() {
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        // The core refuses s12345; the longer s123456789 below is accepted.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tvpilotsupport://join?sid=s12345"));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // The core refuses the code: the screen closes and the app's error is up.
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
            assertEquals(DialogType.SESSION_CODE_INVALID, activity.viewModel.dialogState.getValue());
            assertTrue(dialogTexts().contains(activity.getString(R.string.instant_support_failed_message_invalid)));
            // Home is back on screen under the error, showing the ID heading.
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.your_id)));

            // A valid code from a new link is handed to the core, which keeps the code screen up
            // while it connects (its spinner never lets the looper idle: run a few tasks only).
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tvpilotsupport://join?sid=s123456789")));
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
            // NativeCore.values keys each stored value by native pointer and property name; this
            // reads the session code set on the instant-support view model.
            assertEquals("s123456789", NativeCore.values.get(activity.getInstantSupportViewModel().nativePtr + ":sessioncode"));
            // The last element of the back stack is the route on top.
            assertEquals(new SessionCodeEvent("s123456789"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
        }
    }

    @Test
    public void aCrashedRunAsksOnceToSendTheLog() throws InterruptedException {
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        // The app crashes; its crash reporting catches it.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        // join returns after the thread's uncaught-exception handler has run, so the crash is
        // recorded before the activity starts.
        crashing.join();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            assertTrue(dialogTexts().contains(activity.getString(R.string.crash_dialog_message)));
            // The flag is consumed: the next start does not ask again.
            assertFalse(AppPreferences.sharedPreferences.getBoolean("CRASH_OCCURED", false));

            // "Not now" closes the question without sending anything (home's own asks aside).
            shadowOf(activity).clearNextStartedActivities();
            // Earlier started activities were cleared just before, so the null check below sees
            // only what the dismissal starts.
            clickDialogText(activity.getString(R.string.crash_dialog_dismiss));
            assertFalse((Boolean) activity.viewModel.progressState.getValue());
            assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        }
    }

    @Test
    public void aSessionRequestIsSentWaitsForAnExpertAndCanBeCancelled() {
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        // With a request configuration set, home becomes the session request screen.
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "cfg1");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            assertEquals(Arrays.asList(SessionRequestEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));

            ComposeTree.clickText(activity, activity.getString(R.string.session_request_button_title));
            // PendingSessionRequestEvent carries the configuration ID the request was sent with.
            assertEquals(new PendingSessionRequestEvent("cfg1"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_RequestSessionWithConfig")));

            // The core holds the request open: the screen waits for an expert; Cancel withdraws it and closes the screen.
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.launcher_session_request_pending)));
            ComposeTree.clickText(activity, activity.getString(R.string.cancel));
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_CancelSessionRequest")));
            // Cancel pops the pending route and leaves the request screen.
            assertEquals(Arrays.asList(SessionRequestEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));

            // Back withdraws it the same way.
            ComposeTree.clickText(activity, activity.getString(R.string.session_request_button_title));
            // Back goes through the dispatcher, so the activity's registered callback handles it
            // like a real back press.
            activity.getOnBackPressedDispatcher().onBackPressed();
            ComposeTree.settle();
            assertEquals(Arrays.asList(SessionRequestEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));

            // No expert takes the request: the screen closes and says so.
            ComposeTree.clickText(activity, activity.getString(R.string.session_request_button_title));
            // Scenarios answers the open request with the PartnerNotAvailable result code.
            Scenarios.sessionRequestAnswer(SessionRequestResultCode.PartnerNotAvailable.swigValue());
            ComposeTree.settle();
            assertEquals(Arrays.asList(SessionRequestEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.session_request_partner_not_available)));
        }
    }

    @Test
    public void aScannedQrCodeLinkJoinsTheSession() throws ReflectiveOperationException {
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        // The camera permission is granted in advance, so the scanner opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            assertEquals(QrScanned.INSTANCE, activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.qr_scan_hint)));

            // The scanner reads a code that is no link of the app: the error shows, the scanner stays.
            scan(activity, "hello");
            ComposeTree.settle();
            // An unknown text shows the error and leaves QrScanned on top.
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.qr_scan_error)));
            assertEquals(QrScanned.INSTANCE, activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));

            // A session link: the scanner closes and the code is joined (the code screen's spinner
            // never lets the looper idle: run a few tasks only).
            scan(activity, "tvpilotsupport://join?sid=s123456789");
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals(new SessionCodeEvent("s123456789"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
        }
    }

    @Test
    public void aScannedWebsiteLinkOpensAnAfterSalesTicketOrJoinsItsCode() throws ReflectiveOperationException {
        startAtHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // An after-sales link: the scanner closes and the ticket form opens for its configuration.
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            // Clearing first makes the next started intent the ticket form, not something home
            // started earlier.
            shadowOf(activity).clearNextStartedActivities();
            scan(activity, "https://open-ar.vendor.example/AfterSales?configId=cfg5");
            ComposeTree.settle();
            Intent ticket = shadowOf(activity).getNextStartedActivity();
            assertEquals(AfterSalesActivity.class.getName(), ticket.getComponent().getClassName());
            assertEquals("cfg5", ticket.getStringExtra("configId"));
            // The ticket form learns that it was opened from inside the app.
            assertTrue(ticket.getBooleanExtra("initiatedWithInApp", false));
            // The scanner route is gone and only home remains, since the ticket form is its own
            // activity.
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));

            // A session link of the website: the code is joined.
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            scan(activity, "https://open.vendor.example/join?sid=s505606707");
            ComposeTree.settle();
            assertEquals(new SessionCodeEvent("s505606707"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
            assertEquals("s505606707", NativeCore.values.get(activity.getInstantSupportViewModel().nativePtr + ":sessioncode"));
        }
    }

    @Test
    public void aScannedLinkWithAQueryNameNoRouteKnowsStillJoinsItsCode() throws ReflectiveOperationException {
        startAtHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            // The extra source parameter is ignored; only sid decides the code.
            scan(activity, "https://open.vendor.example/join?sid=s505606707&source=poster");
            ComposeTree.settle();
            assertEquals(new SessionCodeEvent("s505606707"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
        }
    }

    @Test
    public void aWebsiteLinkIsForwardedToTheLauncher() {
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        // A session code link: the handler closes and the launcher joins the code.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://open.vendor.example/join?sid=s123456789"));
        // setup runs the handler's whole create path, during which it forwards the link and
        // finishes.
        WebsiteUrlHandlerActivity handler = Robolectric.buildActivity(WebsiteUrlHandlerActivity.class, link).setup().get();
        assertTrue(handler.isFinishing());
        Intent forwarded = shadowOf(handler).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forwarded.getComponent().getClassName());
        // Robolectric does not start the forwarded intent, so the launcher is built here and the
        // intent is delivered with newIntent.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The launcher is up (single task): the link comes as its new intent; the code screen's
            // spinner never lets the looper idle, so run a few tasks only.
            controller.newIntent(forwarded);
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
            MainActivity activity = controller.get();
            assertEquals(new SessionCodeEvent("s123456789"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
        }

        // A session request link stores its configuration; a link without anything known only opens the launcher.
        handler = Robolectric.buildActivity(WebsiteUrlHandlerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://open.vendor.example/request?requestConfigId=cfg%202"))).setup().get();
        // cfg%202 decodes to "cfg 2", and the stored value is "cfg2", so the space is dropped
        // before storing.
        assertEquals("cfg2", Settings.getString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID));
        // This forward carries no data, so the launcher just opens.
        assertEquals(null, shadowOf(handler).getNextStartedActivity().getData());
        handler = Robolectric.buildActivity(WebsiteUrlHandlerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://open.vendor.example/join?sid=s12-34"))).setup().get();
        // The sid s12-34 gives no link to forward; the launcher again opens without data.
        assertEquals(null, shadowOf(handler).getNextStartedActivity().getData());
        // Puts the configuration back to empty, since the handler changed it.
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "");
    }

    /**
     * Skips the EULA and the intro, so the start lands on home.
     */
    private static void startAtHome() {
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
    }

    @Test
    public void homeShowsTheOwnIdCopiesItAndSharesIt() {
        startAtHome();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The window gets focus: the clipboard is read once for a link.
            controller.windowFocusChanged(true);
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // The clipboard flag is cleared once the read has happened.
            assertFalse((Boolean) SettingsStore.INSTANCE.shouldReadClipboard.get());
            // The core's ID for this device, in groups of three digits.
            String id = activity.getClientIdViewModel().getClientId();
            assertEquals(String.valueOf(Scenarios.DEVICE_ID), id.replace(" ", ""));
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.your_id)));

            // A tap on the ID copies it and says so.
            ComposeTree.clickText(activity, id);
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ReportIdClicked")));
            // The clipboard holds the ID in its spaced form.
            assertEquals(id, ClipboardHelper.instance.getText());
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.id_copied, id)));

            // Share offers the ID, without and with its spaces, to the apps that send text.
            shadowOf(activity).clearNextStartedActivities();
            // The share control is an icon, so it is found by its content description.
            clickDescribed(activity, activity.getString(R.string.share_id));
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The shared text is share_id_text filled with the bare DEVICE_ID first and the spaced
            // ID second.
            assertEquals(activity.getString(R.string.share_id_text, String.valueOf(Scenarios.DEVICE_ID), id),
                    ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ReportShareDialog")));
        }
    }

    @Test
    public void backLeavesTheTopRouteThenTheApp() {
        startAtHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, QrScanned.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
            activity.getOnBackPressedDispatcher().onBackPressed();
            ComposeTree.settle();
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));
            // The first back only pops the route; the activity stays.
            assertFalse(activity.isFinishing());
            // Home is the last route: back leaves the app.
            activity.getOnBackPressedDispatcher().onBackPressed();
            // The second back, with home alone on the stack, finishes the activity.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void homeLeadsToTheTutorialAndTheSettings() {
        startAtHome();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            shadowOf(activity).clearNextStartedActivities();
            ComposeTree.clickText(activity, activity.getString(R.string.launcher_home_tutorial));
            Intent tutorial = shadowOf(activity).getNextStartedActivity();
            assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
            // Without ARCore the tutorial runs on its camera scene.
            assertFalse(tutorial.getBooleanExtra("arcore_supported", true));
            // Opening the tutorial is reported to the core.
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ReportTutorialSession")));

            ComposeTree.clickText(activity, activity.getString(R.string.launcher_home_settings));
            assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homesArCoreNoticeRequestsTheInstall() {
        startAtHome();
        // A device that supports ARCore, which is not installed yet.
        ShadowArCoreApk.availability = ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED;
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            assertTrue(dialogTexts().contains(activity.getString(R.string.compatibility_mode_dialog_not_installed_title)));
            clickDialogText(activity.getString(R.string.arcore_request_install_button));
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ReportArCoreInstall")));
            // ARCore took the request: the next resume checks the install again.
            assertTrue(activity.pendingArCoreCheck);
            assertFalse(activity.getTutorialViewModel().getReported());
        } finally {
            // Restores the availability the other tests run with, even when an assertion above
            // failed, since the static field outlives this test.
            ShadowArCoreApk.availability = ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
        }
    }

    @Test
    public void gotItKeepsTheArCoreNoticeAwayAtTheNextStart() {
        startAtHome();
        // The title is read before the activity is up, from the application's resources.
        String title = RuntimeEnvironment.getApplication().getString(R.string.compatibility_mode_dialog_not_supported_title);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            // AR is not available here: home tells so, until the user got it.
            assertTrue(dialogTexts().contains(title));
            clickDialogText(controller.get().getString(R.string.compatibility_mode_dialog_dismiss_button));
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ReportArCoreGotIt")));
        }
        // A second activity over the same preferences: the dismissal must have been stored, not
        // kept in the first activity.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            assertFalse(dialogTexts().contains(title));
        }
    }

    @Test
    public void theCoresUsageLimitationIsShownUntilAcknowledged() {
        startAtHome();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // Fires the core's usage-limitation signal; fire must report 1, and the dialog shows
            // after settling.
            assertEquals(1, NativeCore.fire("IUsageLimitationViewModel_registerForUsageLimitationDialogSignal"));
            ComposeTree.settle();
            assertTrue(dialogTexts().contains(activity.getString(R.string.usage_limitation_text_assistar)));
            clickDialogText(activity.getString(R.string.usage_limitation_button));
            // deviceLazy holds the UsageLimitationDialogState; acknowledging sets its
            // dialogVisible to false.
            assertFalse((Boolean) ((UsageLimitationDialogState) activity.deviceLazy.getValue()).dialogVisible.getValue());
        }
    }

    @Test
    public void refusedNotificationsBringTheSheetToTheirSettings() {
        startAtHome();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // Home asks for notifications once it shows; the user refuses.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Arrays.asList(android.Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(request.requestedPermissions));
            // Answering with PERMISSION_DENIED feeds the refusal to the activity in place of the
            // system dialog.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
            ComposeTree.settle();
            assertTrue(dialogTexts().contains(activity.getString(R.string.notification_bottom_sheet_title)));

            shadowOf(activity).clearNextStartedActivities();
            clickDialogText(activity.getString(R.string.notification_bottom_sheet_settings));
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
            // The settings screen is opened for this app's own package.
            assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
            // The sheet is closed once the settings have been opened.
            assertFalse((Boolean) activity.viewModel.overlayState.getValue());
        }
    }

    @Test
    public void aStoreInstallAsksForAReviewWhenTheCoreSaysSo() {
        startAtHome();
        Application app = RuntimeEnvironment.getApplication();
        // com.android.vending as both initiating and installing package marks a Play Store
        // install.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            // The review view model's native pointer names its core values below.
            long model = ((InAppReviewHelperViewModelNative) activity.inAppReviewViewModelLazy.getValue()).nativePtr;
            assertFalse(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ResetShowRateUsDialogStatus")));
            // The core decides it is time to ask: the store's review flow is requested, and the core's wish is cleared.
            NativeCore.setValue(NativeCore.stablePointer("InAppReviewHelperViewModelNative_ShouldShowRateUsDialog@" + model), true);
            ComposeTree.settle();
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ResetShowRateUsDialogStatus")));
        }
    }

    /** Clicks the clickable node around the one described so (an icon button). */
    private static void clickDescribed(MainActivity activity, String description) {
        for (SemanticsNode n : ComposeTree.nodes(activity)) {
            // ContentDescription holds a list, and contains compares each entry for an exact
            // match.
            if (!n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription())
                    || !n.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) continue;
            // As in disabled, climbs to the nearest clickable ancestor, clicks it and settles; an
            // error is thrown if no described node has one.
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    ComposeTree.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable '" + description + "'");
    }

    /** What the zxing scanner hands its callback when the camera sees a QR code with this text. */
    private static void scan(MainActivity activity, String text) throws ReflectiveOperationException {
        // Walks the window's views for the scanner embedded in the Compose screen.
        BarcodeView view = findScanner(activity.getWindow().getDecorView());
        // The callback field is private, so it is read by reflection; calling barcodeResult
        // directly skips the camera.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    /**
     * Depth-first search returning the first BarcodeView, or null when none is attached, in which
     * case scan fails at the reflective read.
     */
    private static BarcodeView findScanner(android.view.View v) {
        if (v instanceof BarcodeView) return (BarcodeView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                BarcodeView found = findScanner(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialogs up now, newest first (home's ARCore notice may stand beside another one). */
    private static List<android.app.Dialog> showingDialogs() {
        List<android.app.Dialog> out = new ArrayList<>();
        // Keeps only dialogs still showing; inserting each at index 0 reverses the order they were
        // shown in.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.add(0, d);
        return out;
    }

    private static List<ViewRootForTest> dialogRoots() {
        List<ViewRootForTest> out = new ArrayList<>();
        // The activity's own tree does not contain the dialogs' Compose roots, so they are taken
        // from each dialog's window.
        for (android.app.Dialog d : showingDialogs()) out.addAll(ComposeTree.roots(d.getWindow().getDecorView()));
        return out;
    }

    /**
     * Searches the unmerged trees, so a button's text stays on its own child node, then climbs to
     * the nearest clickable ancestor. Dialogs are searched newest first, so the top one wins when
     * two share a text.
     */
    private static void clickDialogText(String text) {
        for (ViewRootForTest root : dialogRoots()) {
            List<SemanticsNode> all = new ArrayList<>();
            collectNodes(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
            for (SemanticsNode n : all) {
                if (!ComposeTree.textsOf(n).contains(text)) continue;
                for (SemanticsNode p = n; p != null; p = p.getParent()) {
                    if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        ComposeTree.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable '" + text + "' in the dialog");
    }

    /**
     * Pre-order walk: each node comes before its children.
     */
    private static void collectNodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collectNodes(child, out);
    }

    @Test
    public void aLinksCustomConfigurationAsksForItsServiceTermsBeforeItsCodeIsJoined() throws ReflectiveOperationException {
        startAtHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            MainActivity activity = controller.get();
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            scan(activity, "https://open.vendor.example/ExternalLink?url=cfg7abc_s123456789");
            ComposeTree.settle();
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, new SessionCodeEvent("s123456789"), new TodoSessionCode("cfg7abc")),
                    new ArrayList<>(activity.viewModel.backStack));
            // The configuration server's copy (revision 3) is loaded and its terms show.
            settleUntil(() -> dialogTexts().stream().anyMatch(t -> t.startsWith("Support through configuration cfg7abc")));
            assertTrue((Boolean) SettingsStore.INSTANCE.serviceTermsAvailable.get());
            // The configuration ID is handed on to the AR state as well.
            assertEquals("cfg7abc", ((ArCoreState) activity.arCoreLazy.getValue()).configId);

            // Accepting the terms stores their revision and closes them: the code is joined.
            clickDialogText(activity.getString(R.string.service_terms_accept_text));
            // The accept control is clicked before the button that closes the terms.
            clickDialogText(activity.getString(R.string.service_terms_button_title));
            // The revision is stored as configuration ID, underscore and revision: cfg7abc with
            // revision 3 gives cfg7abc_3.
            assertEquals("cfg7abc_3", SettingsStore.INSTANCE.serviceTermsRevision.get());
            assertEquals(new SessionCodeEvent("s123456789"), activity.viewModel.backStack.get(activity.viewModel.backStack.size() - 1));
            assertEquals("s123456789", NativeCore.values.get(activity.getInstantSupportViewModel().nativePtr + ":sessioncode"));
        }

        // The next start finds those terms accepted: they don't show again.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The terms check runs in the background, so the looper is settled until it reports no
            // terms.
            settleUntil(() -> !(Boolean) SettingsStore.INSTANCE.serviceTermsAvailable.get());
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), new ArrayList<>(activity.viewModel.backStack));

            // A configuration the server doesn't hold has no terms: its code is joined at once.
            ComposeTree.clickText(activity, activity.getString(R.string.menu_scan_qr));
            scan(activity, "https://open.vendor.example/ExternalLink?url=nocfg00_s987654321");
            // Waits for the code on the view model, since without terms nothing else shows that
            // the check has ended.
            settleUntil(() -> "s987654321".equals(NativeCore.values.get(activity.getInstantSupportViewModel().nativePtr + ":sessioncode")));
            assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, new SessionCodeEvent("s987654321")), new ArrayList<>(activity.viewModel.backStack));
            assertFalse((Boolean) SettingsStore.INSTANCE.serviceTermsAvailable.get());
        }
    }

    /** Lets the looper run while the app's background work (the configuration's download) goes on. */
    private static void settleUntil(java.util.function.BooleanSupplier done) {
        // Up to 100 rounds of 20 ms, about two seconds; on timeout it returns quietly, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ComposeTree.settle();
        }
    }

    /**
     * Gathers every text in the unmerged trees of all showing dialogs, newest dialog first.
     */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (ViewRootForTest root : dialogRoots()) {
            collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        out.addAll(ComposeTree.textsOf(node));
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
    }
}
