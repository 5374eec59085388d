/*
 * Builds a flat rectangle as four vertices with texture coordinates plus six indices, and passes
 * them to setGeometry. The boolean flips the vertical texture coordinate, which turns the gradient
 * upside down.
 */
package app.core;
import kotlin.collections.CollectionsKt;

public final class GradientShapeDrawable extends BooleanPreference {
    public static ComponentBundle createStop(Vector3 vector3, Vector2 texCoord) {
        // Position is copied into the builder's own Vector3 through set, while texCoord is stored
        // by reference.
        EventPayloadBuilder eventPayloadBuilder = new EventPayloadBuilder(1);
        ((Vector3) eventPayloadBuilder.position).set(vector3);
        eventPayloadBuilder.texCoord = texCoord;
        return new ComponentBundle(eventPayloadBuilder);
    }

    public void buildStops(int i, int i2, boolean z) {
        float f3 = 1.0f;
        // With z false, the y=0 edge gets v=0 and the y=height edge gets v=1; z swaps them.
        float f4 = z ? 1.0f : 0.0f;
        if (z) {
            f3 = 0.0f;
        }
        float f5 = (float) i;
        float f6 = (float) i2;
        // Corners go counter-clockwise from the origin. For i=100, i2=50, z=false they are
        // (0,0)→uv(0,0), (100,0)→uv(1,0), (100,50)→uv(1,1), (0,50)→uv(0,1).
        ComponentBundle[] componentBundleArr = {createStop(new Vector3(0.0f, 0.0f, 0.0f), new Vector2(0.0f, f4)), createStop(new Vector3(f5, 0.0f, 0.0f), new Vector2(1.0f, f4)), createStop(new Vector3(f5, f6, 0.0f), new Vector2(1.0f, f3)), createStop(new Vector3(0.0f, f6, 0.0f), new Vector2(0.0f, f3))};
        // two triangles covering the quad
        Integer[] numArr = {0, 1, 2, 0, 2, 3};
        setGeometry(CollectionsKt.listOf(componentBundleArr), CollectionsKt.listOf(numArr));
    }

    public GradientShapeDrawable(int i) {
        super(i);
    }
}
