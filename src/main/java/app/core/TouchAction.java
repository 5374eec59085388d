/*
 * Closed set of four touch event kinds; ordinals follow declaration order.
 */
package app.core;

public enum TouchAction {
    Up,
    Drag,
    Timeout,
    Cancel
}
