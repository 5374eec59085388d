/*
 * Holds one call's arguments to FileBrowserViews.showFileItem so that, when Compose restarts that
 * call's scope, invoke can repeat it with the same values. The nine fields are set once in the
 * constructor and read only by invoke.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts FileBrowserViews.showFileItem with its captured arguments when its scope recomposes. */
public final class FileItemWrapper implements Function2<Composer, Integer, Unit> {
    private final String fileName;
    private final String sender;
    private final String dateAndTime;
    private final Function0 onClick;
    private final Bitmap bitmap;
    private final int iconRes;
    private final FileCategory fileCategory;
    private final Modifier modifier;
    private final int flags;

    public FileItemWrapper(String fileName, String sender, String dateAndTime, Function0 onClick, Bitmap bitmap,
            int iconRes, FileCategory fileCategory, Modifier modifier, int flags) {
        this.fileName = fileName;
        this.sender = sender;
        this.dateAndTime = dateAndTime;
        this.onClick = onClick;
        this.bitmap = bitmap;
        this.iconRes = iconRes;
        this.fileCategory = fileCategory;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer the runtime passes is ignored; the captured flags are used instead, with bit
        // 0 set so the restarted call runs rather than skipping, and passed through
        // updateChangedFlags to adapt them for a restart.
        FileBrowserViews.showFileItem(fileName, sender, dateAndTime, onClick, bitmap, iconRes, fileCategory, modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
