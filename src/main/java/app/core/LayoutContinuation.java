/*
 * Continuation for TextFieldState.performLayout: on resume it stores the result, sets the sign bit
 * of label to mark resumption and re-enters performLayout with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LayoutContinuation extends ContinuationImpl {
	
	public TextFieldState current;
	public Object result;
	public int label;
	public final TextFieldState owner;
	
	public LayoutContinuation(TextFieldState owner, ContinuationImpl completion) {
		super(completion);
        this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= 0x80000000;
		return this.owner.performLayout(this);
    }
}
