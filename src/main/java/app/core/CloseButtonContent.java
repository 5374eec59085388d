package app.core;

import androidx.compose.runtime.Composer;
import com.ixnevan.pilot.R;

public final class CloseButtonContent implements ComposableContent {
    public final long closeColor;

    public CloseButtonContent(long closeColor) {
        this.closeColor = closeColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            IconView.icon(ViewResources.painterResource(R.drawable.tv_close, 0, composer), null, null, this.closeColor, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
