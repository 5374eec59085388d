package app.core;

/** The kind of a placed marker, in the native marker types' order (see MarkingViewModelHolder.toNativeMarkerType). */
public enum ToolMode {
    Arrow,
    Drawing,
    FadingArrow,
    FadingDrawing
}
