/*
 * Callback that sets the scale and pivot of a LayerTransform from a ScaleState held by the source.
 * It scales by how far the state's current value sits below its range maximum, relative to a
 * height read from the layer. The kind field picks the direction: kind 0 enlarges, and any other
 * kind applies the reciprocal.
 */
package app.core;

import androidx.compose.runtime.FloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAdjuster implements Function1 {

    public final int kind;

    public final ScaleSource source;

    public ScaleAdjuster(ScaleSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerTransform layer = (LayerTransform) obj;
        switch (this.kind) {
            case 0: {
                ScaleState state = this.source.state;
                float current = ((FloatState) state.currentValue).getFloatValue();
                float limit = state.getRange().getMax();
                // The shortfall below the range maximum is never negative. With max 100 and
                // current 60, extra is 40; at or above 100 it is 0, which resets the scale to 1.
                float extra = current < limit ? limit - current : 0.0f;
                if (extra > 0.0f) {
                    // Reads the float packed into the low 32 bits of layer.size. With that value
                    // at 200 and extra 50, the scale is 250/200 = 1.25.
                    layer.setScale((Float.intBitsToFloat((int) (layer.size & 4294967295L)) + extra) / Float.intBitsToFloat((int) (layer.size & 4294967295L)));
                } else {
                    layer.setScale(1.0f);
                }
                layer.setPivot(PivotOrigins.of(0.5f, 0.0f));
                break;
            }
            default: {
                ScaleState state = this.source.state;
                float current = ((FloatState) state.currentValue).getFloatValue();
                float limit = state.getRange().getMax();
                float extra = current < limit ? limit - current : 0.0f;
                if (extra > 0.0f) {
                    // Reciprocal of the kind 0 factor, so the same 200 and 50 give 1/1.25 = 0.8.
                    layer.setScale(1.0f / ((Float.intBitsToFloat((int) (layer.size & 4294967295L)) + extra) / Float.intBitsToFloat((int) (layer.size & 4294967295L))));
                } else {
                    layer.setScale(1.0f);
                }
                layer.setPivot(PivotOrigins.of(0.5f, 0.0f));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
