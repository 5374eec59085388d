package app.core;

import app.core.hr0;
import app.core.jr0;

public final class ResultContinuation extends jr0 {
    public int label;
    public Object result;

    public ResultContinuation(hr0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendActions.perform(null, null, this);
    }
}
