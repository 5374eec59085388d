package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.AfterSalesActivity;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.io.File;

// Two-argument function whose behaviour is selected by kind; target holds the captured value.
public final class LambdaDispatcher implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object a1, Object a2) {
        // Every branch casts target, a1 and a2 to the types that kind expects, so a mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0: {
                AfterSalesActivity target = (AfterSalesActivity) this.target;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                // The first argument is false only when the low two bits of changed equal 2 (for
                // example changed = 6 gives false); bit 0 of changed goes in as is.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object current = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The state is created once, when the read value is Composer.Companion.getEmpty().
                    // Later passes reuse the object already returned by composer.rememberedValue().
                    if (current == empty) {
                        current = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(current);
                    }
                    MutableState attachmentSheetVisible = (MutableState) current;
                    // The limit of 10 is passed as the format argument of the string resource.
                    String attachmentLimitMessage = StringResources_androidKt.stringResource(R.string.after_sales_attachment_limit, new Object[]{10}, composer, 0);
                    Object[] saveableInputs = new Object[0];
                    Object initializer = composer.rememberedValue();
                    if (initializer == empty) {
                        initializer = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(initializer);
                    }
                    // The initializer is cached the same way as the visibility state above, so
                    // rememberSaveable receives the same Function0 on each pass.
                    MutableState savedState = (MutableState) RememberSaveableKt.<Object>rememberSaveable(saveableInputs, (Saver<Object, ? extends Object>) null, (String) null, (Function0<Object>) initializer, composer, 0, 6);
                    TicketForm.Surface(ComposableLambdaKt.rememberComposableLambda(-1184014608, true, new ProviderLambda(target, attachmentLimitMessage, savedState, attachmentSheetVisible), composer, 54), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatActions target3 = (ChatActions) this.target;
                Composer composer = (Composer) a1;
                int changed2 = (Integer) a2;
                if (composer.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int identityHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentComposable = composer.getCurrentCompositionLocalMap();
                    Modifier materializedFileBrowserModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 setDefaults = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Exactly one of composer.createNode(setDefaults) or composer.useNode() runs before the
                    // property setters below.
                    if (composer.getInserting()) {
                        composer.createNode(setDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.setNode(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.setNode(currentComposable, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.setNode(Integer.valueOf(identityHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.setNode(materializedFileBrowserModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // Both branches pass a different key to composer.startReplaceGroup and end with
                    // composer.endReplaceGroup(), so each path makes the same pairing calls before the
                    // closing composer.endNode().
                    if (target3 == null) {
                        composer.startReplaceGroup(-115822201);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-115822200);
                        // This cast assumes every non-null ChatActions reaching this kind is a
                        // FileDownloadController.
                        FileDownloadController fileBrowserData = (FileDownloadController) target3;
                        File rootDir = fileBrowserData.rootFile;
                        File currentDirectory = (File) fileBrowserData.currentFileState.getValue();
                        boolean invalid2 = composer.changedInstance(target3);
                        Object current3 = composer.rememberedValue();
                        if (invalid2 || current3 == Composer.Companion.getEmpty()) {
                            // The navigateUp reference is cached and is recreated only when
                            // target3 changes or the slot is still empty.
                            current3 = new ReceiverDispatchFunction(0, target3, ChatActions.class, "navigateUp", "navigateUp()V", 0, 0, 13);
                            composer.updateRememberedValue(current3);
                        }
                        FileBrowserViews.showFolderHeader(rootDir, currentDirectory, (Function0) current3, null, composer, 6);
                        FileBrowserViews.showFileList(fileBrowserData.actionQueue, StringResources_androidKt.stringResource(R.string.empty_files_title, composer, 0), StringResources_androidKt.stringResource(R.string.empty_files_description, composer, 0), null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CompatibilityViewModel viewModel2 = (CompatibilityViewModel) this.target;
                Composer composer = (Composer) a1;
                int changed4 = (Integer) a2;
                if (composer.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    boolean invalid3 = composer.changedInstance(viewModel2);
                    Object current4 = composer.rememberedValue();
                    if (invalid3 || current4 == Composer.Companion.getEmpty()) {
                        current4 = new CompatibilityDismissAction(viewModel2);
                        composer.updateRememberedValue(current4);
                    }
                    ArDialogCalls.textButton((Function0) current4, StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_dismiss_button, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ChatState target4 = (ChatState) this.target;
                Composer composer = (Composer) a1;
                int changed3 = (Integer) a2;
                if (composer.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    ChatViewModel chatViewModel = (ChatViewModel) target4;
                    // Both branches make a matching a0/q(false) pair with different keys, and only
                    // the allowed branch emits ChatText.
                    if (((Boolean) chatViewModel.isTranslationAllowed.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-509131153);
                        ChatTextKt.ChatText((String) chatViewModel.languageLabelState.getValue(), null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-509028326);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PagerState state = (PagerState) this.target;
                Composer composer = (Composer) a1;
                IntroScreenKt.IntroText(state, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // The other kinds' cases wait in LambdaDispatcherUnreached.java and LambdaDispatcherLibraryCopy.java.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    public final Object target;


    // The first int is not used; only the second selects the behaviour.
    public LambdaDispatcher(int i,int param, Object target) {
        this.kind = param;
        this.target = target;
    }
    public LambdaDispatcher(int param, Object target) {
        this.kind = param;
        this.target = target;
    }
}
