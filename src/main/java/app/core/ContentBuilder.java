/*
 * Composes one top-bar action: it looks up the item at index kind, remembers a toggle function
 * bound to the chat view model, and passes the resolved label, the icon id and the toggle to
 * ChatComposables.Action.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One switch of the chat screen's top bar (kind): 0 the chat's translation (ReceiverDispatchFunction 14), 1 the chat
 * preview (ReceiverDispatchFunction 15), each with the label (and icon) its ChatViewModel2 item holds.
 */
public final class ContentBuilder implements Function2<Composer, Integer, Unit> {
    private final Marker marker;
    private final int kind;

    public ContentBuilder(Marker marker, int kind) {
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ChatViewModel2 chat = (ChatViewModel2) marker;
        // kind doubles as the list index, so the list needs at least kind + 1 items.
        ChatPreviewItem item = chat.items.get(kind);
        boolean invalid = composer.changedInstance(chat);
        Object toggle = composer.rememberedValue();
        // The toggle is rebuilt only when the view model instance changes or nothing is remembered
        // yet; any kind other than 0 gets the chat-preview toggle.
        if (invalid || toggle == Composer.Companion.getEmpty()) {
            toggle = kind == 0
                    ? new ReceiverDispatchFunction(0, chat, ChatViewModel2.class, "toggleTranslation", "toggleTranslation()V", 0, 0, 14)
                    : new ReceiverDispatchFunction(0, chat, ChatViewModel2.class, "toggleChatPreview", "toggleChatPreview()V", 0, 0, 15);
            composer.updateRememberedValue(toggle);
        }
        String label = StringResources_androidKt.stringResource(item.label.getIntValue(), composer, 0);
        // A null icon is passed on as resource id 0.
        ChatComposables.Action(label, item.icon == null ? 0 : item.icon.getIntValue(), (Function0) toggle, composer, 0);
        return Unit.INSTANCE;
    }
}
