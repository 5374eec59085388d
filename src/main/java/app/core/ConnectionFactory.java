/*
 * Declares one factory method that builds a ConnectionNode from a layout request, a size source
 * and a long constraints value.
 */
package app.core;

public interface ConnectionFactory extends FoldableElement {
   ConnectionNode createConnection(LayoutRequest request, IntrinsicSizeSource source, long constraints);
}
