/*
 * A composable two-argument lambda that draws one settings toggle row chosen by selector: 1 gives
 * the microphone row, 0 throws, and every other value gives the crash-report row. Each row
 * resolves its title and description strings and wraps the captured callback in a remembered
 * FlagSetter. It then passes the row data, the captured checked flag and that wrapper to
 * SettingsRow.render.
 */
package app.core;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function1;

public final class SettingsToggleLambda implements Function2 {

	public final int selector;
	public final boolean checked;
	/**
	 * Holds the onCheckedChange callback passed to the constructor, despite its field name.
	 */
	public final Function2 defaultValue;

	/**
	 * The marker argument is not stored.
	 */
	public SettingsToggleLambda(boolean checked, Function2 onCheckedChange, int selector, byte marker) {
		this.selector = selector;
		this.checked = checked;
		defaultValue = onCheckedChange;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Object empty = Composer.Companion.getEmpty();

		switch(selector) {
			case 0:
				throw new IllegalArgumentException("SettingsToggleLambda kind 0 waits in SettingsToggleLambdaUnreached.java");
			case 1:
				Composer composer2 = (Composer) composer;
				int mask = (Integer) changed;

				// The body is skipped when the low two bits of mask equal 2 and the composer
				// allows skipping.
				if (composer2.shouldExecute((mask & 3) != 2, mask & 1)) {
					String microphoneTitle = StringResources_androidKt.stringResource(R.string.settings_microphone, composer2, 0);
					String microphoneDesc = StringResources_androidKt.stringResource(R.string.settings_microphone_default_state, composer2, 0);

					ListItemData microphoneSettingsItem = new ListItemData(microphoneTitle, microphoneDesc,
							Integer.valueOf(R.drawable.tv_ic_pilot_session_toolbar_mic_on));

					// The wrapper is rebuilt whenever the callback instance changes, so the row
					// does not keep a cached wrapper around an outdated callback.
					boolean microphoneChanged = composer2.changed(defaultValue);
					Object microphoneFunction = composer2.rememberedValue();

					if (microphoneChanged || microphoneFunction == empty) {
						// The first FlagSetter argument is 5 here and 14 for the crash row, while
						// both wrap the same callback.
						microphoneFunction = new FlagSetter(5, defaultValue);
						composer2.updateRememberedValue(microphoneFunction);
					}
					SettingsRow.render(microphoneSettingsItem, checked, (Function1) microphoneFunction, null, null, null,
							composer2, 0);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			// Every selector other than 0 and 1 lands here.
			default:
				Composer crashComposer = (Composer) composer;
				int crashMask = ((Integer) changed).intValue();
				if (crashComposer.shouldExecute((crashMask & 3) != 2, crashMask & 1)) {
					String crashTitle = StringResources_androidKt.stringResource(R.string.settings_title_crash_report, crashComposer, 0);
					String crashDesc = StringResources_androidKt.stringResource(R.string.settings_summary_crash_report, crashComposer, 0);
					// This row has no icon and uses the four-argument ListItemData constructor.
					ListItemData crashSettingsItem = new ListItemData(crashTitle, crashDesc, null, 4);

					// As in the microphone row, a changed callback or an empty slot forces a new
					// FlagSetter.
					boolean crashChanged = crashComposer.changed(defaultValue);

					Object crashFunction = crashComposer.rememberedValue();
					if (crashChanged || crashFunction == empty) {
						crashFunction = new FlagSetter(14, defaultValue);
						crashComposer.updateRememberedValue(crashFunction);
					}
					SettingsRow.render(crashSettingsItem, checked, (Function1) crashFunction, null, null, null,
							crashComposer, 0);
				} else {
					crashComposer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}

	}

}
