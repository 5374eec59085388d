package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The feedback screen's effect keyed on its active flag (FeedbackComposables.FeedbackScreen): the
 * core's feedback view model files the feedback as security feedback while the flag is on, as an
 * idea otherwise (the same categories the form's category switch sets).
 */
public final class ActiveStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityHelper helper;
    public final boolean active;

    public ActiveStateEffect(ActivityHelper helper, boolean active, Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.active = active;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActiveStateEffect(helper, active, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActiveStateEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        helper.feedbackViewModel.SetCategory(active ? "SecurityFeedback" : "Idea");
        return Unit.INSTANCE;
    }
}
