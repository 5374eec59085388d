package app.core;

/** Told by the marking layer about markers, pointers and shapes so they reach the native marking view model. */
public interface MarkingListener {
    void onArrowAdded(CallbackRegistration registration);

    void onDrawingAdded(CallbackRegistration registration);

    void onMarkerSelected(CallbackRegistration registration);

    void onParticipantLeft(long participantId);

    void onPointerAdded(long participantId);

    void deleteAllMarkers(FlagSet flags, boolean notify);

    void onShapeDetected(ShapeType shapeType);

    void onShapeDetectionTriggered();

    void onShapeReverted(ShapeType shapeType);

    void removeMarker(CallbackRegistration registration, FlagSet flags);

    void setActive(boolean active, boolean changed);
}
