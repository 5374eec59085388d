package app.core;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.ixnevan.pilot.activity.AfterSalesActivity;
import core.TicketAttachment;
import core.UriNames;
import java.util.Map;

/**
 * The ticket form's activity results, by kind: 0 the camera (and storage) permissions, 1 the
 * storage permission for the gallery, 2 the photo taken, 3 the images picked. A granted
 * permission goes on to the camera or the picker; a photo or picked image becomes an attachment.
 */
public final class AfterSalesResultCallback implements ActivityResultCallback {
    private final AfterSalesActivity activity;
    private final int kind;

    public AfterSalesResultCallback(AfterSalesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                if (!((Map<?, ?>) result).containsValue(Boolean.FALSE)) {
                    activity.launchCamera();
                } else {
                    Platform.logInfo("AfterSalesActivity", "Camera permission denied");
                }
                return;
            case 1:
                if (Boolean.TRUE.equals(result)) {
                    activity.pickImages();
                } else {
                    Platform.logInfo("AfterSalesActivity", "Storage permission denied");
                }
                return;
            case 2:
                TicketAttachmentViewModel viewModel = activity.ticketCreationViewModel;
                if (Boolean.TRUE.equals(result) && viewModel != null && viewModel.selectedUri != null) {
                    add(viewModel, viewModel.selectedUri);
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                TicketAttachmentViewModel model = activity.ticketCreationViewModel;
                if (activityResult.getResultCode() != -1 || data == null || model == null) {
                    return;
                }
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        add(model, clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    add(model, data.getData());
                }
        }
    }

    private static void add(TicketAttachmentViewModel viewModel, Uri uri) {
        viewModel.attachments.add(new TicketAttachment(uri, UriNames.nameOf(uri)));
    }
}
