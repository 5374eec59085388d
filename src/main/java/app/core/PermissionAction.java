package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The "Settings" action of the permission-denied message (TutorialFragment): opens this app's
 * system settings page, where the user can grant the permission that was denied.
 */
public final class PermissionAction implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public PermissionAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", view.getContext().getPackageName(), null));
        this.fragment.startActivity(intent);
    }
}
