/*
 * Runs one of three navigation tasks on the shared NavigationHost, chosen by the variant fixed at
 * construction. Variant 0 resolves the route for the after-sales destination and navigates there
 * with a deep-link intent attached. Variant 1 sets the back callback's enabled state from the back
 * stack depth. Any other variant returns a new HostNavigator.
 */
package app.core;

import kotlin.Pair;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixnevan.pilot.activity.AfterSalesActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavDeepLinkAction implements Function0 {
    public final int variant;
    public final NavigationHost host;

    public NavDeepLinkAction(NavigationHost host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean enabled = false;
        NavigationHost host = this.host;
        switch (variant) {
            case 0:
                {
                    int activityInit = AfterSalesActivity.defaultCode;
                    AfterSalesRoute afterSalesRoute = AfterSalesRoute.INSTANCE;
                    NavController navController = host.navController;
                    // Identifies the destination by a hash derived from the route class's
                    // serializer, since the route string can only be built once the destination's
                    // arguments are known.
                    int routeId = RouteSerializers.routeHash(Serializers.serializerFor(KotlinClasses.of(AfterSalesRoute.class)));
                    NavGraph graph = navController.graph;
                    String route;
                    if (graph != null) {
                        NavDestination found = NavController.findDestination(routeId, graph, null, true);
                        if (found != null) {
                            Map arguments = found.getArguments();
                            int capacity = Maps.capacity(arguments.size());
                            // Maps each argument name to its declared type, sized from the
                            // argument count, so routeWithArgs can format the route string from
                            // the route object.
                            LinkedHashMap argumentTypes = new LinkedHashMap<>(capacity);
                            for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
                                argumentTypes.put(entry.getKey(), ((NavArgument) entry.getValue()).type);
                            }
                            route = RouteSerializers.routeWithArgs(afterSalesRoute, argumentTypes);
                        } else {
                            // A missing destination or an unset graph is reported as an error;
                            // route stays null on these paths.
                            Errors.throwArgumentError("Destination with route ", KotlinClasses.of(AfterSalesRoute.class).getQualifiedName(),
                                    " cannot be found in navigation graph ", navController.graph);
                            route = null;
                        }
                    } else {
                        Preconditions.fail("You must call setGraph() before calling getGraph()");
                        route = null;
                    }
                    if (navController.graph != null) {
                        NavGraph currentGraph = navController.getGraph();
                        // The built route is matched back against the current graph to get the
                        // concrete destination and the argument values parsed from the route.
                        DeepLinkMatch match = currentGraph.matchRoute(route, true, currentGraph);
                        if (match == null) {
                            String message = new StringBuilder("Navigation destination that matches route ").append(route)
                                    .append(" cannot be found in the navigation graph ").append(navController.graph).toString();
                            throw new IllegalArgumentException(message);
                        }
                        NavDestination destination = match.destination;
                        // Destination defaults are merged into the matched arguments; if nothing
                        // comes back, an empty bundle is used so the intent can still be attached.
                        Bundle bundle = destination.addInDefaultArgs(match.matchingArgs);
                        if (bundle == null) {
                            bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }
                        int baseId = NavDestination.baseId;
                        String destinationRoute = (String) destination.impl.route;
                        // The intent carries a URI built from the destination's route, or an empty
                        // URI when the route is null. It is stored in the bundle the destination
                        // receives.
                        Uri uri = Uri.parse(destinationRoute != null ? "android-app://androidx.navigation/".concat(destinationRoute) : "");
                        Intent intent = new Intent();
                        intent.setDataAndType(uri, null);
                        intent.setAction(null);
                        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                        navController.navigate(destination, bundle, null);
                    } else {
                        // With no graph set, a navigation error is reported and the method returns
                        // null rather than Unit.
                        Errors.throwNavigationError(46, route, ". Navigation graph has not been set for NavController ", navController, "Cannot navigate to ");
                        unit = null;
                    }
                    return unit;
                }
            case 1:
                {
                    BackCallback callback = host.backCallback;
                    // The callback is enabled only when back handling is on and more than one
                    // non-graph entry is on the stack. For example, graph, home, detail counts 2
                    // and enables it, while graph, home counts 1 and disables it.
                    if (host.handleBack) {
                        BackStackDeque backQueue = host.navController.backQueue;
                        int count;
                        if (backQueue != null && backQueue.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = backQueue.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // counts back stack entries that are not graphs
                                if (!(((NavBackStackEntry) iterator.next()).destination instanceof NavGraph) && ++count < 0) {
                                    // The pre-increment wrapping below zero signals int overflow,
                                    // which is raised as an ArithmeticException.
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        if (count > 1) {
                            enabled = true;
                        }
                    }
                    callback.setEnabled(enabled);
                    return unit;
                }
            default:
                {
                    Context context = host.context;
                    NavigatorProvider navigatorProvider = host.navController.navigatorProvider;
                    // Returns a fresh navigator on each call; this method caches nothing on the
                    // host.
                    return new HostNavigator();
                }
        }
    }
}
