/*
 * Tests the Bluetooth permission prompt composed into a plain ComponentActivity. Each test answers
 * the request for BLUETOOTH_CONNECT by delivering the permission screen's result to the activity,
 * then checks what the prompt does. A grant calls the granted callback once. A first refusal with
 * a rationale shows a dialog whose allow button asks again, and a second refusal closes the
 * dialog, after which the prompt does not ask again on pause and resume.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** In session, without the Bluetooth permission: the prompt asks for it, and each answer is followed. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPermissionTest {
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;
    /**
     * Counts calls of the prompt's granted callback.
     */
    private int granted;

    @Before
    public void showPrompt() {
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            BluetoothPermissionKt.BluetoothPermissionContent(() -> {
                granted++;
                return Unit.INSTANCE;
            }, null, composer, 0);
            return Unit.INSTANCE;
        });
        // Lets the composition run, so the prompt has made its first permission request before a
        // test answers it.
        ComposeTree.settle();
    }

    /**
     * Checks that the last request is for BLUETOOTH_CONNECT alone, answers it, and returns it so
     * tests can compare requests by identity.
     */
    private PermissionsRequest answer(int result) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT}, request.requestedPermissions);
        // As the system's permission screen answers it.
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The result carries the requested names and one result code in the extras that the
        // request-permissions contract reads, with RESULT_OK as the system screen returns.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        ComposeTree.settle();
        return request;
    }

    @Test
    public void grantingStartsTheHeadset() {
        // Also granted in the shadow application, so a check of the permission made after the
        // answer sees it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted);
    }

    @Test
    public void firstRefusalExplainsAndAsksAgainSecondIsFinal() {
        // With a rationale to show, the first refusal leads to the explanation dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, true);
        PermissionsRequest first = answer(PackageManager.PERMISSION_DENIED);
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : ComposeTree.roots(explanation.getWindow().getDecorView())) {
            nodes.add(root.getSemanticsOwner().getRootSemanticsNode());
        }
        String allow = activity.getString(R.string.permission_dialog_allow);
        // The list grows as each node's children are appended, which gives a breadth-first walk
        // over every semantics node in the dialog.
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            nodes.addAll(node.getChildren());
            // Clicks each clickable node whose texts include the allow label.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeTree.textsOf(node).contains(allow)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
        }
        ComposeTree.settle();
        PermissionsRequest second = answer(PackageManager.PERMISSION_DENIED);
        // A new request object shows that the prompt asked a second time.
        assertNotSame(first, second);
        assertFalse(explanation.isShowing());
        // Declined for this session: resuming the window does not ask again.
        controller.pause().resume();
        ComposeTree.settle();
        // Still the second request, so resuming made no new one.
        assertSame(second, shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, granted);
    }
}
