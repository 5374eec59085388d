/*
 * Interface that writes a value into arguments, reads one back, and reports its scope.
 */
package app.core;

public interface EventSink {
    void accept(NavArgsBuilder arguments, Object value);
    Object fetch(RouteArguments arguments);
    EventScope getScope();
}
