/*
 * Tracks whether a progress indicator is shown through two boolean state values held in one f73,
 * and runs a load through dp.c with the request and the source. The indicator counts as visible
 * while either value is true. hide clears only the second value, so the indicator can stay visible
 * afterwards.
 */
package app.core;

import kotlin.Unit;
import app.core.at0;
import app.core.av0;
import app.core.b15;
import app.core.dp;
import app.core.e9;
import app.core.f73;
import app.core.j73;
import app.core.p73;
import app.core.s90;
import app.core.uc1;

public final class ProgressStateHolder {

    public s90 job;
    public final p73 source;
    public final f73 visible;

    // visible while either of the two state flags is set
    public final boolean isVisible() {
        Object current = this.visible.c.getValue();
        return ((Boolean) current).booleanValue() || ((Boolean) this.visible.d.getValue()).booleanValue();
    }

    public final Object load(j73 request, b15 cont) {
        Object result = dp.c(new uc1(request, this.source, new e9(this, new av0(this, (b15) null, 3), request, (b15) null, 2), (b15) null), cont);
        // Returns the suspension marker when the work suspends, and Unit otherwise.
        return result == at0.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void hide() {
        this.visible.d.setValue(false);
    }

    public ProgressStateHolder(p73 source) {
        this.source = source;
        this.visible = new f73(false);
    }
}
