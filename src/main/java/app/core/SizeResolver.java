package app.core;

public interface SizeResolver {
    long resolveSize(ContentSize contentSize, long constraints, LayoutDirection layoutDirection, long intrinsicSize);
}
