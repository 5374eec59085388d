package app.core;

/** The chat of a session as its screens see it; ChatViewModel is the one implementation. */
public interface ChatState {
    /** Asks the native chat for the messages sent so far; they arrive through the history callback. */
    void loadHistory();

    /** Sends the typed message (without outer blanks) to the session; the input is cleared once the core takes it. */
    void sendMessage();
}
