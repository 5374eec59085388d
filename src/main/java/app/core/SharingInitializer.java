/*
 * Builds a ScreenSharingHolder on request for a Compose viewModel() lookup, using the session ID,
 * whether drawing is allowed, and a density-percent supplier.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Builds the shared-screen view model of a session for a Compose viewModel() lookup (ComposeTouchHelper). */
public final class SharingInitializer implements Function1<CreationExtras, ViewModel> {
    public final int sessionId;
    public final boolean canDraw;
    public final Function0 densityPercent;
    public final SlotHolder factory;

    public SharingInitializer(int sessionId, boolean canDraw, Function0 densityPercent, SlotHolder factory) {
        this.sessionId = sessionId;
        this.canDraw = canDraw;
        this.densityPercent = densityPercent;
        this.factory = factory;
    }

    @Override
    public ViewModel invoke(CreationExtras extras) {
        // The extras are ignored. Each call makes a new holder from the three stored values.
        return new ScreenSharingHolder(sessionId, canDraw, densityPercent);
    }
}
