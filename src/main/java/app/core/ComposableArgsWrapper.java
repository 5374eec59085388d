package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a FileBrowserViews part with its captured arguments when its scope recomposes: kind 5 showFileList,
 * kind 6 showFolderHeader.
 */
public final class ComposableArgsWrapper implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Modifier modifier;
    private final int flags;
    private final int kind;

    public ComposableArgsWrapper(Object first, Object second, Object third, Modifier modifier, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        if (kind == 5) {
            FileBrowserViews.showFileList((List) first, (String) second, (String) third, modifier, composer, changed);
        } else if (kind == 6) {
            FileBrowserViews.showFolderHeader((File) first, (File) second, (Function0) third, modifier, composer, changed);
        } else {
            throw new IllegalArgumentException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
