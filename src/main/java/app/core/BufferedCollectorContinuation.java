/*
 * Holds the suspended state of BufferedCollector.collect, with the typed fields keeping its locals
 * between suspension points. invokeSuspend stores the resumed value in result and sets the sign
 * bit of label while keeping its lower bits. It then calls collect again with placeholder
 * arguments and this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BufferedCollectorContinuation extends ContinuationImpl {

    public CaptionCollector collector;

    public CaptionCursor cursor;

    public MutableBooleanRef flagRef;

    public CaptionBuffer buffer;

    public int savedInt0;

    public int savedInt1;

    public int savedInt2;

    public float savedFloat0;

    public float savedFloat1;

    public float savedFloat2;

    public Object result;

    public int label;

    public BufferedCollectorContinuation(ContinuationFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BufferedCollector.collect(null, 0, 0, null, this);
    }
}
