package app.core;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakePictureServerViewModelNative;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable entry points for the AR screen. Each method is written against the Compose runtime's
 * restart-group and changed-flag protocol. In that protocol, bit 0 of `changed` forces a run, and
 * each parameter owns a 3-bit slot starting at bit 1.
 */
public abstract class ArComposables {
    /**
     * Shows one of two dialogs, chosen by the view model's `visible` flag. When the defaults are
     * computed here, the view model comes from the current store owner.
     */
    public static final void CompatibilityModeDialog(Function0 onDismissRequest, Function0 navigateToPlayStore, Modifier modifier, CompatibilityViewModel compatibilityViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1758840784);
        // Slot 0 (bits 1-3) for onDismissRequest: 4 marks it as changed, 2 as unchanged.
        int dirty = changed | (composer.changedInstance(onDismissRequest) ? 4 : 2);
        Function0 confirmAction = navigateToPlayStore;
        // 0x580 fixes the slots of `modifier` (bits 7-9) and of the view model (bits 10-12). They
        // can then never cause a rerun, so only the two callbacks can.
        int dirtyFlags = dirty | (composer.changedInstance(navigateToPlayStore) ? 32 : 16) | 0x580;
        Modifier resolvedModifier;
        CompatibilityViewModel resolvedViewModel;
        // The mask 0x493 covers bit 0 plus the low bit of each of the four slots. The body is
        // skipped only when all four slots read unchanged (0x492 = 1170) and no forced run was
        // requested.
        if (composer.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            composer.startDefaults();
            int flags;
            // The caller already ran defaults on an earlier pass and they are still valid. The
            // passed modifier and view model are then reused instead of resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                // Clears the view-model slot, because its value is now decided here rather than by
                // the caller.
                flags = dirtyFlags & ~0x1c00;
                resolvedViewModel = compatibilityViewModel;
            } else {
                Object factoryManager = ViewModelFactoryHolder.viewModelFactoryManager;
                // The factory manager must be set before this dialog is composed. If it is unset,
                // composition stops with an exception.
                if (factoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                    throw null;
                }
                // The activity's own factory for this view model (MainActivity keeps it in the same store).
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new ViewModelFactoryLambda(null, 2).invoke();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // The creation extras come from the owner when it supplies them, and are otherwise
                // empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (CompatibilityViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CompatibilityViewModel.class), owner, null, factory, extras, composer, 0, 0);
                resolvedModifier = Modifier.Companion;
                // The defaulted view model is new to this pass, so its slot is cleared just like
                // on the reuse path.
                flags = dirtyFlags & ~0x1c00;
            }
            composer.endDefaults();
            // This one flag picks the title, the message, the button text and the confirm action
            // together.
            boolean notInstalled = (Boolean) resolvedViewModel.visible.getValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            String title;
            String message;
            String buttonText;
            if (notInstalled) {
                // Each branch has its own replaceable group, so the action remembered on this
                // branch never takes the slot of the other branch.
                composer.startReplaceableGroup(975761309);
                title = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_installed_title, composer, 0);
                message = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_installed_message, composer, 0);
                buttonText = StringResources_androidKt.stringResource(R.string.arcore_request_install_button, composer, 0);
                // The action is rebuilt when onDismissRequest's slot reads changed (0b100 in bits
                // 1-3) or when the view model instance differs.
                boolean invalid = (flags & 0xe) == 4 | composer.changedInstance(resolvedViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == emptyMarker) {
                    rememberedValue = new CompatibilityConfirmAction(onDismissRequest, resolvedViewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Only this branch replaces the confirm action. The other branch keeps
                // navigateToPlayStore exactly as passed.
                confirmAction = (Function0) rememberedValue;
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(976135789);
                title = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_supported_title, composer, 0);
                message = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_supported_message, composer, 0);
                buttonText = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_learn_more_button, composer, 0);
                composer.endReplaceableGroup();
            }
            // The dismiss action depends only on the view model, so it survives callback changes.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged || dismissAction == emptyMarker) {
                dismissAction = new CompatibilityDismissAction(resolvedViewModel);
                composer.updateRememberedValue(dismissAction);
            }
            ArDialogCalls.alertDialog((Function0) dismissAction, ComposableLambdaKt.rememberComposableLambda(1986424040, true, new ConfirmButtonContent(confirmAction, resolvedViewModel, buttonText), composer, 54), resolvedModifier,
                    ComposableLambdaKt.rememberComposableLambda(617963430, true, new LambdaDispatcher(6, resolvedViewModel), composer, 54), ComposableLambdaKt.rememberComposableLambda(-750497180, true, new TextLambda(title), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1434727485, true, new TextLambda(message), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = compatibilityViewModel;
        }
        // A null scope means nothing can restart this call, so no update block is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart re-enters with the resolved modifier and view model and the original
            // `changed`. Defaults are therefore not resolved again on restart.
            scope.updateScope(new DialogUpdate(onDismissRequest, navigateToPlayStore, resolvedModifier, resolvedViewModel, changed));
        }
    }
}
