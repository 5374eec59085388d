/*
 * Holds every argument of one ChatScreen call so that Compose can call it again. invoke replays
 * the ten captured values with the composer it is handed and ignores its second argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ChatScreen with the same arguments when its scope recomposes. */
public final class ChatScreenRestart implements Function2<Composer, Integer, Unit> {
    private final int chatId;
    private final int sessionId;
    private final Function0 onClose;
    private final ChatState chatState;
    private final ChatActions chatActions;
    private final Modifier modifier;
    private final Function0 onEvent;
    private final Marker marker;
    private final MessagesViewModelHolder holder;
    /**
     * The changed mask of the original call; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    private final int changed;

    public ChatScreenRestart(int chatId, int sessionId, Function0 onClose, ChatState chatState, ChatActions chatActions,
            Modifier modifier, Function0 onEvent, Marker marker, MessagesViewModelHolder holder, int changed) {
        this.chatId = chatId;
        this.sessionId = sessionId;
        this.onClose = onClose;
        this.chatState = chatState;
        this.chatActions = chatActions;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.marker = marker;
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The arguments go back in their captured order. Swapping chatId and sessionId, both ints,
        // would still compile but show the wrong chat.
        ChatScreenKt.ChatScreen(chatId, sessionId, onClose, chatState, chatActions, modifier, onEvent, marker, holder,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
