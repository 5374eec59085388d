package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** An AndroidView's update block; kind 0: keeps the view in the composable's reference (the shared screen's GL view). */
final class ViewUpdateLambda implements Function1<View, Unit> {
    private final Ref.ObjectRef holder;
    private final int kind;

    ViewUpdateLambda(Ref.ObjectRef holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        holder.element = view;
        return Unit.INSTANCE;
    }
}
