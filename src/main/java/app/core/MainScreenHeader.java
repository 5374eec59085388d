package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's header (HomeScreenParts.homeHeader): the app's name and the way to the settings. */
public final class MainScreenHeader implements Function2<Composer, Integer, Unit> {
    public static final MainScreenHeader INSTANCE = new MainScreenHeader();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeScreenParts.homeHeader(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
