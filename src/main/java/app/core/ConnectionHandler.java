/*
 * Defines a contract for binding a session with a set, answering count, item, listener and title
 * queries, reporting connected, enabled and visible flags, resetting, and setting an observer,
 * label and listener.
 */
package app.core;

import java.util.Set;

public interface ConnectionHandler {
    void bindSession(SessionContext multiChoiceItemViewHolder, Set iconInfo);

    int getCount();

    ItemInfo[] getItems();

    Set getListeners();

    String getTitle();

    boolean isConnected();

    boolean isEnabled();

    boolean isVisible();

    void reset();

    void setCallback(StatusObserver observer);

    void setLabel(String label);

    void setListener(Callback callback);
}
