/*
 * A navigation graph is a destination that holds child destinations in a helper's sparse array
 * keyed by id, along with a start destination. Matching, equality, hashing, iteration and printing
 * all read that helper's state. findNode searches by route in this order: the graph itself, then
 * its children (recursing into nested graphs), then, optionally, up through parent graphs, while
 * skipping the graph a search came from.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public class NavGraph extends NavDestination implements Iterable, KMappedMarker {
    public static final int ROOT_ID;
    public final NavArgsBuilder helper = new NavArgsBuilder(this);

    static {
        ROOT_ID = 0;
    }

    public NavGraph(NavigatorProvider provider) {
        super(provider);
    }

    @Override
    public final NavMatch match(NavRequest navRequest) {
        // Takes the base destination match, then lets the helper weigh it against the children,
        // starting from the helper's graph.
        NavMatch navMatchSuper = super.match(navRequest);
        NavArgsBuilder navArgsBuilder = this.helper;
        navArgsBuilder.getClass();
        return navArgsBuilder.resolveActions(navMatchSuper, navRequest, false, (NavGraph) navArgsBuilder.graph);
    }

    /**
     * Like match, but the helper search is flagged true and starts from the given destination.
     */
    public final NavMatch matchFrom(NavRequest navRequest, NavDestination navDestination) {
        NavMatch navMatchSuper = super.match(navRequest);
        return this.helper.resolveActions(navMatchSuper, navRequest, true, navDestination);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two graphs are equal when the base parts are equal, child counts and start ids agree,
        // and each child equals the child stored under the same id in the other graph.
        if (obj != null && (obj instanceof NavGraph) && super.equals(obj)) {
            NavArgsBuilder navArgsBuilder = this.helper;
            int size = ((NodeSparseArray) navArgsBuilder.typeMap).size();
            NavArgsBuilder navArgsBuilder2 = ((NavGraph) obj).helper;
            if (size == ((NodeSparseArray) navArgsBuilder2.typeMap).size() && navArgsBuilder.startDestinationId == navArgsBuilder2.startDestinationId) {
                Iterator it = ((ItemSequence) Sequences.asSequence(new PairIterator(3, (NodeSparseArray) navArgsBuilder.typeMap))).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    NavDestination navDestination = (NavDestination) it.next();
                    if (!navDestination.equals(((NodeSparseArray) navArgsBuilder2.typeMap).get(navDestination.routeMatcher.id))) {
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The third argument is skipped during the child scan, which keeps the search from re-entering
     * the graph it came from. Nested graphs are searched with the upward flag off. The parent is
     * searched only when z is true and the parent is not the skipped one. The result is the first
     * non-null of the own match, the first child match and the parent match.
     */
    public final NavMatch findNode(String str, boolean z, NavDestination navDestination) {
        NavArgsBuilder navArgsBuilder = this.helper;
        navArgsBuilder.getClass();
        NavGraph navGraph = (NavGraph) navArgsBuilder.graph;
        NavMatch navMatch = navGraph.routeMatcher.matchRoute(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = navGraph.iterator();
        while (((NavGraphIterator) it).hasNext()) {
            NavDestination navDestination2 = (NavDestination) it.next();
            NavMatch navMatchMatch = null;
            if (!Equality.areEqual(navDestination2, navDestination)) {
                if (navDestination2 instanceof NavGraph) {
                    navMatchMatch = ((NavGraph) navDestination2).findNode(str, false, navGraph);
                } else {
                    navDestination2.getClass();
                    navMatchMatch = navDestination2.routeMatcher.matchRoute(str);
                }
            }
            if (navMatchMatch != null) {
                arrayList.add(navMatchMatch);
            }
        }
        NavMatch navMatch2 = (NavMatch) CollectionQueries.firstOrNull(arrayList);
        NavGraph navGraph2 = navGraph.parent;
        return (NavMatch) CollectionQueries.firstOrNull(ArraysKt.filterNotNull(new NavMatch[]{navMatch, navMatch2, (navGraph2 == null || !z || navGraph2.equals(navDestination)) ? null : navGraph2.findNode(str, true, navGraph)}));
    }

    @Override
    public final int hashCode() {
        NavArgsBuilder navArgsBuilder = this.helper;
        // Starts from the start id and folds in each key and child hash with factor 31. For start
        // id 5 and one child with key 2 and hash 7: ((5 × 31) + 2) × 31 + 7 = 4874.
        int i = navArgsBuilder.startDestinationId;
        NodeSparseArray nodeSparseArray = (NodeSparseArray) navArgsBuilder.typeMap;
        int size = nodeSparseArray.size();
        for (int i2 = 0; i2 < size; i2++) {
            i = (((i * 31) + nodeSparseArray.keyAt(i2)) * 31) + ((NavDestination) nodeSparseArray.valueAt(i2)).hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        NavArgsBuilder navArgsBuilder = this.helper;
        navArgsBuilder.getClass();
        return new app.core.NavGraphIterator(navArgsBuilder);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        NavArgsBuilder navArgsBuilder = this.helper;
        String route = (String) navArgsBuilder.arguments;
        navArgsBuilder.getClass();
        NavDestination navDestinationFindDestinationByRoute;
        // A non-blank start route is tried first, then the start id.
        if (route != null && !StringsKt.isBlank(route)) {
            navDestinationFindDestinationByRoute = navArgsBuilder.findDestinationByRoute(route, true);
        } else {
            navDestinationFindDestinationByRoute = null;
        }
        if (navDestinationFindDestinationByRoute == null) {
            navDestinationFindDestinationByRoute = navArgsBuilder.findDestinationById(navArgsBuilder.startDestinationId);
        }
        sb.append(" startDestination=");
        // With no destination found, prints the route string, else the other stored string, else
        // the id in hex, so 255 shows as 0xff.
        if (navDestinationFindDestinationByRoute == null) {
            String str = (String) navArgsBuilder.arguments;
            if (str != null) {
                sb.append(str);
            } else {
                String str2 = (String) navArgsBuilder.defaultValue;
                if (str2 != null) {
                    sb.append(str2);
                } else {
                    sb.append("0x" + Integer.toHexString(navArgsBuilder.startDestinationId));
                }
            }
        } else {
            sb.append("{");
            sb.append(navDestinationFindDestinationByRoute.toString());
            sb.append("}");
        }
        return sb.toString();
    }
}
