package app.core;

import android.util.Size;

import kotlin.jvm.functions.Function0;

/**
 * A participant's marker in the AR scene, an arrow or a drawing: its colours and kind, the anchor
 * it hangs from, its selection, and its fading. A fading marker runs anchorTask (its removal) once
 * fadeStart has passed.
 */
public abstract class Marker2 extends BaseRenderer {
    public final LayoutVariant color;
    public final LayoutVariant selectedColor;
    public final ToolMode type;
    public ArAnchor anchor;
    public Size viewportSize;
    public BaseRenderer activeRenderer;
    public Function0 anchorTask;
    public boolean selected;
    public boolean selectable = true;
    public boolean billboard = true;
    public boolean fading;
    public long fadeStart;
    /** Set while the scene's depth image hides the marker behind real surfaces: its parts then take the depth texture each frame. */
    public boolean updateTextures;

    public Marker2(LayoutVariant color, LayoutVariant selectedColor, ToolMode type) {
        this.color = color;
        this.selectedColor = selectedColor;
        this.type = type;
    }

    /**
     * Whether the marker is of a fading kind (fading arrow or drawing): such a marker gets the task
     * that removes it once it has faded, and can't be picked up to be moved.
     */
    public final boolean isAnchored() {
        return type == ToolMode.FadingArrow || type == ToolMode.FadingDrawing;
    }

    /** Hangs the marker from the anchor, so that it follows the anchor's pose. */
    public final void setAnchor(ArAnchor value) {
        anchor = value;
        value.add(this);
    }

    public final void attach(ArAnchor value) {
        setAnchor(value);
    }

    /** The direction the marker's face points to. */
    public Vector3 getNormal() {
        return new Vector3(0.0f, 0.0f, 1.0f);
    }

    public final Quaternion getRotation() {
        Quaternion rotation = new Quaternion();
        rotation.copyFrom(orientation);
        return rotation;
    }

    public final void setRotation(Quaternion value) {
        orientation.copyFrom(value);
        updateTransform();
    }

    /** Takes the marker out of the scene. */
    public final void destroy() {
        if (parent != null) {
            parent.remove(this);
        }
    }

    @Override
    public void update() {
        Function0 task = anchorTask;
        if (fading && task != null && System.currentTimeMillis() >= fadeStart) {
            anchorTask = null;
            task.invoke();
        }
    }
}
