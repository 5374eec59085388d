package app.core

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * SessionActivityViewModel's jobs, launched in its scope (kind picks the job):
 * 0 and 5: the top route goes to eventChannel (the window shows it) at the start and after each move; 0 also
 * follows the core's view manager (the session's data): its presenter view is the main route, no view (the
 * session ended) the entry route, on which the window closes; and the expert's shared screen (isLandscape, set by
 * BooleanCallback 0): while it is shared the split route, when sharing ends back from it;
 * 2: the session's data is watched until the core shows the presenter view, then the presenter's
 * view models are attached (PresenterSessionInitializer);
 * 3: the user stopped the live captions (the toolbar's SessionActionLambda 3): messageChannel's snackbar says so;
 * 4: each event of the session's state source goes to messageChannel;
 * 6: each action on actionChannel goes to the session's event sink (receiverInvoker);
 * 10: a sent recognised text goes to commandChannel (the window's "Text sent" snackbar).
 */
class SessionViewModelTask private constructor(
    private val source: Flow<*>?,
    private val viewModel: SessionActivityViewModel,
    private val sessionId: Int,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SessionActivityViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(null, viewModel, 0, kind)

    constructor(viewModel: SessionActivityViewModel, sessionId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(null, viewModel, sessionId, kind)

    constructor(source: Flow<*>, viewModel: SessionActivityViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(source, viewModel, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> coroutineScope {
                launch { vm.eventChannel.send(vm.routes.last()) }
                launch { vm.isLandscape.collect { if (it == true) vm.navigateTo(SplitRoute) else if (vm.routes.lastOrNull() is SplitRoute) vm.popRoute() } }
                vm.sessionData.collect {
                    when ((it as SessionData).currentView) {
                        SessionViewType.Presenter -> vm.navigateTo(MainRoute)
                        SessionViewType.None -> vm.navigateTo(EntryRoute)
                        else -> {}
                    }
                }
            }
            5 -> vm.eventChannel.send(vm.routes.last())
            2 -> coroutineScope { vm.sessionData.collect(PresenterSessionInitializer(vm, sessionId, this)) }
            3 -> vm.messageChannel.send(Unit)
            4 -> source!!.collect { vm.messageChannel.send(it) }
            6 -> {
                val sink = vm.receiverInvoker as suspend (Any?) -> Any?
                for (action in vm.actionChannel) sink(action)
            }
            10 -> vm.commandChannel.send(Unit)
            else -> throw IllegalArgumentException("no session job of kind $kind")
        }
    }
}
