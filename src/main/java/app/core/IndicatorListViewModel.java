package app.core;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The list that the session window's shared-screen route (RecordingIndicatorHelper) shows beside
 * its toolbar, built by FactoryInitializer kind 0. Nothing in the tree says what the core puts in
 * it, so it starts empty; RecordingIndicatorLayout shows the toolbar items among its entries.
 */
public final class IndicatorListViewModel extends ViewModel {
    public final List items = new SnapshotStateList();
}
