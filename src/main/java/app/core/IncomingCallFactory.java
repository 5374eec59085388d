package app.core;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Provides, depending on the kind, the incoming call view model, whether the argument is positive,
 * or an icon view for the argument.
 */
public final class IncomingCallFactory implements Function0<Object> {

	public final int kind;
	public final int argument;

	/**
	 * The first parameter is stored as argument and the second as kind.
	 */
	public IncomingCallFactory(int handle, int callId) {
		this.kind = callId;
		this.argument = handle;
	}

	@Override
	public Object invoke() {
		// Kind 0 returns a view model, kind 1 a Boolean, and any other kind an icon view.
		switch (kind) {
			case 0:
				return ViewBinder.createIncomingCallViewModel(argument);
			case 1:
				return argument > 0;
			default:
				return SnapshotIntStateKt.mutableIntStateOf(argument);
		}
	}

}
