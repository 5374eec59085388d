/*
 * Contract for testing a character range of text and exposing a result object.
 */
package app.core;

public interface TextInputFilter {
    Object getResult();

    boolean acceptRange(CharSequence text, int start, int end, Rasterizer gestureMap);
}
