/*
 * Pops back-stack state for a fragment transition host. When id is negative and the host's primary
 * navigation fragment pops its own child stack, apply returns false and leaves both lists
 * untouched. Otherwise it delegates to popState with the id and flag 1.
 */
package app.core;

import java.util.ArrayList;

public final class TransitionFilter implements FilterCallback {
    public final FragmentTransitionHost host;
    public final int id;

    public TransitionFilter(FragmentTransitionHost host, int i) {
        this.host = host;
        this.id = i;
    }

    @Override
    public final boolean apply(ArrayList arrayList, ArrayList arrayList2) {
        FragmentTransitionHost host = this.host;
        BaseFragment baseFragment = host.primaryNavigation;
        int i = this.id;
        // A primary navigation fragment that pops its own child stack consumes the pop.
        if (baseFragment != null && i < 0 && baseFragment.getChildHost().popImmediate(-1, 0)) {
            return false;
        }
        // Non-negative ids always reach popState, even when a primary navigation fragment is set.
        return host.popState(arrayList, arrayList2, i, 1);
    }
}
