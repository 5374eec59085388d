/*
 * Enumerates seven element kinds in a fixed declaration order.
 */
package app.core;

public enum ElementKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;

}
