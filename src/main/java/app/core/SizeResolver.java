/*
 * Computes a size, returned as a long, from content, constraints, layout direction and intrinsic
 * size.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
public interface SizeResolver {
    long resolveSize(ContentSize contentSize, long constraints, LayoutDirection layoutDirection, long intrinsicSize);
}
