package app.core;

/**
 * A listener link to the screen that handles a model's actions: kind 14, the tutorial's session
 * toolbar (SessionToolbarModel.listener; its clicks, TutorialClickAction, act on target, the
 * TutorialFragment).
 */
public final class BridgeLink {
    public final int kind;
    public final Object target;

    public BridgeLink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
