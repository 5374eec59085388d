/*
 * Composes the chat screen. It resolves a chat view model and a messages view model from the
 * current ViewModelStoreOwner, collects their unread-count, file-count and send-permission flows
 * as state, and builds a two-entry tab list, chat first and files second, which it passes with two
 * derived pane states to a full-size surface. Launched effects keyed on the file count and
 * selected tab, on the chat id and on the chat state run coroutine work. Composition itself also
 * launches work for the last message and marks messages read through the native chat view model.
 * Remembered values are looked up by position, so the order of the remember blocks must stay fixed
 * between compositions.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChatScreenKt {
    /**
     * chatState must be a ChatViewModel, because it is cast unconditionally further down. marker
     * and messagesViewModelHolder are used as passed only when bit 0 of changed is set and the
     * defaults are still valid. Otherwise both are replaced by view models taken from the owner's
     * store.
     */
    public static final void ChatScreen(int chatId, int sessionId, Function0 onClose, ChatState chatState,
            ChatActions chatActions, Modifier modifier, Function0 onEvent, Marker marker,
            MessagesViewModelHolder messagesViewModelHolder, Composer composer, int changed) {
        // Boxed once and reused as the initial value of both count flows, so the badges read 0
        // until each flow emits.
        Integer zero = 0;
        composer.startRestartGroup(-1089372923);
        // Each parameter owns a three-bit slot in this mask. For chatId in the lowest slot, 4
        // means changed and 2 means unchanged. sessionId's 32/16 are the same values shifted three
        // bits higher, and each later slot moves up another three bits. The modifier slot and the
        // last two slots are filled with fixed constants instead of being asked of the composer.
        int dirty = changed | (composer.changed(chatId) ? 4 : 2) | (composer.changed(sessionId) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changed(chatState) ? 2048 : 1024)
                | (composer.changed(chatActions) ? 16384 : 8192) | 0x30000
                | (composer.changedInstance(onEvent) ? 1048576 : 524288) | 0x2400000;
        Modifier modifier1;
        Marker marker1;
        MessagesViewModelHolder holder1;
        // The mask keeps the low bit of every slot plus bit 0. If the result equals the pattern in
        // which every slot reads unchanged, the body is skipped and the previous output is kept.
        // Bit 0 is also handed over separately.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            int dirty1;
            Marker chatModel;
            // The caller already resolved the defaults and they are still valid, so the passed
            // modifier, marker and holder are reused and no view models are created.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                holder1 = messagesViewModelHolder;
                // Clears bits 22 to 27, the slots of marker and messagesViewModelHolder, so later
                // checks ignore those two parameters. The same mask is applied in the branch
                // below.
                dirty1 = dirty & 0xf03fffff;
                chatModel = marker;
            } else {
                // ViewModelFactories.current must be set before this screen composes; otherwise an
                // uninitialized-property exception naming factory is thrown.
                if (ViewModelFactories.current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                // The initializer is given sessionId and chatId. It only runs if the store has no
                // ChatViewModel2 yet.
                ChatViewModelInitializer chatInitializer = new ChatViewModelInitializer(sessionId, chatId);
                builder.addInitializer(Reflection.getOrCreateKotlinClass(ChatViewModel2.class), chatInitializer);
                ViewModelProvider.Factory initializers = builder.build();
                // The owner is whatever LocalViewModelStoreOwner provides at this point in the
                // tree, usually the enclosing activity, fragment or navigation entry.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that expose default creation extras pass them to the factory; any other
                // owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The key is null, so the store is keyed by class alone. An existing
                // ChatViewModel2 in this owner is returned as is, and the chatId and sessionId
                // above apply only when it is first created.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel2.class),
                        owner, null, initializers, extras, composer, 0, 0);
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) viewModel;
                // The callback is replaced only when onEvent is non-null, so a null argument
                // leaves any earlier callback in place.
                if (onEvent != null) {
                    chatViewModel2.eventCallback = onEvent;
                }
                // chatModel is the same object as chatViewModel2; only the static type differs.
                chatModel = (Marker) viewModel;
                if (ViewModelFactories.current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder builder2 = new InitializerViewModelFactoryBuilder();
                // Built the same way as the chat view model: keyed only by the MessagesViewModel
                // class, with sessionId reaching the initializer only on first creation.
                MessagesViewModelInitializer messagesInitializer = new MessagesViewModelInitializer(sessionId, 6);
                builder2.addInitializer(Reflection.getOrCreateKotlinClass(MessagesViewModel.class), messagesInitializer);
                ViewModelProvider.Factory initializers2 = builder2.build();
                ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner2 == null) {
                    ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                holder1 = (MessagesViewModelHolder) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(MessagesViewModel.class), owner2, null, initializers2, extras2, composer, 0, 0);
                // This branch composes with the empty Modifier rather than the modifier argument.
                modifier1 = Modifier.Companion;
                dirty1 = dirty & 0xf03fffff;
            }
            composer.endDefaults();
            // Fails with ClassCastException if chatState is not a ChatViewModel. The native view
            // model and the list state are both read from it.
            ChatViewModel chatViewModel = (ChatViewModel) chatState;
            ChatViewModelNative chatViewModelNative = chatViewModel.nativeChatViewModel;
            LazyListState visibleRange = chatViewModel.scrollGate;
            // The composer subscribes to the flow, and every new value recomposes this function.
            State unreadState = SnapshotStateKt.collectAsState(chatViewModel.unreadMessageCount, zero, null,
                    composer, 48, 2);
            State fileCountState = SnapshotStateKt.collectAsState(((MessagesViewModel) holder1).newFileCount, zero, null, composer, 48, 2);
            State sendAllowedState = SnapshotStateKt.collectAsState(chatViewModel.chatSendAllowed,
                    Boolean.FALSE, null, composer, 48, 2);
            // Created on first composition only and reused afterwards. The derived state
            // recomputes whenever the send-permission state it reads changes.
            Object chatPaneValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (chatPaneValue == empty) {
                chatPaneValue = SnapshotStateKt.derivedStateOf(new ChatStateEffect(chatModel, sendAllowedState, 0));
                composer.updateRememberedValue(chatPaneValue);
            }
            State chatPaneState = (State) chatPaneValue;
            Object filesPaneValue = composer.rememberedValue();
            if (filesPaneValue == empty) {
                // Same construction as the chat pane, with a final argument of 1 instead of 0,
                // stored in the next remembered slot.
                filesPaneValue = SnapshotStateKt.derivedStateOf(new ChatStateEffect(chatModel, sendAllowedState, 1));
                composer.updateRememberedValue(filesPaneValue);
            }
            State filesPaneState = (State) filesPaneValue;
            Integer fileCount = ((Number) fileCountState.getValue()).intValue();
            ChatViewModel2 chatViewModel2 = (ChatViewModel2) chatModel;
            Integer selectedTab = chatViewModel2.selectedTab.getIntValue();
            // The non-short-circuit | makes every changed call run. Each call consumes one
            // tracking slot, so all three must execute on every composition to keep the slots
            // aligned.
            boolean unreadInvalid = composer.changed(fileCountState) | composer.changedInstance(chatModel)
                    | composer.changedInstance(holder1);
            Object unreadEffect = composer.rememberedValue();
            if (unreadInvalid || unreadEffect == empty) {
                // Rebuilt whenever the file-count state or either view model instance differs, so
                // the effect never holds stale references.
                unreadEffect = new ChatUnreadEffect(chatModel, holder1, fileCountState, null, 0);
                composer.updateRememberedValue(unreadEffect);
            }
            // Cancels the running coroutine and starts this lambda again whenever the file count
            // or the selected tab index changes.
            EffectsKt.LaunchedEffect(fileCount, selectedTab, (Function2) unreadEffect, composer, 0);
            Integer chatKey = chatId;
            int stateBits = dirty1 & 0x1c00;
            // stateBits equals 2048 when the chatState slot reads changed, and (dirty1 & 0xe)
            // equals 4 when the chatId slot reads changed. For example, a new chatId puts 4 in
            // bits 1 to 3 and forces a fresh lambda.
            boolean chatEffectInvalid = stateBits == 2048 | (dirty1 & 0xe) == 4 | composer.changedInstance(holder1);
            Object chatEffect = composer.rememberedValue();
            if (chatEffectInvalid || chatEffect == empty) {
                chatEffect = new ChatEffectLambda(chatId, chatState, holder1, null);
                composer.updateRememberedValue(chatEffect);
            }
            // Keyed only on chatId. A new chatId restarts the effect, but a changed chatState
            // alone only swaps the remembered lambda without restarting it.
            EffectsKt.LaunchedEffect(chatKey, (Function2) chatEffect, composer, 0);
            String chatTitle = StringResources_androidKt.stringResource(R.string.chat_tab_title, composer, 0);
            ProvidableCompositionLocal colorsLocal = ChatTheme.localColors;
            // The colours are read from the theme's composition local, so a theme change
            // recomposes this screen.
            long chatPrimary = ((ChatColors) composer.consume(colorsLocal)).primary;
            long chatSecondary = ((ChatColors) composer.consume(colorsLocal)).secondary;
            int unreadCount = ((Number) unreadState.getValue()).intValue();
            boolean chatClickInvalid = composer.changedInstance(chatModel) | stateBits == 2048;
            Object chatClick = composer.rememberedValue();
            // The click handler is rebuilt when the chat model instance or chatState changes, so
            // it never holds stale objects.
            if (chatClickInvalid || chatClick == empty) {
                chatClick = new ChatLambdaFactory(13, chatModel, chatState);
                composer.updateRememberedValue(chatClick);
            }
            Function0 onChatTab = (Function0) chatClick;
            // The key and the final flag argument keep this lambda stable across compositions
            // while its captured chatState and send state are updated.
            ComposableLambda chatContent = ComposableLambdaKt.rememberComposableLambda(-1533642569, true, new ComposeLambda2(6, chatState, sendAllowedState), composer, 54);
            ChatTabItem chatTabItem = new ChatTabItem(chatTitle, chatPrimary, chatSecondary, unreadCount, onChatTab,
                    chatContent);
            String filesTitle = StringResources_androidKt.stringResource(R.string.files_tab_title, composer, 0);
            long filesPrimary = ((ChatColors) composer.consume(colorsLocal)).primary;
            long filesSecondary = ((ChatColors) composer.consume(colorsLocal)).secondary;
            // The files badge shows the same file count that keys the unread effect above.
            int fileBadge = ((Number) fileCountState.getValue()).intValue();
            boolean filesClickInvalid = composer.changedInstance(chatModel) | composer.changedInstance(holder1);
            Object filesClick = composer.rememberedValue();
            if (filesClickInvalid || filesClick == empty) {
                filesClick = new ChatLambdaFactory(14, chatModel, holder1);
                composer.updateRememberedValue(filesClick);
            }
            // The order is fixed: index 0 is the chat tab and index 1 is the files tab.
            ChatTabItem[] tabs = new ChatTabItem[2];
            tabs[0] = chatTabItem;
            Function0 onFilesTab = (Function0) filesClick;
            ComposableLambda filesContent = ComposableLambdaKt.rememberComposableLambda(562192982, true, new LambdaDispatcher(4, chatActions), composer, 54);
            tabs[1] = new ChatTabItem(filesTitle, filesPrimary, filesSecondary, fileBadge, onFilesTab, filesContent);
            List tabList = CollectionsKt.listOf(tabs);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is created once and tied to this composition, so coroutines launched
                // in it are cancelled when the screen leaves composition.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            int stateChanged = stateBits != 2048 ? 0 : 1;
            Object stateEffect = composer.rememberedValue();
            if (stateChanged != 0 || stateEffect == empty) {
                // Depends only on chatState, so the lambda is rebuilt only when that parameter's
                // slot reads changed.
                stateEffect = new ChatEffectLambda(chatState, null, 20);
                composer.updateRememberedValue(stateEffect);
            }
            // Restarts whenever a different chatState instance is passed.
            EffectsKt.LaunchedEffect(chatState, (Function2) stateEffect, composer, 0);
            // Conditional content sits inside replace groups, so the remembered slots after this
            // block keep the same positions whichever branch runs.
            composer.startReplaceGroup(1084810693);
            WindowInsets ime = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            ime.getBottom(density);
            // getLastIndex returns -1 for an empty list, so 5 messages give 4 and no messages skip
            // the block.
            int lastIndex = CollectionsKt.getLastIndex(chatViewModel.messages);
            if (lastIndex >= 0) {
                composer.startReplaceGroup(-904739591);
                // getCanScrollForward is false when the list already shows its end, so this branch
                // runs only while the view is at the bottom.
                if (!visibleRange.getCanScrollForward()) {
                    composer.startReplaceGroup(-904627464);
                    boolean scrollInvalid = composer.changed(visibleRange) | composer.changed(lastIndex);
                    Object scrollEffect = composer.rememberedValue();
                    if (scrollInvalid || scrollEffect == empty) {
                        scrollEffect = new ChatMessageEffect(visibleRange, lastIndex, null, 1);
                        composer.updateRememberedValue(scrollEffect);
                    }
                    // This launch runs during composition itself, so every composition that
                    // reaches this point starts another coroutine, not just the first one.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) scrollEffect);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-904508300);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-904498380);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Object readValue = composer.rememberedValue();
            if (readValue == empty) {
                // Derived once from chatState. The Long it yields is re-read on each composition
                // below.
                readValue = SnapshotStateKt.derivedStateOf(new ChatReadEffect(chatState, 2));
                composer.updateRememberedValue(readValue);
            }
            Number readId = (Long) ((State) readValue).getValue();
            // A null or negative id means there is nothing to mark. Otherwise the native view
            // model marks that single message read through its raw pointer.
            if (readId != null) {
                long messageId = readId.longValue();
                if (messageId >= 0L) {
                    IChatViewModelSWIGJNI.ChatViewModelNative_ReadMessageById(chatViewModelNative.swigCPtr,
                            chatViewModelNative, messageId);
                }
            }
            // Every message is marked read only while the list is at its end and the selected tab
            // index is 0.
            if (!visibleRange.getCanScrollForward() && chatViewModel2.selectedTab.getIntValue() == 0) {
                IChatViewModelSWIGJNI.ChatViewModelNative_MarkAllMessagesRead(chatViewModelNative.swigCPtr,
                        chatViewModelNative);
            }
            // The surface fills all available space after the chosen modifier, and its content
            // lambda receives the tabs, the actions, onClose and both pane states.
            ChatComposables.Surface(modifier1.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ComposableLambdaKt.rememberComposableLambda(1510017760, true, new ComposeLambda3(chatModel, chatState,
                            tabList, chatActions, onClose, filesPaneState, chatPaneState), composer, 54),
                    composer, 0);
            marker1 = chatModel;
        } else {
            // Skipped composition keeps the caller's arguments so the restart below replays them
            // unchanged.
            composer.skipToGroupEnd();
            modifier1 = modifier;
            marker1 = marker;
            holder1 = messagesViewModelHolder;
        }
        // A non-null scope means this function can be recomposed on its own. The restart lambda
        // re-invokes it with the resolved modifier, marker and holder, so a recomposition reuses
        // the view models created here.
        ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new ChatScreenRestart(chatId, sessionId, onClose, chatState, chatActions,
                    modifier1, onEvent, marker1, holder1, changed));
        }
    }
}
