package app.core;

/** One named group of a marker model, as a mesh. */
public final class ModelPart {
    public final String name;
    public final GradientShapeDrawable drawable;

    public ModelPart(String name, GradientShapeDrawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
