/*
 * Turns the core's network-status view model into three live data values for a view. The message
 * is passed on as given, and two mappings of the same indicator colour give a colour resource and
 * a visibility. The native model is released when the view model is cleared.
 */
package o;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.NetworkStatusViewModelNative;

import app.core.IndicatorColor;
import kotlin.jvm.functions.Function1;

/**
 * The network status as the core's network-status view model gives it: its message, the
 * indicator's colour as a colour resource, and whether the status shows (hidden only while the
 * indicator is green, as in the main window).
 */
public final class NetworkStatusViewModel extends ViewModel {
    private final NetworkStatusViewModelNative nativeViewModel;
    private final LiveData<String> statusText;
    private final LiveData<Integer> statusColor;
    private final LiveData<Integer> statusVisibility;

    @SuppressWarnings("unchecked")
    public NetworkStatusViewModel(NetworkStatusViewModelNative nativeViewModel) {
        this.nativeViewModel = nativeViewModel;
        statusText = nativeViewModel.getStatusMessageText();
        LiveData<IndicatorColor> color = nativeViewModel.getIndicatorColor();
        statusColor = Transformations.map(color, (Function1<IndicatorColor, Integer>) NetworkStatusViewModel::colorOf);
        // Only Green hides the status. Red gives VISIBLE with network_status_red, Green gives GONE
        // with network_status_green, and a null colour stays VISIBLE.
        statusVisibility = Transformations.map(color, (Function1<IndicatorColor, Integer>) value ->
                value == IndicatorColor.Green ? View.GONE : View.VISIBLE);
    }

    private static Integer colorOf(IndicatorColor color) {
        // A null colour maps to null rather than to a resource; any value other than Red or Yellow
        // falls to green.
        if (color == null) {
            return null;
        }
        switch (color) {
            case Red:
                return R.color.network_status_red;
            case Yellow:
                return R.color.network_status_yellow;
            default:
                return R.color.network_status_green;
        }
    }

    public LiveData<String> getStatusText() {
        return statusText;
    }

    public LiveData<Integer> getStatusColor() {
        return statusColor;
    }

    public LiveData<Integer> getStatusVisibility() {
        return statusVisibility;
    }

    @Override
    protected void onCleared() {
        nativeViewModel.release();
    }
}
