/*
 * Compose modifier node that runs a user block on a layer scope. Measuring passes the child's
 * measured size straight through. x() either runs block on a static scope shared through tx4.a or,
 * when the coordinator's w0 is set, takes the coordinator's stored u0 and v0. Only a true clip
 * value leads to ch4.g with the shape.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function1;

import app.core.ch4;
import app.core.ds4;
import app.core.fc1;
import app.core.fh4;
import app.core.g74;
import app.core.hr3;
import app.core.hz2;
import app.core.mm4;
import app.core.nz2;
import app.core.oz2;
import app.core.rh6;
import app.core.sf2;
import app.core.sn6;
import app.core.tg4;
import app.core.tx4;
import app.core.v33;
import app.core.xy6;

public final class BlockGraphicsLayerModifier extends v33 implements sf2, tg4 {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean B0() {
        return false;
    }

    @Override
    public final nz2 a(oz2 scope, hz2 measurable, long constraints) {
        // The layout is exactly the child's measured width and height; the placement object gets
        // the placeable and this node.
        hr3 placeable = measurable.B(constraints);
        int width = placeable.R;
        int height = placeable.S;
        io.sentry.android.replay.capture.f placement = new io.sentry.android.replay.capture.f(13, placeable, this);
        return scope.t(width, height, fc1.R, placement);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final void x(fh4 receiver) {
        NodeCoordinator coordinator = rh6.f(this, 2);
        mm4 shape;
        boolean clip;
        // A false w0 runs the block now; a true one reuses the coordinator's u0 shape and v0 clip
        // without running it.
        if (!coordinator.w0) {
            // Reuse the shared layer scope, resetting it before the block runs
            g74 sharedScope = tx4.a;
            if (sharedScope == null) {
                tx4.a = new g74();
            } else {
                sharedScope.a();
            }
            g74 layerScope = tx4.a;
            layerScope.getClass();
            // Both values are copied into the scope before the block runs, so the block can read
            // them.
            layerScope.d0 = coordinator.f0.q0;
            layerScope.c0 = xy6.b(coordinator.T);
            ds4 snapshot = sn6.c();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.e();
            } else {
                observer = null;
            }
            // The finally block hands snapshot, previous and observer back to sn6.g even when the
            // block throws.
            ds4 previous = sn6.e(snapshot);
            try {
                this.block.invoke(layerScope);
            } finally {
                sn6.g(snapshot, previous, observer);
            }
            shape = layerScope.a0;
            clip = layerScope.b0;
        } else {
            shape = coordinator.u0;
            clip = coordinator.v0;
        }
        if (!clip) {
            return;
        }
        ch4.g(receiver, shape);
    }
}
