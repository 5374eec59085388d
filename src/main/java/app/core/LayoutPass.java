/*
 * Names four layout passes: lookahead measurement and placement, then regular measurement and
 * placement.
 */
package app.core;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
