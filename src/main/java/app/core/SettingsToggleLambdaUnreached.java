// Kind 0 of the merged SettingsToggleLambda (the restart lambda of SettingsToggle, a composable that stands
// nowhere in the tree) and the constructor that makes it: nothing in the tree makes kind 0; moved back when its
// maker comes in. Kept out of the build: build/left-out.txt
package app.core;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

	public SettingsToggleLambda(boolean checked, Function2 onCheckedChange, int nullMarker) {
		selector = 0;
		this.checked = checked;
		defaultValue = onCheckedChange;
	}

			case 0:
				Composer composer1 = (Composer) composer;
				SettingsToggle.render(checked, defaultValue, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
