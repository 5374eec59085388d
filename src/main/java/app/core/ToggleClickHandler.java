/*
 * Each click flips the stats layout between shown and hidden. Any state other than VISIBLE,
 * INVISIBLE included, becomes VISIBLE. A click that arrives while the fragment has no binding does
 * nothing.
 */
package app.core;

import android.view.View;

/** SessionStatsFragment's stats button (kind 0): shows or hides the stats text. */
public final class ToggleClickHandler implements View.OnClickListener {
    public final SessionStatsFragment fragment;
    public final int kind;

    public ToggleClickHandler(SessionStatsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SessionStatsBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.statsLayout.setVisibility(binding.statsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
