package app.core;

import java.util.ArrayList;

/**
 * A node of the AR scene graph: a position, orientation and scale relative to its parent, its
 * children and optional content. Renderers extend it and override update and draw; the scene's
 * render events walk the tree from its root.
 */
public class BaseRenderer {
    /** The event that renders a frame: every enabled node updates, then draws. */
    public static final int EVENT_FRAME = 22;
    /** The event that closes the scene: every node is detached. */
    public static final int EVENT_CLOSE = 20;

    public BaseRenderer parent;
    public final ArrayList children = new ArrayList();
    public final Quaternion orientation = new Quaternion();
    public final Vector3 scale = new Vector3(1.0f, 1.0f, 1.0f);
    public boolean enabled = true;
    public Renderable content;
    /** The node that receives this node's events after it (see linkTo). */
    public BaseRenderer linked;
    private final Vector3 position = new Vector3();
    private final Matrix4 local = new Matrix4();
    private final Matrix4 world = new Matrix4();

    public BaseRenderer() {
    }

    public void update() {
    }

    public void draw() {
    }

    /** Called when the node leaves its parent or the scene closes. */
    public void onDetach() {
    }

    public final Vector3 getPosition() {
        return new Vector3(position.x, position.y, position.z);
    }

    public final void setPosition(Vector3 value) {
        position.set(value);
        updateTransform();
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    /** Shows or hides the node with its subtree: a hidden node neither updates nor draws. */
    public final void setVisible(boolean value) {
        enabled = value;
        for (Object child : children) {
            ((BaseRenderer) child).setVisible(value);
        }
    }

    /** Takes the node out of the scene (its parent's children). */
    public final void dispose() {
        if (parent != null) {
            parent.remove(this);
        }
    }

    public final void setContent(Renderable value) {
        content = value;
    }

    public final void attachRenderer(Renderable value) {
        setContent(value);
    }

    /** Rebuilds the local transform from position, orientation and scale. */
    public final void updateTransform() {
        local.compose(position, orientation, scale);
    }

    /** Sets the local transform directly. */
    public final void setTransform(Matrix4 value) {
        local.set(value.values);
    }

    /** The node's transform in the scene: its parent's transform times its own. */
    public final Matrix4 transform() {
        if (parent == null) {
            world.set(local.values);
        } else {
            android.opengl.Matrix.multiplyMM(world.values, 0, parent.transform().values, 0, local.values, 0);
        }
        return world;
    }

    /** A copy of the node's transform in the scene. */
    public final Matrix4 getModelMatrix() {
        Matrix4 copy = new Matrix4();
        copy.set(transform().values);
        return copy;
    }

    /** A copy of the node's transform in the scene's projected (screen) frame. */
    public final Matrix4 getProjectionMatrix() {
        return getModelMatrix();
    }

    public final void add(BaseRenderer child) {
        if (child.parent != null) {
            child.parent.remove(child);
        }
        child.parent = this;
        children.add(child);
    }

    public final void attach(BaseRenderer child) {
        add(child);
    }

    public final void remove(BaseRenderer child) {
        if (children.remove(child)) {
            child.parent = null;
            child.onDetach();
        }
    }

    /** Events sent to this node go on to the given one after it. */
    public final void linkTo(BaseRenderer other) {
        linked = other;
    }

    /** Sends the event to this node and its subtree, parents before their children. */
    public final void dispatch(RenderEvent event) {
        handle(event);
        for (Object child : new ArrayList(children)) {
            ((BaseRenderer) child).dispatch(event);
        }
        if (linked != null) {
            linked.dispatch(event);
        }
    }

    /** Sends the event to the subtree, children before their parents. */
    public final void dispatchAfter(RenderEvent event) {
        if (linked != null) {
            linked.dispatchAfter(event);
        }
        for (Object child : new ArrayList(children)) {
            ((BaseRenderer) child).dispatchAfter(event);
        }
        handle(event);
    }

    /** Calls the function with this node, then its subtree, then the linked node's. */
    public final void forEachNode(kotlin.jvm.functions.Function1 function) {
        function.invoke(this);
        for (Object child : new ArrayList(children)) {
            ((BaseRenderer) child).forEachNode(function);
        }
        if (linked != null) {
            linked.forEachNode(function);
        }
    }

    private void handle(RenderEvent event) {
        if (event.kind == EVENT_CLOSE) {
            onDetach();
        } else if (event.kind == EVENT_FRAME && enabled) {
            update();
            draw();
        }
    }
}
