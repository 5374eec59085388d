/*
 * Suspend block that toggles a shared Tag: variants 0, 3 and 6 call activate, while 1, 2, 4, 5 and
 * every other value call deactivate. invoke takes a scope and a continuation but never runs the
 * receiving object itself. It asks create for a fresh copy bound to the continuation and runs that
 * copy's invokeSuspend with Unit. The copy keeps the same tag and variant, so original and copy
 * act on one Tag object.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class CoroutineLambda extends SuspendTask implements Function2 {
    /**
     * Selects the action in invokeSuspend; values outside 0..6 behave like 7.
     */
    public final int variant;
    public final Tag tag;

    public CoroutineLambda(Tag tag, Resumable continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.tag = tag;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        // Every branch copies tag and variant into a new object with the given completion; obj is
        // ignored. A variant of 9, say, becomes 7 in the copy, which still deactivates.
        switch (this.variant) {
            case 0:
                return new CoroutineLambda(this.tag, completion, 0);
            case 1:
                return new CoroutineLambda(this.tag, completion, 1);
            case 2:
                return new CoroutineLambda(this.tag, completion, 2);
            case 3:
                return new CoroutineLambda(this.tag, completion, 3);
            case 4:
                return new CoroutineLambda(this.tag, completion, 4);
            case 5:
                return new CoroutineLambda(this.tag, completion, 5);
            case 6:
                return new CoroutineLambda(this.tag, completion, 6);
            default:
                return new CoroutineLambda(this.tag, completion, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only passed on to create, which ignores it.
        int i = this.variant;
        TaskScope coroutineScope = (TaskScope) obj;
        Resumable continuation = (Resumable) obj2;
        switch (i) {
            case 0:
                // The value from invokeSuspend is discarded and the caller always gets Unit.
                // invokeSuspend has no suspension point, so the tag call has finished before
                // invoke returns.
                CoroutineLambda coroutineLambda = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutineLambda.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineLambda coroutineLambda2 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutineLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineLambda coroutineLambda3 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                coroutineLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineLambda coroutineLambda4 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                coroutineLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineLambda coroutineLambda5 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                coroutineLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                CoroutineLambda coroutineLambda6 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                coroutineLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                CoroutineLambda coroutineLambda7 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                coroutineLambda7.invokeSuspend(unit7);
                return unit7;
            default:
                CoroutineLambda coroutineLambda8 = (CoroutineLambda) create(coroutineScope, continuation);
                Unit unit8 = Unit.INSTANCE;
                coroutineLambda8.invokeSuspend(unit8);
                return unit8;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the resume value carries a failure, so a failed
                // resume never reaches the tag.
                ResultKt.throwOnFailure(obj);
                this.tag.activate();
                return Unit.INSTANCE;
            // Variants 1, 2, 4 and 5 behave identically here.
            case 1:
                ResultKt.throwOnFailure(obj);
                this.tag.deactivate();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                this.tag.deactivate();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                this.tag.activate();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                this.tag.deactivate();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                this.tag.deactivate();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                this.tag.activate();
                return Unit.INSTANCE;
            // Variant 7 and any value not listed above, such as -1 or 12, deactivate.
            default:
                ResultKt.throwOnFailure(obj);
                this.tag.deactivate();
                return Unit.INSTANCE;
        }
    }
}
