package app.core;

/** A shape of a scene node that rays from screen touches are tested against (hit tests). */
public abstract class CollisionShape {
    /** Whether the ray hits the shape; on a hit, result holds the distance along the ray and the point. */
    public abstract boolean raycast(Ray ray, RayHit result);

    /** A new shape: this one placed in the scene by the node's transform. */
    public abstract CollisionShape transformed(BaseRenderer renderer);

    /** Sets shape to this one placed in the scene by the node's transform. */
    public abstract void transformInto(BaseRenderer renderer, CollisionShape shape);
}
