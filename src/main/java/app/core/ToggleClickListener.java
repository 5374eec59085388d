/*
 * Click listener that flips a static AxisRenderer flag chosen by kind: 0 flips depthEnabled, and
 * any other value flips axesEnabled.
 */
package app.core;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;

    public ToggleClickListener(int i) {
        this.kind = i;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // XOR with true inverts the flag.
                AxisRenderer.depthEnabled ^= true;
                break;
            default:
                AxisRenderer.axesEnabled ^= true;
                break;
        }
    }
}
