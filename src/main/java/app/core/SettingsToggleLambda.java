package app.core;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function1;

public final class SettingsToggleLambda implements TwoArgLambda {

	public final int selector;
	public final boolean checked;
	public final TwoArgLambda defaultValue;

	public SettingsToggleLambda(boolean checked, TwoArgLambda onCheckedChange, int nullMarker) {
		selector = 0;
		this.checked = checked;
		defaultValue = onCheckedChange;
	}

	public SettingsToggleLambda(boolean checked, TwoArgLambda onCheckedChange, int selector, byte marker) {
		this.selector = selector;
		this.checked = checked;
		defaultValue = onCheckedChange;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Platform empty = Composer.Companion.getEmpty();

		switch(selector) {
			case 0:
				UiComposer composer1 = (UiComposer) composer;
				SettingsToggle.render(checked, defaultValue, composer1, BitUtils.mask(1));
				return Unit.INSTANCE;
			case 1:
				UiComposer composer2 = (UiComposer) composer;
				int mask = (Integer) changed;

				if (composer2.needsComposition(mask & 1, (mask & 3) != 2)) {
					String microphoneTitle = ResourceStrings.stringResource(R.string.settings_microphone, composer2);
					String microphoneDesc = ResourceStrings.stringResource(R.string.settings_microphone_default_state,
							composer2);

					SettingsItem microphoneSettingsItem = new SettingsItem(microphoneTitle, microphoneDesc,
							Integer.valueOf(R.drawable.tv_ic_pilot_session_toolbar_mic_on), null);

					boolean microphoneChanged = composer2.changed(defaultValue);
					Object microphoneFunction = composer2.rememberedValue();

					if (microphoneChanged || microphoneFunction == empty) {
						microphoneFunction = new FlagSetter(5, defaultValue);
						composer2.updateRememberedValue(microphoneFunction);
					}
					SettingsRow.render(microphoneSettingsItem, checked, (Function1) microphoneFunction, null, null, null,
							composer2, 0);
				} else {
					composer2.skipCurrentGroup();
				}
				return Unit.INSTANCE;
			default:
				UiComposer crashComposer = (UiComposer) composer;
				int crashMask = ((Integer) changed).intValue();
				if (crashComposer.needsComposition(crashMask & 1, (crashMask & 3) != 2)) {
					String crashTitle = ResourceStrings.stringResource(R.string.settings_title_crash_report, crashComposer);
					String crashDesc = ResourceStrings.stringResource(R.string.settings_summary_crash_report,
							crashComposer);
					SettingsItem crashSettingsItem = new SettingsItem(crashTitle, crashDesc, null, 4);

					boolean crashChanged = crashComposer.changed(defaultValue);

					Object crashFunction = crashComposer.rememberedValue();
					if (crashChanged || crashFunction == empty) {
						crashFunction = new FlagSetter(14, defaultValue);
						crashComposer.updateRememberedValue(crashFunction);
					}
					SettingsRow.render(crashSettingsItem, checked, (Function1) crashFunction, null, null, null,
							crashComposer, 0);
				} else {
					crashComposer.skipCurrentGroup();
				}
				return Unit.INSTANCE;
		}

	}

}
