package app.core;

import kotlin.jvm.functions.Function1;

/** A path segment of a link route: a literal name, or a parameter stored under name after parser reads it. */
public final class PathSegment {
    public final String name;
    public final boolean isParameter;
    public final Function1 parser;

    public PathSegment(String name, boolean isParameter, Function1 parser) {
        this.name = name;
        this.isParameter = isParameter;
        this.parser = parser;
    }
}
