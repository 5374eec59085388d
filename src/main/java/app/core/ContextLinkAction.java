package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The legal agreement screen's links: 3 and 5 open the licence agreement, 4 and 6 the data
 * processing agreement (inline links and the compact mode's buttons), 2 the privacy policy.
 */
public final class ContextLinkAction implements Function0 {
    public final Context context;
    public final int kind;

    public ContextLinkAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 5:
                LegalAgreementScreenKt.openEulaUrl(context);
                break;
            case 4:
            case 6:
                LegalAgreementScreenKt.openDpaUrl(context);
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.settings_privacy_policy_url)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the link; nothing to do.
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
