package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIntroViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An intro action: reports it to the view model, then runs the caller's callback. The back action
 * and kind 3 (skip) report the intro skipped, kind 4 (continue without install) reports it
 * finished, kind 5 (primary action on the install page) reports the installation requested.
 */
final class IntroActionLambda implements Function0<Unit> {
    private static final int BACK = 0;
    private final Function0 action;
    private final IntroViewModelNative viewModel;
    private final int kind;

    /** The back action. */
    IntroActionLambda(IntroViewModelNative viewModel, Function0 onDismiss) {
        this(onDismiss, viewModel, BACK);
    }

    IntroActionLambda(Function0 action, IntroViewModelNative viewModel, int kind) {
        this.action = action;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 4) {
            IIntroViewModelSWIGJNI.IntroViewModelNative_ReportIntroFinished(viewModel.nativePtr, viewModel);
        } else if (kind == 5) {
            IIntroViewModelSWIGJNI.IntroViewModelNative_ReportArCoreInstallationRequested(viewModel.nativePtr, viewModel);
        } else {
            IIntroViewModelSWIGJNI.IntroViewModelNative_ReportIntroSkipped(viewModel.nativePtr, viewModel);
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
